/*
 * Shows the splash layout, waits one second, then asks AppRepo for the current user through the
 * RepoListener callback onReceiveUser. The user is then checked against every permission in
 * PERMISSIONS. If any is denied, a non-cancelable rationale dialog appears, and its button starts
 * a Dexter request through the companion's getPermissions, which either continues or shows the
 * dialog again. Once no location permission is denied, the user's authorization flag picks
 * MainActivity or AuthorizationActivity, which is started in a fresh task while the splash
 * finishes. The companion keeps the last activity and container in static fields, and all other
 * RepoListener callbacks only forward to the interface defaults.
 */
package com.calvinix.last_mile.app.ui.splash

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.google.android.gms.vision.barcode.Barcode
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.calvinix.last_mile.R
import com.calvinix.last_mile.app.ui.authorization.AuthorizationActivity
import com.calvinix.last_mile.app.ui.main.MainActivity
import com.calvinix.last_mile.repo.AppRepo
import com.calvinix.last_mile.repo.interfaces.RepoListener
import com.calvinix.last_mile.repo.models.db_models.AdditionalService
import com.calvinix.last_mile.repo.models.db_models.DayIsOpenModel
import com.calvinix.last_mile.repo.models.db_models.PositionModel
import com.calvinix.last_mile.repo.models.db_models.ReasonModel
import com.calvinix.last_mile.repo.models.db_models.RouteModel
import com.calvinix.last_mile.repo.models.db_models.TaskModel
import com.calvinix.last_mile.repo.models.db_models.WayPointModel
import com.calvinix.last_mile.repo.models.preferences_models.DaySettingsModel
import com.calvinix.last_mile.repo.models.preferences_models.DriverInfo
import com.calvinix.last_mile.repo.models.preferences_models.MapSettingsModel
import com.calvinix.last_mile.repo.models.preferences_models.MapState
import com.calvinix.last_mile.repo.models.preferences_models.NotificationSettingsModel
import com.calvinix.last_mile.repo.models.preferences_models.SystemSettingsModel
import com.calvinix.last_mile.repo.models.preferences_models.TimeInfo
import com.calvinix.last_mile.repo.models.preferences_models.UserModel
import com.calvinix.last_mile.utils.utils.PERMISSIONS
import com.calvinix.ones_api.rest.base.StandardServerAnswer
import com.calvinix.ones_api.rest.methods.call_ip_answer.IpCallAnswer
import com.calvinix.ones_api.rest.methods.day_route.response.DayRoute
import com.calvinix.ones_api.rest.methods.day_route_version.response.DayRouteVersionAnswer
import com.calvinix.ones_api.rest.methods.dispatcher_number.response.DispatcherNumberResponse
import com.calvinix.ones_api.rest.methods.status_notes.StatusNote
import com.calvinix.ones_api.soap.soap_models.base.Fault
import com.calvinix.ones_api.soap.soap_models.base.Return

import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Entry screen that acts as a RepoListener only so that the lookup started from onStart has
 * somewhere to deliver the current user.
 */
class SplashActivity : AppCompatActivity(), RepoListener {

