/*
 * Hosts the main screen: a drawer menu, a bottom navigation that swaps a task list and a map
 * inside one container, and the alerts and snackbars that a MainPresenter asks for through the
 * IView methods. The presenter comes from Koin, is attached in onCreate before initComponents
 * calls into it, is started on every onResume and is detached in onDestroy after the receivers are
 * unregistered. Broadcast receivers react to GPS provider changes, route-change requests and
 * connectivity changes, and each is paired with its filter by list position. Several dialogs share
 * the alertDialog slot, and two flags keep the GPS and network alerts from stacking. The companion
 * keeps a static activity and view so the permission flow can reach them later.
 */
package com.calvinix.last_mile.app.ui.main

import android.app.Activity
import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.calvinix.app.ui.main.fragments.tasks.TasksFragment
import com.calvinix.last_mile.R
import com.calvinix.last_mile.app.App
import com.calvinix.last_mile.app.services.control.ControlService
import com.calvinix.last_mile.app.ui.day_statistic.DayStatisticActivity
import com.calvinix.last_mile.app.ui.main.dialogs.permissions.PermissionsDialog
import com.calvinix.last_mile.app.ui.main.fragments.map.MapFragment
import com.calvinix.last_mile.app.ui.main.interfaces.IView
import com.calvinix.last_mile.app.ui.task.fragments.camera.ScanBarcodeActivity
import com.calvinix.last_mile.app.ui.settings.SettingsActivity
import com.calvinix.last_mile.base.dialogs.BaseDialog
import com.calvinix.last_mile.base.dialogs.MyAlertDialog
import com.calvinix.last_mile.repo.AppRepo
import com.calvinix.last_mile.repo.models.preferences_models.DriverInfo
import com.calvinix.last_mile.utils.utils.CODE_VERSION
import com.calvinix.last_mile.utils.utils.DAY_WASNT_OPEN_MESSAGE
import com.calvinix.last_mile.utils.utils.DAY_WAS_OPEN_MESSAGE
import com.calvinix.last_mile.utils.utils.ERROR_CONNECTION_MESSAGE
import com.calvinix.last_mile.utils.utils.NOT_HAVE_CONNECTION_MESSAGE
import com.calvinix.last_mile.utils.utils.PERMISSIONS
import com.calvinix.last_mile.utils.utils.PROGRAM_VERSION
import com.calvinix.last_mile.utils.utils.SHOW_BOTTOM_PANEL_FILTER
import com.calvinix.last_mile.utils.utils.STATE_LOADING

import kotlinx.android.synthetic.main.acti_drawer.*

import org.koin.android.ext.android.get
import org.slf4j.LoggerFactory

import java.net.HttpURLConnection

/**
 * Implements IView for the presenter, the drawer's item listener, and IWayChange so route-change
 * broadcasts reach the presenter through onWayChange.
 */
