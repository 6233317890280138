/*
 * Runs MainActivity under Robolectric for an authorized courier with logging off and today as the
 * chosen date, against a OneCServer started for today before each test. main builds and sets up
 * the activity and then idles the main looper. loadToday fills the repository and database with
 * today's route through AppRepo listeners, and it must run before building a screen that needs the
 * route. Results are read from the shadowed application (started and stopped services, registered
 * receivers), the latest dialog, the fragment manager, the server's record of opened days and the
 * stored user settings. Most checks poll with TestSupport.waitUntil because the screen reacts to
 * asynchronous server answers.
 */
package com.calvinix.last_mile.start

import android.content.DialogInterface
import android.content.Intent
import android.location.LocationManager
import android.net.ConnectivityManager
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.calvinix.app.ui.main.fragments.tasks.TasksFragment
import com.calvinix.last_mile.R
import com.calvinix.last_mile.TestSupport
import com.calvinix.last_mile.app.App
import com.calvinix.last_mile.app.services.control.ControlService
import com.calvinix.last_mile.app.services.control.ServerHelper
import com.calvinix.last_mile.app.ui.day_statistic.DayStatisticActivity
import com.calvinix.last_mile.app.ui.main.MainActivity
import com.calvinix.last_mile.app.ui.main.fragments.map.MapFragment
import com.calvinix.last_mile.app.ui.settings.SettingsActivity
import com.calvinix.last_mile.base.dialogs.MyAlertDialog
import com.calvinix.last_mile.databinding.AlertDailogLayoutBinding
import com.calvinix.last_mile.repo.AppRepo
import com.calvinix.last_mile.repo.models.db_models.DayIsOpenModel
import com.calvinix.last_mile.repo.models.db_models.TaskModel
import com.calvinix.last_mile.repo.preferences.PreferencesHelper
import com.calvinix.last_mile.utils.utils.Utils
import com.calvinix.stubs.OneCServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The main screen of a logged-in courier on today's route of the 1C stand-in. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private lateinit var oneC: OneCServer
    /**
     * The formatted day serves both as the chosen date and as the day whose schedule is loaded.
     */
    private val today = TestSupport.day(TestSupport.today())
    private val app = App.instance

    @Before
    fun startServer() {
        oneC = TestSupport.startOneC(TestSupport.today())
        // isNeedLogging starts false, so a later true can only come from the screen's start.
        TestSupport.configure(oneC, user = TestSupport.courier().apply { isAuthorized = true; isNeedLogging = false }, chosenDate = today)
        Screens.grantAll()
    }

    @After
    fun stopServer() = oneC.stop()

    /**
     * Idling the main looper after setup runs the work posted during start before the test
     * inspects the screen.
     */
    private fun main(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        .also { shadowOf(android.os.Looper.getMainLooper()).idle() }

    /** Today's route version and route, as the control service's ServerHelper loads them. */
    private fun loadToday() {
        // ServerHelper is registered next to a recorder so the repository's answers pass through
        // its handlers. Both listeners are removed at the end so later steps don't trigger them.
        val helper = ServerHelper(null)
        val loaded = object : TestSupport.Recorder() {
            // Only a list of four tasks marks today's route as loaded. Other lists are ignored.
            override fun onReceiveTasksForDay(taskList: List<TaskModel>) { if (taskList.size == 4) note("tasks") }
        }
        AppRepo.addListener(helper)
        AppRepo.addListener(loaded)
        AppRepo.getRouteVersionsWithRest(Utils.getDayOnMainFormat(today), null)
        // The day schedule is requested only after the route version for R-0001 has arrived.
        TestSupport.waitUntil("the route version") { AppRepo.currentRouteVersion.routeID == "R-0001" }
        app.loadDaySchedule(today, AppRepo)
        TestSupport.waitUntil("the day in the database") { loaded.got("tasks") }
        AppRepo.removeListener(helper)
        AppRepo.removeListener(loaded)
    }

    /**
     * Both helpers remove the entry they return, so successive calls see services in order and get
     * null once none are left.
     */
    private fun startedService() = shadowOf(app).nextStartedService?.component?.className
    private fun stoppedService() = shadowOf(app).nextStoppedService?.component?.className
    private fun drawer(main: MainActivity, item: Int) =
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)
    private fun alert(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog
    /**
     * Returns false when no dialog has been shown at all.
     */
    private fun alertShown() = (ShadowDialog.getLatestDialog() as AlertDialog?)?.isShowing == true
    private fun myAlert(main: MainActivity) =
        main.supportFragmentManager.fragments.filterIsInstance<MyAlertDialog>().lastOrNull()?.binding as AlertDailogLayoutBinding?

    @Test
    fun startMakesTheFolderListensReadsTheLoggingStatusAndStartsTheService() {
        // The logs folder is deleted first, so finding it afterwards proves the start created it.
        File(AppRepo.fileHelper.APP_LOGS_FOLDER).deleteRecursively()
        val main = main()
        TestSupport.waitUntil("the control service") { startedService() == ControlService::class.java.name }
        assertTrue(File(AppRepo.fileHelper.APP_LOGS_FOLDER).isDirectory)
        // the stand-in answers "10": logging on
        assertTrue(PreferencesHelper(app).getUserSettings(ArrayList()).isNeedLogging)
        val receivers = shadowOf(app).registeredReceivers.map { it.broadcastReceiver }
        // Both the GPS and network receivers must be registered on the application.
        assertTrue(receivers.any { it is MainActivity.GPSStatusReceiver } && receivers.any { it is MainActivity.NetworkChangeReceiver })
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.fragment_container) is TasksFragment)
        // The window keeps the screen on while the main screen is shown.
        assertTrue(main.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
        // the store can't answer here: no update is offered
        assertNull(myAlert(main))
    }

    @Test
    fun tabsSwitchBetweenTasksAndMap() {
        val main = main()
        val tabs = main.findViewById<BottomNavigationView>(R.id.navigation)
        // Selecting the map tab shows MapFragment under its canonical-name tag. Switching back
        // removes it rather than hiding it, as the final null check shows.
        tabs.selectedItemId = R.id.navigation_map
        TestSupport.waitUntil("the map") { main.supportFragmentManager.findFragmentByTag(MapFragment::class.java.canonicalName)?.isVisible == true }
        tabs.selectedItemId = R.id.navigation_tasks
        TestSupport.waitUntil("the tasks") { main.supportFragmentManager.findFragmentById(R.id.fragment_container) is TasksFragment }
        assertNull(main.supportFragmentManager.findFragmentByTag(MapFragment::class.java.canonicalName))
    }

    @Test
    fun drawerHeaderShowsTheDriver() {
        // The header takes its data from the loaded route, so loadToday runs before the screen is
        // built.
        loadToday()
        val main = main()
        main.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START, false)
        val header = main.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0)
        TestSupport.waitUntil("the driver") { Screens.texts(header).contains("Иванов Иван") }
        // The header holds exactly three texts: the driver, the vehicle and the user type.
        assertEquals(listOf("Иванов Иван", "ГАЗель А123ВС", app.getString(R.string.forwarder_user_type)), Screens.texts(header))
    }

    @Test
    fun openingTheDaySignalsTheServerKeepsTheRecordAndHidesTheButton() {
        loadToday()
        val main = main()
        val menu = main.findViewById<View>(R.id.start_day_menu)
        // The open-day button becomes visible only once the route is known.
        TestSupport.waitUntil("the open-day button") { menu.visibility == View.VISIBLE }
        main.findViewById<View>(R.id.start_day_btn).performClick()
        TestSupport.waitUntil("the day opened") { menu.visibility == View.GONE && Screens.snackbar(main) != null }
        assertEquals(app.getString(R.string.day_was_open_text), Screens.snackbar(main))
        // single() also asserts that the server got exactly one open-day call, and that call
        // carries the route id and the device IMEI.
        val opened = oneC.openedDays().single()
        assertEquals(listOf("R-0001", TestSupport.IMEI), listOf(opened["id_route"], opened["pda_id"]))

        var records: List<DayIsOpenModel>? = null
        // The record is read back through the repository, which shows the opened day was stored
        // locally.
        AppRepo.checkDayIsOpen(today, object : TestSupport.Recorder() {
            override fun onReceiveOpenedDays(items: List<DayIsOpenModel>) { records = items }
        })
        TestSupport.waitUntil("the open-day record") { records != null }
        assertEquals(1, records!!.size)
        // the next start keeps the button hidden
        val again = main().findViewById<View>(R.id.start_day_menu)
        assertEquals(View.GONE, again.visibility)
    }

    @Test
    fun closingTheDayAsksForConfirmationThenStopsTheServiceAndIsRefusedWithUnfinishedTasks() {
        val main = main()
        // The service must have started before the close-day flow is tried. This call also removes
        // that start entry, so stoppedService is the only thing checked later.
        TestSupport.waitUntil("the control service") { startedService() != null }
        drawer(main, R.id.close_day)
        TestSupport.waitUntil("the confirmation") { alertShown() }
        // The negative answer leaves the service running.
        Screens.press(alert(), DialogInterface.BUTTON_NEGATIVE)
        assertNull(stoppedService())
        drawer(main, R.id.close_day)
        TestSupport.waitUntil("the confirmation") { alertShown() }
        assertTrue(Screens.texts(alert().window!!.decorView).contains(app.getString(R.string.send_close_day_signal_text)))
        Screens.press(alert(), DialogInterface.BUTTON_POSITIVE)
        assertEquals(ControlService::class.java.name, stoppedService())

        // With today's four tasks loaded and none finished, closing is refused. The refusal is a
        // different dialog, recognized by its positive button text, and no service is stopped.
        loadToday()
        drawer(main, R.id.close_day)
        TestSupport.waitUntil("the refusal") { alertShown() && alert().getButton(DialogInterface.BUTTON_POSITIVE).text == "Настройки Передачи данных" }
        assertNull(stoppedService())
    }

    @Test
    fun drawerOpensAppInfoSettingsAndStatistic() {
        val main = main()
        drawer(main, R.id.draw_app_info)
        TestSupport.waitUntil("the app info") { myAlert(main) != null }
        // The info dialog shows the version name and code.
        assertTrue(Screens.texts(myAlert(main)!!.root).contains("Ver. 3.6.4 ( 380 )"))
        // Its no button opens this package's store page through a market link.
        myAlert(main)!!.noBtn.performClick()
        assertEquals("market://details?id=${app.packageName}", shadowOf(main).nextStartedActivity.dataString)

        // Settings and statistic items start their activities directly, with no dialog in between.
        drawer(main, R.id.draw_settings)
        assertEquals(SettingsActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        drawer(main, R.id.show_statistic)
        assertEquals(DayStatisticActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun gpsOffAndNetworkLossAreWarnedUntilBack() {
        val location = shadowOf(app.getSystemService(LocationManager::class.java))
        // GPS is switched off. The current network info is kept before being cleared, so it can be
        // restored later.
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        val network = app.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        connectivity.setActiveNetworkInfo(null)
        // offline, the service starts without asking for the logging status
        val main = main()
        assertEquals(ControlService::class.java.name, startedService())
        assertFalse(PreferencesHelper(app).getUserSettings(ArrayList()).isNeedLogging)

        // With GPS off, the latest dialog right after start is the GPS warning.
        val gps = alert()
        assertTrue(gps.isShowing && Screens.texts(gps.window!!.decorView).contains(app.getString(R.string.need_on_gps_text)))
        Screens.press(gps, DialogInterface.BUTTON_POSITIVE)
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(main).nextStartedActivity.action)
        main.sendBroadcast(Intent(LocationManager.PROVIDERS_CHANGED_ACTION))
        // A provider change while GPS is still off shows a new warning instance, not the first one
        // again.
        TestSupport.waitUntil("the GPS warning again") { alert() !== gps && alert().isShowing }
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        main.sendBroadcast(Intent(LocationManager.PROVIDERS_CHANGED_ACTION))
        TestSupport.waitUntil("the GPS warning gone") { !alert().isShowing }

        // The network warning waits for the connectivity broadcast, which arrives while there is
        // still no active network.
        main.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        TestSupport.waitUntil("the network warning") { alert().isShowing }
        assertTrue(Screens.texts(alert().window!!.decorView).contains(app.getString(R.string.network_settings_text)))
        connectivity.setActiveNetworkInfo(network)
        main.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        TestSupport.waitUntil("the network warning gone") { !alert().isShowing }
    }

    @Test
    fun loadingViewShowsWhileTheServerIsAskedAndHidesAfter() {
        val main = main()
        val loading = main.findViewById<View>(R.id.loading_view)
        // A schedule load on an open screen shows the loading view until the server answers. The
        // two waits must run in this order, because the view is visible only in between.
        app.loadDaySchedule(today, AppRepo)
        TestSupport.waitUntil("the loading view") { loading.visibility == View.VISIBLE }
        TestSupport.waitUntil("the loading view hidden") { loading.visibility == View.GONE }
    }
}