    /**
     * Static helper shared by any caller that needs the location permission check, not only by
     * this activity.
     */
    companion object {
        /**
         * Overwritten on every getPermissions call, so these hold the most recent caller's
         * activity and view; because they are lateinit, reading either before the first call
         * throws UninitializedPropertyAccessException.
         */
        lateinit var activity: Activity
        lateinit var container: View

        /**
         * Stores the caller's activity and view, then asks Dexter for all of PERMISSIONS; the
         * outcome arrives later in onPermissionsChecked, which runs exactly one of the two
         * lambdas.
         */
        fun getPermissions(
            activity: Activity,
            container: View,
            doIfHavePermission: () -> Unit,
            doIfNotHavePermission: () -> Unit
        ) {
            this.activity = activity
            this.container = container
            var LOG: Logger = LoggerFactory.getLogger("MainActivity.Companion")
            // check() starts the request and returns at once, so nothing after getPermissions may
            // assume the permissions are already settled.
            Dexter.withActivity(activity)
                .withPermissions(PERMISSIONS)
                .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                        LOG.debug("")
                        // Only denials whose permission name contains "LOCATION" count here. A
                        // report whose only denials are other permissions still runs
                        // doIfHavePermission, while a single denied location permission sends
                        // control to doIfNotHavePermission.
                        if (report.deniedPermissionResponses.filter { permission ->
                                permission.permissionName.contains("LOCATION")
                            }.isEmpty()) {
                            LOG.debug("have permissions")
                            doIfHavePermission()
                        } else {
                            // In this activity the callback reopens the rationale dialog, so the
                            // request repeats until location is granted.
                            doIfNotHavePermission()
                        }
                    }

                    // Dexter asks here whether to explain before prompting; the token is always
                    // continued, letting the system prompt appear without a second explanation on
                    // top of the rationale dialog already shown.
                    override fun onPermissionRationaleShouldBeShown(
                        permissions: List<PermissionRequest>,
                        token: PermissionToken
                    ) {
                        LOG.debug("")
                        token.continuePermissionRequest()
                    }
                }).check()
        }
    }

    /**
     * Per-instance logger keyed by this class, separate from the named logger created inside
     * getPermissions.
     */
    private val LOG = LoggerFactory.getLogger(SplashActivity::class.java)

    /**
     * Request code 1, carried through every rationale dialog retry and the only code
     * onRequestPermissionsResult reacts to.
     */
    private val REQUEST_CONTACTS_STATE = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        LOG.debug("")
        // Settings.Secure.ANDROID_ID is read and logged before super.onCreate.
        var androidId = Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)
        LOG.info("android_id:$androidId")

        // The ANDROID_ID read above needs only the context's content resolver, which is available
        // before super.onCreate.
        super.onCreate(savedInstanceState)

        // This layout must contain a ConstraintLayout with id acti_splash, because the dialog's
        // button looks it up by that id and type.
        setContentView(R.layout.acti_splash)

    }

    /**
     * Builds one "KEY value" line per Build field, joined by "\n" with no trailing newline, so the
     * text ends with the RELEASE line. BASE is the fixed constant Build.VERSION_CODES.BASE rather
     * than a value read from the device.
     */
    private fun getHardwareAndSoftwareInfo(): String {
        return "SERIAL " + Build.SERIAL + "\n" +
                "MODEL " + Build.MODEL + "\n" +
                "ID " + Build.ID + "\n" +
                "MANUFACTURER " + Build.MANUFACTURER + "\n" +
                "BRAND " + Build.BRAND + "\n" +
                "TYPE " + Build.TYPE + "\n" +
                "USER " + Build.USER + "\n" +
                "BASE " + Build.VERSION_CODES.BASE + "\n" +
                "INCREMENTAL " + Build.VERSION.INCREMENTAL + "\n" +
                "SDK " + Build.VERSION.SDK + "\n" +
                "BOARD " + Build.BOARD + "\n" +
                "HOST " + Build.HOST + "\n" +
                "FINGERPRINT " + Build.FINGERPRINT + "\n" +
                "RELEASE " + Build.VERSION.RELEASE

    }

    /**
     * AppRepo is referenced as a single shared object, so every screen using mRepo talks to the
     * same repository.
     */
    val mRepo: AppRepo = AppRepo
    /**
     * Delay in milliseconds for postDelayed, so the splash stays visible for at least one second
     * before the user lookup starts.
     */
    val delayTime = 1000L

    private val splashHandler = Handler()
    /**
     * The activity itself is passed as the RepoListener, so the repository's answer comes back to
     * onReceiveUser on this instance.
     */
    private val lookupRunnable = Runnable { mRepo.getCurrentUser(this) }

    override fun onStart() {
        super.onStart()
        // splashHandler is bound to the main thread looper, where the activity is created. The
        // lookup starts after delayTime, and its result arrives in onReceiveUser.
        // Every onStart posts another delayed lookup, and onStop removes one still pending.
        splashHandler.postDelayed(lookupRunnable, delayTime)
    }

    override fun onStop() {
        // Removing the pending lookup keeps a stopped splash from receiving a user and launching
        // the next screen while it is in the background; the next onStart schedules a fresh
        // lookup.
        splashHandler.removeCallbacks(lookupRunnable)
        super.onStop()
    }


    /**
     * The only repository callback with real handling here; every user delivered by the lookup
     * goes through the permission check before any navigation.
     */
    override fun onReceiveUser(user: UserModel) {
        checkContactsPermission(user)
    }

    override fun onDestroy() {
        LOG.debug("")
        super.onDestroy()
    }

    /**
     * Despite its name, this checks the whole PERMISSIONS array with the platform rather than
     * Dexter, and either shows the rationale dialog or continues straight to the next screen.
     */
    private fun checkContactsPermission(user: UserModel) {
        LOG.info("CHECK permissions!!!")
        // Any single denied permission triggers the dialog. This is stricter than getPermissions:
        // if only a non-location permission is denied, the dialog still shows, but after its
        // button Dexter reports no location denial and the flow continues anyway.
        if (PERMISSIONS.filter {
                ContextCompat.checkSelfPermission(
                    this,
                    it
                ) == PackageManager.PERMISSION_DENIED
            }.isNotEmpty()) {

            val title = getString(R.string.rationale_title)
            val message = getString(R.string.rationale_desc)

            // The permission and request code passed here are not used to build the dialog; they
            // are only handed back unchanged when the dialog is reopened after a refusal.
            showRationaleDialog(
                user, title, message, Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                REQUEST_CONTACTS_STATE
            )
        } else {
            continueAfterCheckPermission(user)
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only shows a toast for a granted first result under code 1; navigation never happens
        // here and comes only from the getPermissions callbacks.
        if (requestCode == REQUEST_CONTACTS_STATE) {
            if (grantResults.isNotEmpty() && grantResults.get(0) == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permission granted", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Shows a dialog with one positive button. Each press starts a Dexter request, and a result
     * that still denies location calls this method again with the same arguments, so the dialog
     * keeps coming back until location is granted.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    fun showRationaleDialog(
        user: UserModel,
        title: String,
        message: String,
        permission: String,
        requestCode: Int
    ) {


        val builder = AlertDialog.Builder(this)
        // Not cancelable, so back presses and taps outside do not dismiss it, and the positive
        // button is the only way past the splash.
        builder.setRecycleOnMeasureEnabled(true)
            .setTitle(title)
            .setCancelable(false)
            .setMessage(Html.fromHtml("<ul> <p>Это приложение собирает данные о местоположении для отслеживания движения служебных автомобилей, курьеров или экспедиторов во время производственного заказа, даже если приложение закрыто или не используется. Это позволит: <li>информировать диспетчера о местоположении автомобиля\n<li>отследить движение служебного автомобиля во время производственного заказа\n<li>рассчитать километраж автомобиля во время производственного заказа\n<li>рассчитать время прибытия на точку выполнения заказа</ul><p>Больше информации :  <a href='http://carrier.example/policy.html'>Политика конфиденциальности.</a>"))

            .setPositiveButton(
                "Разрешить и продолжить",
                object : DialogInterface.OnClickListener {
                    @SuppressLint("UseRequireInsteadOfGet")
                    override fun onClick(dialogInterface: DialogInterface?, which: Int) {

                        // The view is looked up at click time, when the layout from onCreate is in
                        // place; a missing id or a root that is not a ConstraintLayout throws
                        // here.
                        val container: ConstraintLayout = this@SplashActivity.findViewById(
                            R.id.acti_splash
                        )
                        // Success continues to the next screen, and a location denial recurses
                        // into showRationaleDialog, reusing the captured title, message,
                        // permission and request code.
                        getPermissions(
                            this@SplashActivity,
                            container,
                            doIfHavePermission = {
                                continueAfterCheckPermission(user)
                            },
                            doIfNotHavePermission = {
                                showRationaleDialog(
                                    user,
                                    title,
                                    message,
                                    permission,
                                    requestCode
                                )
                            })

                    }

                })
        // The message is passed through Html.fromHtml, so its list markup and anchor become styled
        // text instead of showing as raw tags.
        var dialog = builder.create()
        // The dialog's message view exists only after show(), so the lookup below must come after
        // this call or the !! would throw.
        dialog.show()
        (dialog.findViewById<View>(android.R.id.message)!! as TextView).movementMethod =
            LinkMovementMethod.getInstance()
    }

    /**
     * Starts MainActivity for an authorized user and AuthorizationActivity otherwise, then
     * finishes the splash so it is not left behind the next screen.
     */
    fun continueAfterCheckPermission(user: UserModel) {
        var intent: Intent
        if (user.isAuthorized) {
            intent =
                Intent(this@SplashActivity, MainActivity::class.java)
        } else {
            intent =
                Intent(this@SplashActivity, AuthorizationActivity::class.java)
        }
        // FLAG_ACTIVITY_CLEAR_TASK takes effect only together with FLAG_ACTIVITY_NEW_TASK; the
        // pair clears the current task, so Back from the next screen cannot return to the splash.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }

    /**
     * From here to the end of the class, each RepoListener callback only calls the interface's own
     * body, so the splash adds no behavior for any repository event except onReceiveUser.
     */
    override fun onStartLoading()
            : Unit = super.onStartLoading()

    override fun onStopLoading()
            : Unit = super.onStopLoading()

    override fun onSendingLogsFileSuccess(
        response: Return,
        archFileName: String
    ): Unit = super.onSendingLogsFileSuccess(response, archFileName)

    override fun onSendingLogsFileFailure(
        response: Fault,
        createLogsArchFileAndSend: Int
    ): Unit = super.onSendingLogsFileFailure(response, createLogsArchFileAndSend)

    override fun onUndoTaskSuccess(
        answer: StandardServerAnswer,
        taskID: String
    ): Unit = super.onUndoTaskSuccess(answer, taskID)

    override fun onUndoTaskFailure(
        response: Fault,
        createLogsArchFileAndSend: Int
    ): Unit = super.onUndoTaskFailure(response, createLogsArchFileAndSend)

    /**
     * This overload takes a StandardServerAnswer, while the one further down takes the SOAP Return
     * type; Kotlin treats them as separate methods chosen by argument type.
     */
    override fun onAcceptTaskSuccess(
        answer: StandardServerAnswer,
        taskID: String
    ): Unit = super.onAcceptTaskSuccess(answer, taskID)

    override fun onAcceptTaskFailure(
        response: Fault,
        createLogsArchFileAndSend: Int
    ): Unit = super.onAcceptTaskFailure(response, createLogsArchFileAndSend)

    override fun onInsertSuccess() = super.onInsertSuccess()

    override fun onOpenDayFailure(response: Fault, createLogsArchFileAndSend: Int) =
        super.onOpenDayFailure(response, createLogsArchFileAndSend)

    override fun onOpenDaySuccess(answer: StandardServerAnswer) =
        super.onOpenDaySuccess(answer)

    /**
     * Route, task and settings events from the repository can still reach this listener while the
     * splash is registered, but they have no effect here beyond the interface default.
     */
    override fun onWayChanged(taskList: ArrayList<TaskModel>) = super.onWayChanged(taskList)

    override fun onResponseError(error: String) = super.onResponseError(error)

    override fun onFailure(error: String, message: Int) = super.onFailure(error, message)

    override fun onConnectionError(): Unit = super.onConnectionError()

    override fun onConnectionException(): Unit = super.onConnectionException()

    override fun onException(it: Throwable): Unit = super.onException(it)

    override fun onAcceptWarehouseTasksFailure(
        response: Fault,
        code: Int
    ): Unit = super.onAcceptWarehouseTasksFailure(response, code)

    override fun onUndoWarehouseTasksFailure(
        response: Fault,
        code: Int
    ): Unit = super.onUndoWarehouseTasksFailure(response, code)

    override fun onWarehouseConfirmationSuccess(
        answer: StandardServerAnswer,
        tasksID: String
    ): Unit = super.onWarehouseConfirmationSuccess(answer, tasksID)

    override fun onWaypointZoneRadiusSuccess(data: Return): Unit =
        super.onWaypointZoneRadiusSuccess(data)

    override fun onWaypointZoneRadiusFailure(data: Fault, code: Int): Unit =
        super.onWaypointZoneRadiusFailure(data, code)

    override fun onNotificationSuccess(data: Return) =
        super.onNotificationSuccess(data)

    override fun onNotificationFailure(
        data: Fault,
        message: Int
    ) = super.onNotificationFailure(data, message)

    override fun onFullRouteSuccess(response: Return) = super.onFullRouteSuccess(response)

    override fun onFullRouteFailure(data: Fault, code: Int) =
        super.onFullRouteFailure(data, code)

    override fun onInsertAdditionalService() = super.onInsertAdditionalService()

    override fun onRejectTaskSuccess(answer: StandardServerAnswer, taskID: String) =
        super.onRejectTaskSuccess(answer, taskID)

    override fun onRejectTaskFailure(response: Fault, createLogsArchFileAndSend: Int) =
        super.onRejectTaskFailure(response, createLogsArchFileAndSend)

    override fun onSaveSettingsCallBack() = super.onSaveSettingsCallBack()

    override fun onReceiveUserUpdate(user: UserModel) = super.onReceiveUserUpdate(user)

    /**
     * This is the no-argument form; the overload taking a Fault and a code is declared separately
     * below and forwards in the same way.
     */
    override fun onAuthFailure() = super.onAuthFailure()

    override fun onRouteVersionSuccess(data: Return) =
        super.onRouteVersionSuccess(data)

    override fun onRouteVersionFailure(data: Fault, createLogsArchFileAndSend: Int) =
        super.onRouteVersionFailure(data, createLogsArchFileAndSend)

    override fun onReceiveStatusNotesSuccess(objectItem: List<StatusNote>) =
        super.onReceiveStatusNotesSuccess(objectItem)

    override fun onReceiveStatusNotesFailure(answer: StandardServerAnswer) =
        super.onReceiveStatusNotesFailure(answer)

    override fun onCallIpTelephonySuccess(response: Return) =
        super.onCallIpTelephonySuccess(response)

    override fun onCallIpTelephonyFailure(response: Fault, code: Int) =
        super.onCallIpTelephonyFailure(response, code)

    override fun onReceiveTaskPositionUpdate(item: PositionModel) =
        super.onReceiveTaskPositionUpdate(item)

    override fun onReceiveTaskPositionsUpdate(itemList: List<PositionModel>) =
        super.onReceiveTaskPositionsUpdate(itemList)

    override fun onReceiveTaskUpdate(item: TaskModel) = super.onReceiveTaskUpdate(item)

    override fun onReceiveUpdateTimeInfo(item: TimeInfo) = super.onReceiveUpdateTimeInfo(item)

    override fun onReceiveUpdateDriverInfo(item: DriverInfo) =
        super.onReceiveUpdateDriverInfo(item)

    override fun onReceiveUpdateSystemSettings(item: SystemSettingsModel) =
        super.onReceiveUpdateSystemSettings(item)

    override fun onReceiveNotificationSettings(settings: NotificationSettingsModel) =
        super.onReceiveNotificationSettings(settings)

    override fun onReceiveSystemSettings(settings: SystemSettingsModel) =
        super.onReceiveSystemSettings(settings)

    override fun onReceiveDayRouteVersionSuccess(answer: DayRouteVersionAnswer) =
        super.onReceiveDayRouteVersionSuccess(answer)

    override fun onReceiveCompleteWay(completeList: ArrayList<TaskModel>) =
        super.onReceiveCompleteWay(completeList)

    override fun onReceiveLocalRouteInfo(routeDayInfo: RouteModel) =
        super.onReceiveLocalRouteInfo(routeDayInfo)

    override fun onReceiveCachedTasksCount(tasksCount: Int) =
        super.onReceiveCachedTasksCount(tasksCount)

    override fun onReceiveTasksForCloasing(items: List<TaskModel>) =
        super.onReceiveTasksForCloasing(items)

    override fun onDispatcherNumberSuccess(answer: DispatcherNumberResponse) =
        super.onDispatcherNumberSuccess(answer)

    override fun onReceiveLocalRouteVersionUpdate(routeVersion: DayRouteVersionAnswer) =
        super.onReceiveLocalRouteVersionUpdate(routeVersion)

    override fun onReceiveLocalRouteVersion(routeVersion: DayRouteVersionAnswer) =
        super.onReceiveLocalRouteVersion(routeVersion)

    override fun onReceiveLocalDispatcherTel(tel: String) = super.onReceiveLocalDispatcherTel(tel)

    override fun onSendSignalToDispatcherSuccess(answer: Return) =
        super.onSendSignalToDispatcherSuccess(answer)

    override fun onSendSignalToDispatcherFailure(
        answer: Fault,
        createLogsArchFileAndSend: Int
    ) = super.onSendSignalToDispatcherFailure(answer, createLogsArchFileAndSend)

    override fun onReceiveCachedTasksForSending(taskCache: List<TaskModel>) =
        super.onReceiveCachedTasksForSending(taskCache)

    override fun onReceiveCachedTaskPositions(
        realSent: Int,
        needSent: Int,
        task: TaskModel,
        cachedPositions: List<PositionModel>
    ) = super.onReceiveCachedTaskPositions(realSent, needSent, task, cachedPositions)

    /**
     * Takes five arguments and passes them through in the same order; no counts or lists are
     * examined on this screen.
     */
    override fun onReceiveCachedAdditionalServicesByTaskId(
        realSent: Int,
        needSent: Int,
        task: TaskModel,
        cachedPositions: List<PositionModel>,
        cachedServices: List<AdditionalService>
    ) = super.onReceiveCachedAdditionalServicesByTaskId(realSent, needSent, task, cachedPositions, cachedServices)

    override fun onDeletingSuccess() = super.onDeletingSuccess()

    override fun onBarcodeDetected(item: Barcode) = super.onBarcodeDetected(item)

    override fun onReceiveWayPoints(wayPointList: List<WayPointModel>) = super.onReceiveWayPoints(wayPointList)

    override fun onReceiveTaskByWayPointID(tasks: List<TaskModel>) = super.onReceiveTaskByWayPointID(tasks)

    override fun onReceivingTaskByID(items: List<TaskModel>) = super.onReceivingTaskByID(items)

    override fun onReceiveAdditionalServices(additionalServices: List<AdditionalService>) =
        super.onReceiveAdditionalServices(additionalServices)

    override fun onReceiveRejectDeliveryReasons(reasonsList: List<ReasonModel>) =
        super.onReceiveRejectDeliveryReasons(reasonsList)

    override fun onReceiveOutsideWaypointZoneReasons(reasonsList: List<ReasonModel>) =
        super.onReceiveOutsideWaypointZoneReasons(reasonsList)

    override fun onReceiveConfirmDeliveryReasons(reasonsList: List<ReasonModel>) {
        super.onReceiveConfirmDeliveryReasons(reasonsList)
    }

    override fun onReceiveAdditionalServiceRejectReasons(reasonsList: List<ReasonModel>) {
        super.onReceiveAdditionalServiceRejectReasons(reasonsList)
    }

    override fun onReceivePositionRejectReasons(reasonsList: List<ReasonModel>) {
        super.onReceivePositionRejectReasons(reasonsList)
    }

    override fun onReceiveAllReasons(allReasons: List<ReasonModel>) {
        super.onReceiveAllReasons(allReasons)
    }

    override fun onReceiveCleaningResult() {
        super.onReceiveCleaningResult()
    }

    override fun onReceiveDaySettings(daySettings: DaySettingsModel) {
        super.onReceiveDaySettings(daySettings)
    }

    override fun onReceiveOpenedDays(items: List<DayIsOpenModel>) {
        super.onReceiveOpenedDays(items)

    }

    override fun onReceiveTasksForDay(taskList: List<TaskModel>) {
        super.onReceiveTasksForDay(taskList)
    }

    override fun onReceiveDriverInfo(model: DriverInfo) {
        super.onReceiveDriverInfo(model)
    }

    override fun onReceiveTimeInfo(timeInfo: TimeInfo) {
        super.onReceiveTimeInfo(timeInfo)
    }

    override fun onReceiveMapState(model: MapState) {
        super.onReceiveMapState(model)
    }

    override fun onReceiveDayRouteSuccess(objectItem: DayRoute) {
        super.onReceiveDayRouteSuccess(objectItem)
    }

    override fun onReceiveMapSettings(mapSettings: MapSettingsModel) {
        super.onReceiveMapSettings(mapSettings)
    }

    override fun onReceiveUpdateDaySettings(daySettings: DaySettingsModel) {
        super.onReceiveUpdateDaySettings(daySettings)

    }

    /**
     * Two-argument form carrying the task together with its positions; the single-list form is
     * declared separately below.
     */
    override fun onReceiveTaskPositions(
        items: List<PositionModel>,
        task: TaskModel
    ) {
        // super<RepoListener> names the interface explicitly, so the call goes to the RepoListener
        // body and not to anything inherited through AppCompatActivity.
        super<RepoListener>.onReceiveTaskPositions(items, task)
    }

    override fun onReceiveTransportRouteFailure(answer: StandardServerAnswer) {
        super<RepoListener>.onReceiveTransportRouteFailure(answer)
    }


    override fun onReceiveMapSettingsUpdate(mapSettings: MapSettingsModel) {
        super<RepoListener>.onReceiveMapSettingsUpdate(mapSettings)
    }

    override fun onReceiveNotificationSettingsUpdate(notificationSettings: NotificationSettingsModel) {
        super<RepoListener>.onReceiveNotificationSettingsUpdate(notificationSettings)
    }

    override fun onRestCallIpTelephonySuccess(response: IpCallAnswer) {
        super<RepoListener>.onRestCallIpTelephonySuccess(response)
    }

    override fun onRestCallIpTelephonyFailure(response: IpCallAnswer, code: Int) {
        super<RepoListener>.onRestCallIpTelephonyFailure(response, code)
    }

    override fun onReceiveRouteInfo(routeDayInfo: RouteModel) {
        super<RepoListener>.onReceiveRouteInfo(routeDayInfo)
    }

    /**
     * The fully qualified Return is the same SOAP class imported at the top; it sets this overload
     * apart from the StandardServerAnswer version above.
     */
    override fun onAcceptTaskSuccess(response: com.calvinix.ones_api.soap.soap_models.base.Return, taskID: String) {
        super<RepoListener>.onAcceptTaskSuccess(response, taskID)
    }

    override fun onUndoTaskSuccess(response: com.calvinix.ones_api.soap.soap_models.base.Return, taskID: String) {
        super<RepoListener>.onUndoTaskSuccess(response, taskID)
    }

    override fun onRejectTaskSuccess(
        response: com.calvinix.ones_api.soap.soap_models.base.Return,
        taskID: String
    ) {
        super<RepoListener>.onRejectTaskSuccess(response, taskID)
    }

    /**
     * Single-list overload of onReceiveTaskPositions, distinct from the version that also receives
     * the task.
     */
    override fun onReceiveTaskPositions(items: List<PositionModel>) {
        super<RepoListener>.onReceiveTaskPositions(items)
    }

    override fun onDispatcherNumSuccess(response: com.calvinix.ones_api.soap.soap_models.base.Return) {
        super<RepoListener>.onDispatcherNumSuccess(response)
    }

    override fun onDispatcherNumFailure(response: Fault, code: Int) {
        super<RepoListener>.onDispatcherNumFailure(response, code)
    }

    override fun onAuthSuccess(response: com.calvinix.ones_api.soap.soap_models.base.Return) {
        super<RepoListener>.onAuthSuccess(response)
    }

    override fun onReasonListSuccess(response: com.calvinix.ones_api.soap.soap_models.base.Return) {
        super<RepoListener>.onReasonListSuccess(response)
    }

    /**
     * Fault-and-code overload of onAuthFailure, which sits alongside the no-argument version above
     * and also only forwards to the interface.
     */
    override fun onAuthFailure(response: Fault, code: Int) {
        super<RepoListener>.onAuthFailure(response, code)
    }

    override fun onLoggerStatusSuccess(response: com.calvinix.ones_api.soap.soap_models.base.Return) {
        super<RepoListener>.onLoggerStatusSuccess(response)
    }

    override fun onLoggerStatusFailure(response: Fault, code: Int) {
        super<RepoListener>.onLoggerStatusFailure(response, code)
    }

    /**
     * Warehouse undo and accept results are taken with a tasks ID string and forwarded unchanged,
     * like every other callback in this block.
     */
    override fun onUndoWarehouseTasksSuccess(
        response: com.calvinix.ones_api.soap.soap_models.base.Return,
        tasksID: String
    ) {
        super<RepoListener>.onUndoWarehouseTasksSuccess(response, tasksID)
    }

    override fun onAcceptWarehouseTasksSuccess(
        response: com.calvinix.ones_api.soap.soap_models.base.Return,
        tasksID: String
    ) {
        super<RepoListener>.onAcceptWarehouseTasksSuccess(response, tasksID)
    }

    override fun onErrorMsgSuccess(response: com.calvinix.ones_api.soap.soap_models.base.Return) {
        super<RepoListener>.onErrorMsgSuccess(response)
    }

    /**
     * Error message failures are forwarded with their code untouched; nothing on this screen reads
     * the Fault.
     */
    override fun onErrorMsgFailure(response: Fault, code: Int) {
        super<RepoListener>.onErrorMsgFailure(response, code)
    }


}