class MainActivity : AppCompatActivity(), IView, NavigationView.OnNavigationItemSelectedListener,
    IWayChange {

    /**
     * The companion keeps state across calls, so getPermissions must run before
     * openApplicationSettings or showPermissionSnackBar. Otherwise the lateinit fields below throw
     * UninitializedPropertyAccessException.
     */
    companion object {

        /**
         * Set on every getPermissions call, so it always holds the most recent caller. It is later
         * used to start the settings screen.
         */
        lateinit var activity: Activity
        /**
         * The anchor view for the permission snackbar, replaced on each getPermissions call.
         */
        lateinit var container: View
        /**
         * Asks for every permission in PERMISSIONS at once. The first callback runs only when the
         * whole report is granted, and the second runs if even one permission is denied.
         */
        fun getPermissions(
            activity: Activity, container: View, doIfHavePermission: () -> Unit,
            doIfNotHavePermission: () -> Unit
        ) {
            this.activity = activity
            this.container = container
            val LOG = LoggerFactory.getLogger("MainActivity.Companion")
            // Dexter delivers the outcome asynchronously through the listener, so both callbacks
            // run after check() returns.
            Dexter.withActivity(activity)
                .withPermissions(PERMISSIONS)
                .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                        LOG.debug("")
                        // A report that is partly granted still counts as not granted here.
                        if (report.areAllPermissionsGranted()) {
                            LOG.debug("have permissions")
                            doIfHavePermission()
                        } else {
                            doIfNotHavePermission()
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permissions: List<PermissionRequest>, token: PermissionToken
                    ) {
                        LOG.debug("")
                        // Continuing the request without showing a custom rationale lets the
                        // system permission prompt appear straight away.
                        token.continuePermissionRequest()
                    }
                })
                .check()
        }

        /**
         * Opens this app's system details page, where the user can grant permissions by hand.
         */
        fun openApplicationSettings() {
            val LOG = LoggerFactory.getLogger("MainActivity.Companion")
            LOG.debug("")
            val appSettingsIntent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + activity.packageName)
            )
            // Request code 911 is the value onActivityResult matches, so permissions are checked
            // again when the user returns.
            activity.startActivityForResult(appSettingsIntent, 911)
        }

        /**
         * The action button leads to the same settings page as openApplicationSettings.
         */
        fun showPermissionSnackBar() {
            Snackbar.make(container, activity.getString(R.string.permissions_text), Snackbar.LENGTH_LONG).
                setAction(activity.getString(R.string.settings)) { openApplicationSettings() }.show()
        }
    }

    var LOG = LoggerFactory.getLogger(MainActivity::class.java)

    /**
     * Resolved from Koin when the activity instance is constructed, before onCreate.
     */
    val mPresenter: MainPresenter = get()
    /**
     * Paired by index with filters. GPSStatusReceiver takes filters[0], and WayChangeReceiver
     * takes filters[1], which listens for SHOW_BOTTOM_PANEL_FILTER. Reordering one list without
     * the other wires receivers to the wrong actions.
     */
    var receivers = arrayListOf(GPSStatusReceiver(), WayChangeReceiver())
    var filters = arrayListOf(
        buildIntentFilter(
            arrayListOf(
                "com.calvinix.last_mile.app.ui.main.GPS_IS_DEACTIVATE_FILTER",
                LocationManager.PROVIDERS_CHANGED_ACTION
            )
        ),
        IntentFilter(SHOW_BOTTOM_PANEL_FILTER)
    )
    var loggerSLF4J = LoggerFactory.getLogger(MainActivity::class.java)
    var networkReceivers = arrayListOf(NetworkChangeReceiver())
    /**
     * One filter for NetworkChangeReceiver: system connectivity and Wi-Fi state changes, plus a
     * custom action that lets app code force a connection re-check.
     */
    var networkFilters = arrayListOf(
        buildIntentFilter(
            arrayListOf(
                ConnectivityManager.CONNECTIVITY_ACTION,
                WifiManager.WIFI_STATE_CHANGED_ACTION,
                "com.calvinix.last_mile.CHECK_CONNECTION_ACTION"
            )
        )
    )
    /**
     * Returning true marks the tapped item as selected. Any other item id falls through to false,
     * which leaves the selection unchanged.
     */
    private val mOnNavigationItemSelectedListener =
        BottomNavigationView.OnNavigationItemSelectedListener { item ->

            when (item.itemId) {
                R.id.navigation_map -> {
                    openFragment(
                        R.id.fragment_container,
                        MapFragment::class.java.canonicalName!!
                    )
                    return@OnNavigationItemSelectedListener true
                }
                R.id.navigation_tasks -> {
                    openFragment(
                        R.id.fragment_container,
                        TasksFragment::class.java.canonicalName!!
                    )
                    return@OnNavigationItemSelectedListener true
                }
            }
            false
        }

    /**
     * Merges several actions into one filter. With three actions, the first goes into the
     * constructor and indexes 1 and 2 are added in the loop. An empty list throws
     * NoSuchElementException from first().
     */
    fun buildIntentFilter(list: List<String>): IntentFilter {
        val result = IntentFilter(list.first())
        for (i in 1 until list.size) {
            result.addAction(list[i])
        }
        return result
    }

    /**
     * Gates startMainService; while false, start requests do nothing.
     */
    var inNeedStartService = true
    /**
     * Shared by the network alert, the not-closed-tasks alert and the close-day confirmation, so
     * it always refers to the last of these that was created.
     */
    lateinit var alertDialog: AlertDialog
    private var dialog:BaseDialog? = null
    lateinit var gpsAlertDialog: AlertDialog
    lateinit var infoAlertDialog: MyAlertDialog
    var isShownGPSInfoAlert = false
    var isShownNetworkInfoAlert = false
    /**
     * Keeps its own reference to the network alert, so NetworkChangeReceiver cancels that alert
     * even after alertDialog has been reused.
     */
    private var networkAlertDialog: AlertDialog? = null
    /**
     * A counter that lets a delayed hide in setViewState tell whether a newer state request has
     * arrived since it was scheduled.
     */
    private var viewStateRequest = 0
    lateinit var loadDialong: BaseDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.acti_drawer)
        // The presenter is attached before initComponents, because initComponents calls
        // checkAppFolder and getCurrentUser on it.
        mPresenter.onAttach(this)
        initComponents(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        mPresenter.onStart()
    }

    /**
     * Unregisters both receiver groups before detaching the presenter, so no broadcast reaches a
     * detached presenter.
     */
    override fun onDestroy() {
        super.onDestroy()
        for(r in receivers){
            unregistrationReceiver(r)
        }
        for(r in networkReceivers){
            unregistrationReceiver(r)
        }
        mPresenter.onDetach()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.drawer, menu);
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The settings action is consumed without doing anything else.
            R.id.action_settings -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Every drawer item closes the drawer afterwards, including ids not listed here.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        LOG.debug("")
        when (item.itemId) {
            R.id.close_day -> {
                mPresenter.onCloseDayBtnPressed()
            }
            R.id.draw_app_info -> {
                mPresenter.onInfoBtnPressed()
            }
            R.id.draw_settings -> {
                SettingsActivity.startActivity(this)
            }
            R.id.show_statistic -> {
                DayStatisticActivity.startActivity(this)
            }
        }

        drawer_layout.closeDrawer(GravityCompat.START)
        return true
    }

    /**
     * Runs on create and again after permissions are granted from settings. Order: update check,
     * folder check, receiver registration, user lookup, listeners, and finally the starting
     * fragment.
     */
    private fun initComponents(savedInstanceState: Bundle?) {
        LOG.debug("")
        checkUpdates()
        AppRepo.LOG.info("FILE STORAGE is " + this.applicationContext.filesDir.absolutePath)
        mPresenter.checkAppFolder(this.applicationContext.filesDir.absolutePath)
        // Registration by index relies on receivers and filters having matching order and size.
        receivers.forEachIndexed { index, broadcastReceiver ->
            registerReceiver(broadcastReceiver, filters[index])
        }
        networkReceivers.forEachIndexed { index, broadcastReceiver ->
            registerReceiver(broadcastReceiver, networkFilters[index])
        }
        mPresenter.getCurrentUser()
        // Keeps the screen on for as long as this window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)
        nav_view.setNavigationItemSelectedListener(this)
        cancel_btn.setOnClickListener { mPresenter.onCancelClick() }
        confirm_btn.setOnClickListener { mPresenter.onConfirmClick() }
        val toggle = ActionBarDrawerToggle(
            this, drawer_layout, toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        drawer_layout.addDrawerListener(toggle)
        toggle.syncState()
        // Defaults to the task list. After recreation, it uses the fragment name saved in
        // onSaveInstanceState.
        var fragmentClassName = TasksFragment::class.java.canonicalName
        if (savedInstanceState != null) {
            fragmentClassName = savedInstanceState.getString("last_fragment_tag")
        }
        // If the bundle held no name, the !! throws NullPointerException. That exception, like any
        // other from openFragment, is swallowed here and no fragment is opened.
        try {
            this.openFragment(R.id.fragment_container, fragmentClassName!!)
        } catch (exc: Exception) {
        }

    }

    /**
     * The store query is asynchronous, so the dialog can only appear from the success listener.
     * The returned Boolean does not carry the check result.
     */
    private fun checkUpdates() : Boolean{
        LOG.info("")
        val appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // With no success, for example when the store is unreachable, nothing is shown.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            LOG.info(
                "App version in store:" + appUpdateInfo.availableVersionCode() + "\n" +
            "Current app version:" + CODE_VERSION )
            // Offer the update only when the store build is at least 10 versions ahead
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo
                    .isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) && appUpdateInfo.availableVersionCode() - 10 >= CODE_VERSION
            ) {
                // Worked example with CODE_VERSION 380: a store version code of 390 qualifies
                // (390 - 10 = 380), but 389 does not. IMMEDIATE must also be allowed, although the
                // dialog only opens the store page.
                showUpdateWindow()
            }
        }


        return false
    }

    /**
     * Both buttons hide the dialog. Only the positive button leads to the store through
     * openInStore.
     */
    private fun showUpdateWindow() {
        val builder = MyAlertDialog.Builder(this, supportFragmentManager)
            .setTitle(getString(R.string.need_update_text))
            .setMessage(getString(R.string.need_update_description_text))
            .setIcon(R.drawable.ic_info)
            .setPositiveButton(getString(R.string.update_text), {
                infoAlertDialog.hide()
                this.openInStore()
            })
            .setNegativeButton(getString(R.string.cancel_update_text), {
                infoAlertDialog.hide()
            })
        // infoAlertDialog is also reused by showProgramInfoView, so the button callbacks hide
        // whichever of the two was created last.
        infoAlertDialog = builder.create()
        infoAlertDialog.show()
    }

    /**
     * If more than one fragment is visible, the last one in the manager's list wins the saved key.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        supportFragmentManager.fragments.forEach { fragment ->
            if (fragment.isVisible) {
                outState.putString("last_fragment_tag", fragment.javaClass.canonicalName)
            }
        }
    }

    /**
     * Back only closes an open drawer. When the drawer is closed, super is not called, so the
     * activity is not finished here.
     */
    override fun onBackPressed() {
        if (drawer_layout.isDrawerOpen(GravityCompat.START)) {
            drawer_layout.closeDrawer(GravityCompat.START)
        }
    }

    /**
     * Fills the drawer header, which is header view 0 of nav_view.
     */
    override fun setDriverInfo(driverInfo: DriverInfo) {
        LOG.debug("")
        val headerLayout = nav_view.getHeaderView(0)
        val userNameTextView = headerLayout.findViewById<TextView>(R.id.user_name_value)
        val transportNameTextView = headerLayout.findViewById<TextView>(R.id.transport_name_value)
        // The name and transport views are hidden only when both values are empty. If either has
        // text, both are shown, even if one is blank.
        if (driverInfo.userName.length <= 0 && driverInfo.transport.length <= 0) {
            userNameTextView.visibility = View.GONE
            transportNameTextView.visibility = View.GONE
        } else {
            userNameTextView.visibility = View.VISIBLE
            transportNameTextView.visibility = View.VISIBLE
        }
        userNameTextView.text = driverInfo.userName
        try {
            val userTypeTextView = headerLayout.findViewById<TextView>(R.id.user_type_value)
            // Any userType other than loader or driver, including an unexpected value, is shown as
            // the forwarder label.
            val userType = when (driverInfo.userType) {
                "loader" -> applicationContext.resources.getString(R.string.loader_user_type)
                "driver" -> applicationContext.resources.getString(R.string.driver_user_type)
                else -> applicationContext.resources.getString(R.string.forwarder_user_type)
            }
            userTypeTextView.text = userType
        } catch (exc: Exception) {
            LOG.error("", exc)
        }
        transportNameTextView.text = driverInfo.transport
    }

    /**
     * An unknown message type maps to an empty string, which still shows a snackbar with no text.
     */
    override fun showMessage(messageType: Int) {
        LOG.debug("")
        val result = when (messageType) {
            NOT_HAVE_CONNECTION_MESSAGE -> this.getString(R.string.check_internet_connection_text)
            DAY_WAS_OPEN_MESSAGE -> this.getString(R.string.day_was_open_text)
            DAY_WASNT_OPEN_MESSAGE -> this.getString(R.string.day_wasnt_open_text)
            ERROR_CONNECTION_MESSAGE -> this.getString(R.string.receive_transmit_error_text_msg)
            else -> ""
        }
        showSnackBar(result)
    }

    /**
     * The !! throws if the layout has no coordinatorLayout view.
     */
    private fun showSnackBar(text: String){
        val coordinatorLayout = findViewById<View>(R.id.coordinatorLayout)!!
        Snackbar.make(coordinatorLayout, text, Snackbar.LENGTH_LONG).show()
    }

    /**
     * start_day_menu becomes VISIBLE only when dayIsOpen is true. The click listener is attached
     * only in that case, and otherwise the menu is GONE.
     */
    override fun showOpenDayBtn(dayIsOpen: Boolean) {
        LOG.debug("dayIsOpen:" + dayIsOpen)
        var dayIsClosedBtnPresentationMode = View.GONE
        if (dayIsOpen) {
            dayIsClosedBtnPresentationMode = View.VISIBLE
            start_day_btn.setOnClickListener { mPresenter.onOpenDayBtnClicked() }
        }
        start_day_menu.visibility = dayIsClosedBtnPresentationMode
    }

    /**
     * On Android O and above, a service started with startForegroundService must call
     * startForeground soon after, or the system stops it with an error.
     */
    override fun startMainService(){
        LOG.debug("")
        if(inNeedStartService) {
            val intent = Intent(this, ControlService::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                this.startForegroundService(intent)
            } else {
                this.startService(intent)
            }
        }
    }

    private fun getServices(): List<ActivityManager.RunningServiceInfo> {
        val act = this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val rs = act.getRunningServices(50)
        for (rsi in rs) {
            Log.i("12", "Process " + rsi.process + " with component " + rsi.service.className)
        }
        return rs
    }

    override fun stopMainService(){
        LOG.debug("")
        this.stopService(Intent(this, ControlService::class.java))
    }

    /**
     * The finally block makes the start run even if stopping throws.
     */
    override fun restartMainService() {
        LOG.debug("")
        try {
            stopMainService()
        }catch (exc:Exception){
            LOG.debug("", exc)
        }finally {
            startMainService()
        }
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered.
     * The exception is logged and ignored, so double unregistration does not crash onDestroy.
     */
    private fun unregistrationReceiver(receiver: BroadcastReceiver){
        LOG.debug("")
        try{
            this.unregisterReceiver(receiver)
        }catch (exc:Exception){
            LOG.debug("", exc)
        }
    }

    /**
     * The tag is the fragment's canonical class name. A tag not found in the manager creates a
     * TasksFragment when it matches that class and a MapFragment for any other tag.
     */
    private fun openFragment(host: Int, tag: String) {
        LOG.debug("|Open " + tag)
        val fragmentManager = supportFragmentManager
        var fragment = fragmentManager.findFragmentByTag(tag)
        if (fragment == null) {
            fragment = if (tag == TasksFragment::class.java.canonicalName) {
                TasksFragment()
            } else {
                MapFragment()
            }
        }
        val transaction = fragmentManager.beginTransaction()
        // The task list replaces everything in the host container.
        if (tag == TasksFragment::class.java.canonicalName) {
            transaction.replace(host, fragment, tag)
        } else {
            // An already visible map is left as is, and the empty transaction is committed before
            // returning. Otherwise the map is added on top of the container's current content.
            if (fragment.isVisible) {
                transaction.commit()
                return
            }
            transaction.add(host, fragment, tag)
        }
        transaction.commit()
    }

    /**
     * needShow true hides the bottom navigation and shows bottom_menu, the panel whose confirm and
     * cancel buttons go to the presenter. false restores the navigation.
     */
    override fun changeNavigationMenu(needShow: Boolean) {
        LOG.debug("")
        if (needShow) {
            navigation.visibility = View.GONE
            bottom_menu.visibility = View.VISIBLE
        } else {
            navigation.visibility = View.VISIBLE
            bottom_menu.visibility = View.GONE
        }
    }

    override fun sendRequestForChanging(confirmChange: Boolean) {
        LOG.debug("")
        val intent = Intent("com.calvinix.last_mile.app.ui.main.CONFIRM_NEW_WAY")
        // The same string is used for the action and the extra key. Receivers read the Boolean
        // under that key.
        intent.putExtra("com.calvinix.last_mile.app.ui.main.CONFIRM_NEW_WAY", confirmChange)
        this.sendBroadcast(intent)
    }

    /**
     * Example: a non-loading state arrives as request 5 and schedules a hide. If a loading state
     * then raises the counter to 6 within 2000 ms, the delayed check sees 5 ≠ 6 and leaves the
     * loader visible.
     */
    override fun setViewState(stateType: Int) {
        LOG.debug("ViewType " + stateType)
        val loadingView: View =
            this.findViewById<View>(R.id.appBar).findViewById<View>(R.id.content_view)
                .findViewById<View>(R.id.loading_view)
        // Type 1 shows the loader, and any other value hides it after 2000 ms unless a newer state
        // arrives first. The view is changed back on the UI thread because views may only be
        // touched there.
        viewStateRequest++
        if (stateType == STATE_LOADING) {
            loadingView.visibility = View.VISIBLE
        } else {
            // Hide the loading view after a short delay
            val request = viewStateRequest
            // The wait happens on a background thread so the UI thread is not blocked for two
            // seconds.
            Thread {
                Thread.sleep(2000)
                runOnUiThread { if (request == viewStateRequest) loadingView.visibility = View.GONE }
            }.start()
        }
    }

    /**
     * Registered with networkFilters, so it runs on connectivity and Wi-Fi changes and on the
     * custom check-connection action.
     */
    inner class NetworkChangeReceiver :
        BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            LOG.debug("MainActivity")
            // alertDialog is shared by the network alert, the not-closed-tasks alert and the
            // close-day confirmation. Regaining connection cancels only the network alert.
            if (!App.instance.hasConnection()) {
                showNetworkInfoAlert()
            } else {
                networkAlertDialog?.cancel()
                isShownNetworkInfoAlert = false
            }
        }
    }

    /**
     * Shows a text such as "Ver. X ( N )", built from PROGRAM_VERSION and CODE_VERSION. The
     * negative button opens the store listing.
     */
    override fun showProgramInfoView() {
        LOG.debug("")
        var appVersion = "Ver. ${PROGRAM_VERSION} ( ${CODE_VERSION} )"
        val builder = MyAlertDialog.Builder(this, supportFragmentManager)
            .setTitle(getString(R.string.app_info_text))
            .setMessage(appVersion)
            .setIcon(R.drawable.ic_info)
            .setCancelable(true)
            .setPositiveButton(getString(R.string.ok),
                {
                    infoAlertDialog.hide()
                })
            .setNegativeButton(getString(R.string.set_rating_text),
                {
                    infoAlertDialog.hide()
                    this.openInStore()
                })

        infoAlertDialog = builder.create()
        infoAlertDialog.show()
    }

    /**
     * Maps a status code to a snackbar text. For example, 401 gives the auth error, 500 gives the
     * access error, and 0 gives the connect error. Any code not listed, such as 404, falls through
     * to the no-internet text.
     */
    override fun showLoadingReasonListInfo(status: Int) {
        LOG.debug("")
        val result = getString(
            when (status) {
                0 -> R.string.error_connect
                HttpURLConnection.HTTP_UNAUTHORIZED -> R.string.error_auth
                HttpURLConnection.HTTP_OK -> R.string.ok
                HttpURLConnection.HTTP_INTERNAL_ERROR -> R.string.error_access
                else -> R.string.error_no_inet
            }
        )
        showSnackBar(result)
    }

    override fun openStatisticView() {
    }

    fun showInternetInfoAlert(){

    }

    /**
     * While the flag is set, repeated calls do nothing. It is cleared when the connection returns,
     * by checkNetwork, or by the not-closed-tasks button.
     */
    private fun showNetworkInfoAlert() {
        if (isShownNetworkInfoAlert) {
            return
        }
        LOG.debug("")
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.attention_text))
        builder.setMessage(getString(R.string.network_settings_text))
        builder.setCancelable(true)
        // The dialog is stored in both fields, so a later dialog that takes over alertDialog does
        // not lose the network alert.
        alertDialog = builder.create()
        networkAlertDialog = alertDialog
        alertDialog.show()
        isShownNetworkInfoAlert = true
    }

    /**
     * Inflated with a null parent because the dialog supplies its own window. The dialog is kept
     * in a field so hideDialog can reach it.
     */
    fun showPermissionsDialog() {
        LOG.debug("")
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(this),
            R.layout.dial_permission_info, null, false
        )
        dialog = PermissionsDialog(binding)
        // Not cancelable, so it stays until hideDialog runs, for example after permissions are
        // checked again.
        dialog!!.setCancelable(false)
        dialog!!.show(this.supportFragmentManager, "PermissionsDialog")
    }

    fun hideDialog() {
        LOG.debug("")
        dialog?.hide()
    }

    /**
     * Its filter also carries a custom GPS action. That action does not match the
     * providers-changed pattern, so only provider changes lead to checkGps.
     */
    inner class GPSStatusReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            LOG.debug("MainActivity")
            // A null intent or action makes the !! throw.
            if (intent?.action?.matches(LocationManager.PROVIDERS_CHANGED_ACTION.toRegex())!!) {
                checkGps()
            }
        }
    }

    /** The map or the task list asks for the confirm/cancel panel of a re-ordered route. */
    inner class WayChangeReceiver : BroadcastReceiver() {
        /**
         * Any broadcast that reaches this receiver counts as a route change.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            onWayChange()
        }
    }

    /**
     * Shows the GPS alert when the GPS provider is off and hides it when GPS is on.
     */
    override fun checkGps() {
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val isGpsEnabled: Boolean = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (!isGpsEnabled) {
            showGPSInfoAlert()
        } else {
            // The isInitialized check is needed because hide() on a never-created lateinit dialog
            // would throw before the first alert exists.
            if (this@MainActivity::gpsAlertDialog.isInitialized) {
                gpsAlertDialog.hide()
                isShownGPSInfoAlert = false
            }

        }
        LOG.debug("isGpsEnabled:" + isGpsEnabled)
    }

    /**
     * Checks the location manager's network provider, not data connectivity. It hides whatever
     * alertDialog currently holds.
     */
    override fun checkNetwork() {
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // NETWORK_PROVIDER is the location source that uses cell and Wi-Fi positioning.
        val isNetworkEnabled: Boolean = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        if (!isNetworkEnabled) {
           showNetworkInfoAlert()
        } else {
            if (this@MainActivity::alertDialog.isInitialized) {
                alertDialog.hide()
                isShownNetworkInfoAlert = false
            }

        }
        LOG.debug("isNetworkEnabled:" + isNetworkEnabled)
    }

    override fun hasConnection(): Boolean {
        return App.instance.hasConnection()
    }

    override fun openScannerView() {
        startActivity(Intent(this,ScanBarcodeActivity::class.java))
    }

    /**
     * Only request code 911 is handled: the return from the app settings page opened by
     * openApplicationSettings.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LOG.debug("")
        if (requestCode == 911) {
            LOG.debug("")
            MainActivity.getPermissions(this, drawer_layout,
                {
                    hideDialog()
                    // Passing null makes initComponents open the task list instead of restoring a
                    // saved fragment.
                    initComponents(null)
                },
                {
                    hideDialog()
                    showPermissionsDialog()
                })
        }
    }

    /**
     * The flag keeps a second GPS alert from opening while one is already shown.
     */
    fun showGPSInfoAlert() {
        if (isShownGPSInfoAlert) {
            return
        }
        LOG.debug("")
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.attention_text))
        builder.setMessage(getString(R.string.need_on_gps_text))
        builder.setPositiveButton(getString(R.string.gps_settings_text)) { _, _ ->
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            // The settings screen opens first. The flag is then cleared so a later provider change
            // can show the alert again.
            startActivity(intent)
            isShownGPSInfoAlert = false
            gpsAlertDialog.hide()
        }
        // Not cancelable, so the settings button is the only way to close this alert.
        builder.setCancelable(false)
        gpsAlertDialog = builder.create()
        gpsAlertDialog.show()
        isShownGPSInfoAlert = true
    }

    /**
     * Reuses alertDialog. Its button opens the system network usage settings and clears the
     * network alert flag.
     */
    override fun showHasNotClosedTasksView() {
        LOG.debug("")
        val builder = AlertDialog.Builder(this)
        builder.setPositiveButton("Настройки Передачи данных") { _, _ ->
            val intent = Intent(Intent.ACTION_MANAGE_NETWORK_USAGE)
            startActivity(intent)
            isShownNetworkInfoAlert = false
            alertDialog.hide()
        }
        builder.setCancelable(true)
        alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Not cancelable, so the presenter always gets a true or false answer before the dialog
     * closes.
     */
    override fun showClosingDayConfirmationAlert() {
        LOG.debug("")
        val builder = AlertDialog.Builder(this).setTitle(getString(R.string.attention_text))
            .setMessage(getString(R.string.send_close_day_signal_text))
            .setPositiveButton(getString(R.string.yes_text)) { _, _ ->
                mPresenter.sendCloseDayAnswer(true)
                alertDialog.hide()
            }
            .setNegativeButton(getString(R.string.no_text)) { _, _ ->
                mPresenter.sendCloseDayAnswer(false)
                alertDialog.hide()
            }
            .setCancelable(false)
        // Replaces any dialog held in alertDialog. Later hide calls from other paths then act on
        // this confirmation.
        alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Tries the store app first through the market scheme. If no app can handle it,
     * ActivityNotFoundException triggers a fallback to the store's web page.
     */
    private fun openInStore(){
        LOG.debug("")
        // The package name identifies this app's listing.
        val uri = Uri.parse("market://details?id=" + this.applicationContext.getPackageName())
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        goToMarket.flags = Intent.FLAG_ACTIVITY_NO_HISTORY or
        Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
        Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            LOG.debug("", e)
            startActivity( Intent( Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName()) ) )
        }
    }

    /**
     * Receives the IWayChange callback, which WayChangeReceiver also triggers, and asks the
     * presenter to reload the task list.
     */
    override fun onWayChange() {
        mPresenter.onTaskListChanged()
    }
}
