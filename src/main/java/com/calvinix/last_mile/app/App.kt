/*
 * Sets up the Android application at startup: it installs multidex, starts Koin with three module
 * definitions, and points logging at a folder in internal storage. It also keeps a static
 * reference to itself and offers helpers that other code reaches through `instance`.
 * `sendTaskToServer` maps a task's status to one of three private senders, and each sender
 * forwards the task data to `AppRepo`. Tasks whose id contains "warehouse" go through separate
 * repo calls. `currentLocation` is built on `lastKnownLocation`, and `instance` works only after
 * `onCreate` has stored this object.
 */
package com.calvinix.last_mile.app

import android.app.NotificationManager
import android.content.ClipData
import android.content.Context
import android.graphics.BitmapFactory
import android.location.Location
import android.location.LocationManager
import android.media.RingtoneManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.text.ClipboardManager
import androidx.core.app.NotificationCompat
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.calvinix.last_mile.R
import com.calvinix.last_mile.app.services.logger.LoggerSettings
import com.calvinix.last_mile.repo.AppRepo
import com.calvinix.last_mile.repo.interfaces.RepoListener
import com.calvinix.last_mile.repo.models.db_models.AdditionalService
import com.calvinix.last_mile.repo.models.db_models.PositionModel
import com.calvinix.last_mile.repo.models.db_models.TaskModel
import com.calvinix.last_mile.utils.di.PresenterModuleDefinition
import com.calvinix.last_mile.utils.di.appModule
import com.calvinix.last_mile.utils.di.presenterModule
import com.calvinix.last_mile.utils.di.roomModule
import com.calvinix.last_mile.utils.utils.CHANNEL_ID
import com.calvinix.last_mile.utils.utils.Utils
import java.util.concurrent.TimeUnit
import org.koin.android.ext.android.get
import org.koin.android.ext.android.startKoin
import org.koin.dsl.module.module
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class App : MultiDexApplication() {

    var LOG: Logger = LoggerFactory.getLogger(App::class.java)
    /**
     * Captured once, when the Application object is constructed, which happens before onCreate
     * runs.
     */
    val APP_START_TIME: Long = System.currentTimeMillis()

    override fun onCreate() {
        MultiDex.install(applicationContext)
        super.onCreate()
        // Until this assignment runs, reading the companion's instance throws a
        // NullPointerException.
        INSTANCE = this

        val activityList = listOf(module(definition = PresenterModuleDefinition), roomModule, appModule)

        startKoin(this, activityList)

        // Resolves LoggerSettings from Koin, so it must come after startKoin; if called earlier,
        // there is no container to resolve it from.
        val loggerSettings: LoggerSettings = get()
        // For example, if filesDir is /data/x/files, logs are written under /data/x/files/Logs/.
        loggerSettings.configureLogbackDirectly(rootFilePath + "/Logs/")
    }

    /**
     * Accepts both numeric codes and names: "0" or "CREATED" undoes, "1" or "EXECUTED" confirms,
     * and "2" or "REJECTED" rejects. Any other status matches no branch, so nothing is sent and
     * the listener is never called from here.
     */
    fun sendTaskToServer(task: TaskModel, taskPositions: List<PositionModel>, additionalServices: List<AdditionalService>, mRepo: AppRepo, listener: RepoListener?) {
        LOG.debug("task:" + task.id)
        val status = task.status

        when (status) {
            "0" -> undoTask(task, mRepo, listener)
            "1" -> confirmTask(task, taskPositions, additionalServices, mRepo, listener)
            "2" -> rejectTask(task, mRepo, listener)
            "REJECTED" -> rejectTask(task, mRepo, listener)
            "EXECUTED" -> confirmTask(task, taskPositions, additionalServices, mRepo, listener)
            "CREATED" -> undoTask(task, mRepo, listener)
        }
    }

    /**
     * Below API 11 the legacy text clipboard is used. Otherwise the text is stored as ClipData,
     * where it serves as both the label and the content. Failures on the newer path are logged and
     * swallowed.
     */
    fun copyToClipBoard(buffredText: String) {
        LOG.debug("")

        if (Build.VERSION.SDK_INT < 11) {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.text = buffredText
        } else {
            try {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
                val clip = ClipData.newPlainText(buffredText, buffredText)
                clipboard.setPrimaryClip(clip)
            } catch (ex: Exception) {
                LOG.error("", ex)
            }

        }

    }

    /**
     * Requests the day's route for the formatted date and then the status notes. Both calls pass a
     * null listener, so results are not reported back through this method.
     */
    fun loadDaySchedule(chosenDate: Long, mRepo: AppRepo) {
        LOG.debug("")

        val currDate = Utils.getDayOnMainFormat(chosenDate)
        val sdk = Build.VERSION.SDK_INT
        // Built as model, brand and manufacturer joined by single spaces, for example "X1 Acme
        // Acme".
        val device = Build.MODEL + " " + Build.BRAND + " " + Build.MANUFACTURER
        mRepo.getDayRouteWithRest(currDate, device, sdk, null)
        mRepo.getStatusNotes(null)
    }


    private fun rejectTask(task: TaskModel, mRepo: AppRepo, listener: RepoListener?) {
        LOG.debug("")

        // The reasons are passed in a fixed order: confirm, fail, outside-zone. confirmTask builds
        // the same list in the same order.
        val possibleFailReasons = arrayListOf(task.confirm_reason, task.fail_reason, task.outside_zone_reason)

        mRepo.sendTaskReject(task.id, possibleFailReasons, Utils.newDateFormat(task.timeOfLastChange), task.locationOfLastChange, listener)
    }


    private fun confirmTask(task: TaskModel, taskPositions: List<PositionModel>, additionalServices: List<AdditionalService>, mRepo: AppRepo, listener: RepoListener?) {
        LOG.debug("")

        // This is a substring match, so an id such as "warehouse-12" skips the normal confirm path
        // entirely, and no reasons, positions or services are sent.
        if (Regex("warehouse").containsMatchIn(task.id)) {
            mRepo.sendWarehouseConfirmation(task, listener)
            return
        }

        val possibleFailReasons = arrayListOf(task.confirm_reason, task.fail_reason, task.outside_zone_reason)

        LOG.info("This is updated time: " + Utils.newDateFormat(task.timeOfLastChange))
        mRepo.sendTaskConfirm(task.id, possibleFailReasons, Utils.newDateFormat(task.timeOfLastChange), task.wasPaid, taskPositions, additionalServices, task.locationOfLastChange, listener)
    }

    private fun undoTask(task: TaskModel, mRepo: AppRepo, listener: RepoListener?) {
        LOG.debug("")

        // This is the same substring test as in confirmTask; matching ids are undone through the
        // warehouse call instead of by id.
        if (Regex("warehouse").containsMatchIn(task.id)) {
            mRepo.sendWarehouseUndo(task, listener)
            return
        }
        mRepo.sendTaskUndo(task.id, listener)
    }


    /**
     * Returns false when there is no active network; otherwise it returns true if that network is
     * connected or still connecting.
     */
    fun hasConnection(): Boolean {

        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        val connection = activeNetwork != null && activeNetwork.isConnectedOrConnecting
        LOG.debug(connection.toString())
        return connection
    }


    /**
     * This only reports whether the GPS provider is enabled, not whether a fix is available.
     */
    val isGPSAvailable: Boolean
        get() {
            LOG.debug("")
            val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }

    /**
     * Any missing location renders its fields as the text null, giving
     * "{lat:null,lon:null,time:null}". A fix at lat 52.1, lng 21.0 and time 1000 gives
     * "{lat:52.1,lon:21.0,time:1000}".
     */
    val currentLocation: String
        get() {
            val location = lastKnownLocation
            val lat: Double?
            val lng: Double?
            val time: Long?
            lat = location?.latitude
            lng = location?.longitude
            time = location?.time

            val locationString = "{lat:$lat,lon:$lng,time:$time}"
            LOG.debug("locationString = $locationString")
            return locationString
        }

    val lastKnownLocation: Location?
        get() {
            val lm = applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            var resultingLocation: Location? = null

            // When both providers return null, the result stays null. Without the location
            // permission the reads throw SecurityException, and null is returned.
            try {
                val locationGps: Location? = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                val locationNetwork: Location? = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                // When exactly one provider has a fix, that fix is used whatever its age or
                // accuracy.
                if (locationGps != null && locationNetwork == null) {
                    resultingLocation = locationGps
                } else if (locationGps == null && locationNetwork != null) {
                    resultingLocation = locationNetwork
                } else if (locationGps != null && locationNetwork != null) {
                    // Prefer the network fix only when it is newer and accurate to 30 m
                    if (locationGps.time < locationNetwork.time && locationNetwork.accuracy <= 30) {
                        resultingLocation = locationNetwork
                    } else {
                        resultingLocation = locationGps
                    }
                }
            } catch (ex: Exception) {
                LOG.error("", ex)
                return null
            }

            return resultingLocation
        }


    /**
     * Posts a route-change notification that dismisses itself after 30 seconds and plays the
     * default notification sound.
     */
    fun showChangeRouteNotification() {
        val builder = BitmapFactory.Options()
        val bitMapIcon = BitmapFactory.decodeResource(resources, R.mipmap.ic_app_launcher, builder)


        val soundUri = Uri.parse("android.resource://" + packageName + "/" + R.raw.five)
        val alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // The channel is made by ControlService, whose ServerHelper is the caller.
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_app_launcher)
                .setLargeIcon(bitMapIcon)
                .setContentTitle(getString(R.string.new_full_route_version_text))
                .setContentText(getString(R.string.new_full_route_verstion_description_text))
                .setTimeoutAfter(TimeUnit.SECONDS.toMillis(30))
                .setSound(alarmSound)
                .build()

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Because the id is fixed, each call replaces any earlier route-change notification
        // instead of adding another one.
        notificationManager.notify(93799924, notification)

    }


    val rootFilePath: String
        get() {

            // The !! throws if filesDir is null, and onCreate reads this path for the log folder.
            return applicationContext.filesDir!!.absolutePath
        }

    companion object {
        /**
         * Assigned only in onCreate.
         */
        private var INSTANCE: App? = null

        /**
         * The !! makes any access before onCreate fail with a NullPointerException instead of
         * returning null.
         */
        @JvmStatic
        val instance: App
            get() = INSTANCE!!
    }
}
