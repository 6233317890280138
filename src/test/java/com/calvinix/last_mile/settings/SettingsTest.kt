/*
 * Robolectric tests of the settings screen, opened from the login screen's settings button or the
 * main screen's drawer. Helpers build SettingsActivity from the recorded start intent, find its
 * fragments, tap the IMEI image, fill the admin password dialog and lay out the SIM list. back()
 * presses back, then destroys the screen so the values are saved and its presenters leave AppRepo.
 * Each test changes controls, goes back, and reads the results from PreferencesHelper and from
 * AppRepo's current models. Some then let AppRepo call a OneCServer or restart the app to show the
 * saved settings take effect.
 */
package com.calvinix.last_mile.settings

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.telephony.SubscriptionManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calvinix.last_mile.R
import com.calvinix.last_mile.TestSupport
import com.calvinix.last_mile.repo.interfaces.RepoListener
import com.calvinix.last_mile.app.App
import com.calvinix.last_mile.app.ui.authorization.AuthorizationActivity
import com.calvinix.last_mile.app.ui.authorization.fragments.authorization.AuthFragment
import com.calvinix.last_mile.app.ui.main.MainActivity
import com.calvinix.last_mile.app.ui.settings.SettingsActivity
import com.google.android.material.navigation.NavigationView
import com.calvinix.last_mile.app.ui.settings.dialogs.admin_panel_dialong.AdminPanelDialog
import com.calvinix.last_mile.app.ui.settings.dialogs.sim_settings_dialog.SimSettingsDialog
import com.calvinix.last_mile.app.ui.settings.fragments.device_info.DeviceInfoFragment
import com.calvinix.last_mile.app.ui.settings.fragments.map_settings.MapSettingsFragment
import com.calvinix.last_mile.app.ui.settings.fragments.notification.NotificationSettingsFragment
import com.calvinix.last_mile.app.ui.settings.fragments.sys_programm_settings.SysSettingsFragment
import com.calvinix.last_mile.databinding.DialAdminPanelBinding
import com.calvinix.last_mile.databinding.DialSimSettingsBinding
import com.calvinix.last_mile.repo.AppRepo
import com.calvinix.last_mile.repo.preferences.PreferencesHelper
import com.calvinix.last_mile.utils.utils.IMEI_CHANGE
import com.calvinix.last_mile.utils.utils.TAG_APP_PREFERENCES
import com.calvinix.last_mile.utils.utils.TAG_NOTIFICATION_SETTINGS
import com.calvinix.ones_api.soap.soap_models.base.Return
import com.calvinix.stubs.OneCServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder
import java.io.File
import com.calvinix.last_mile.app.services.control.ServerHelper
import com.calvinix.last_mile.app.ui.settings.fragments.user_settings.UserSettingsFragment
import com.calvinix.last_mile.app.ui.splash.SplashActivity
import com.calvinix.last_mile.repo.models.db_models.TaskModel
import com.calvinix.last_mile.start.Screens
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * app is a getter, so each access reads the App of the running test. prefs builds a fresh
     * PreferencesHelper on each access, so checks read what was stored, not an in-memory copy.
     */
    private val app get() = App.instance
    private val prefs get() = PreferencesHelper(app)
    /**
     * Servers a test starts are added here so stopServers shuts every one down afterwards.
     */
    private val servers = mutableListOf<OneCServer>()

    @After
    fun stopServers() = servers.forEach { it.stop() }

    /**
     * TestSupport.configure, then AppRepo's injected helpers pointed at this test's App: AppRepo keeps
     * them in static fields, which TestSupport.restartRepo does not reach (same as the api branch's mend).
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).runToEndOfTasks()

    /** SettingsActivity as the login screen's settings button starts it. */
    private fun openSettings(): ActivityController<SettingsActivity> {
        // setup() takes the login activity through create, start and resume.
        val login = Robolectric.buildActivity(AuthorizationActivity::class.java).setup().get()
        // The auth fragment is shown explicitly, and idling commits the transaction before the
        // fragment is looked up by its AUTH tag.
        login.showAuthFragment()
        idle()
        (login.supportFragmentManager.findFragmentByTag("AUTH") as AuthFragment).binding.settingsButton.performClick()
        // The click only records a start intent; launch builds the settings screen from that
        // intent.
        return launch(shadowOf(login).nextStartedActivity)
    }

    /** SettingsActivity as the main screen's drawer item starts it. */
    private fun openSettingsFromDrawer(): ActivityController<SettingsActivity> {
        // created is enough for its drawer
        val main = Robolectric.buildActivity(MainActivity::class.java).create().get()
        // performIdentifierAction runs the drawer item's handler without opening the drawer.
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.draw_settings, 0)
        return launch(shadowOf(main).nextStartedActivity)
    }

    private fun launch(intent: Intent): ActivityController<SettingsActivity> {
        // Fails early if the recorded start is for another activity.
        assertEquals(SettingsActivity::class.java.name, intent.component!!.className)
        // Idles after setup so fragment work posted during creation finishes before the test reads
        // views.
        return Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().also { idle() }
    }

    /** Back saves everything; the finished screen is then destroyed so its presenters leave AppRepo. */
    private fun back(screen: ActivityController<SettingsActivity>) {
        // isFinishing confirms that back closed the screen before the lifecycle is driven to
        // destroy.
        screen.get().onBackPressed()
        assertTrue(screen.get().isFinishing)
        // Robolectric does not finish the lifecycle by itself, so pause, stop and destroy are
        // driven here.
        screen.pause().stop().destroy()
    }

    private fun deviceInfo(screen: ActivityController<SettingsActivity>) =
        screen.get().supportFragmentManager.findFragmentById(R.id.device_info_fragment) as DeviceInfoFragment

    /**
     * Idles after each click so handlers posted to the main looper run before the next tap.
     */
    private fun tapImei(info: DeviceInfoFragment, times: Int) = repeat(times) { info.binding.imageButton.performClick(); idle() }

    /** The password dialog that the eleventh tap on the IMEI opens, given [password]. */
    private fun enterAdminPassword(screen: ActivityController<SettingsActivity>, password: String) {
        val dialog = screen.get().supportFragmentManager.findFragmentByTag("AdminPanelDialog") as AdminPanelDialog
        val binding = dialog.binding as DialAdminPanelBinding
        // The password goes into the dialog's text field, and the save button submits it.
        binding.returnedCountText.setText(password)
        binding.btnPosSave.performClick()
        idle()
    }

    /** The list of the SIM cards dialog that the SIM settings button opens, laid out on a phone-sized screen. */
    private fun simList(screen: ActivityController<SettingsActivity>, info: DeviceInfoFragment): RecyclerView {
        info.binding.simSettingsButton.performClick()
        idle()
        val dialog = screen.get().supportFragmentManager.findFragmentByTag("SimSettingsDialog") as SimSettingsDialog
        val list: RecyclerView = (dialog.binding as DialSimSettingsBinding).simsList
        // The list is measured and laid out at 480 by 800 px here; without a layout the
        // RecyclerView creates no view holders for findViewHolderForAdapterPosition to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        return list
    }

    @Test
    fun loginScreenOpensSettingsWhoseFragmentsSaveMapAndNotificationSettingsOnBack() {
        TestSupport.configure(null)
        val screen = openSettings()

        val fm = screen.get().supportFragmentManager
        // The cast inside assertNotNull also fails if the fragment has another type.
        assertNotNull(fm.findFragmentById(R.id.notification_settings_fragment) as NotificationSettingsFragment)
        val map = fm.findFragmentById(R.id.map_settings_fragment) as MapSettingsFragment
        // The compass switch starts on, so the click below turns it off.
        assertTrue(map.binding.showCompassSwitch.isChecked)
        map.binding.showCompassSwitch.performClick()
        map.binding.showMiniMapSwitch.performClick()
        map.binding.canGestureRotationSwitch.performClick()
        // No notification settings are stored before back, so finding them afterwards shows back
        // saved them.
        assertFalse(app.getSharedPreferences(TAG_APP_PREFERENCES, Context.MODE_PRIVATE).contains(TAG_NOTIFICATION_SETTINGS))
        back(screen)

        val saved = prefs.getMapSettings(ArrayList())
        // Each clicked switch flipped: compass off, minimap on, gesture rotation off; gesture
        // scale, untouched, stays on.
        assertFalse(saved.compass); assertTrue(saved.minimap); assertFalse(saved.gestureRotation); assertTrue(saved.gestureScale)
        // AppRepo's in-memory map settings are updated too, not only the stored ones.
        assertFalse(AppRepo.currentMapSettings.compass)
        assertTrue(app.getSharedPreferences(TAG_APP_PREFERENCES, Context.MODE_PRIVATE).contains(TAG_NOTIFICATION_SETTINGS))
        // the device info fragment saved the user as it was
        assertEquals(TestSupport.IMEI, prefs.getUserSettings(ArrayList()).imei)
    }

    @Test
    fun imeiIsCopiedAndTheEleventhTapAsksThePasswordThatUnlocksTheImei() {
        TestSupport.configure(null)
        val screen = openSettings()
        val info = deviceInfo(screen)
        assertEquals(TestSupport.IMEI, info.binding.imeiText.text.toString())
        // The IMEI field starts disabled, so it cannot be edited before the password.
        assertFalse(info.binding.imeiText.isEnabled)

        // Ten taps copy the IMEI to the clipboard but open no dialog; the eleventh opens the
        // password dialog.
        tapImei(info, 10)
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        assertEquals(TestSupport.IMEI, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertNull(screen.get().supportFragmentManager.findFragmentByTag("AdminPanelDialog"))
        tapImei(info, 1)

        // A wrong password leaves the IMEI field locked.
        enterAdminPassword(screen, "wrong")
        assertFalse(info.binding.imeiText.isEnabled)
        // The IMEI_CHANGE password unlocks the IMEI field but keeps the system settings section
        // hidden.
        enterAdminPassword(screen, IMEI_CHANGE.uppercase())
        assertTrue(info.binding.imeiText.isEnabled)
        assertEquals(View.GONE, screen.get().findViewById<View>(R.id.sys_layout).visibility)

        info.binding.imeiText.setText("490154203237518")
        back(screen)
        // The edited IMEI is saved both to preferences and to AppRepo.currentUser.
        assertEquals("490154203237518", prefs.getUserSettings(ArrayList()).imei)
        assertEquals("490154203237518", AppRepo.currentUser.imei)
    }

    @Test
    fun adminPasswordOpensSystemSettingsWhichTheNextServerCallUses() {
        // first is configured as the main server; test is entered as the test server address
        // below.
        val first = TestSupport.startOneC().also { servers.add(it) }
        val test = TestSupport.startOneC().also { servers.add(it) }
        TestSupport.configure(first)
        val screen = openSettings()
        tapImei(deviceInfo(screen), 11)
        // This password opens the system settings section as well as unlocking the IMEI field.
        enterAdminPassword(screen, "admin:key")

        assertEquals(View.VISIBLE, screen.get().findViewById<View>(R.id.sys_layout).visibility)
        assertTrue(deviceInfo(screen).binding.imeiText.isEnabled)
        val sys = (screen.get().supportFragmentManager.findFragmentByTag("FRAG_TAG_ADMIN_PANEL") as SysSettingsFragment).binding
        // The main address field starts from first's url.
        assertEquals(first.url(), sys.serverAddressValue.text.toString())
        // The main address is moved away from first, so first must receive nothing later.
        sys.serverAddressValue.setText("http://127.0.0.1:1/")
        sys.testServerAddressValue.setText(test.url())
        sys.gpsServerAddressValue.setText("127.0.0.1")
        sys.gpsServerPortValue.setText("20400")
        sys.testGpsServerPortValue.setText("20401")
        sys.serverTimeoutValue.setText("30")
        sys.routeVersionIntervalValue.setText("7")
        sys.loggingIntervalValue.setText("9")
        sys.wialonIntervalValue.setText("3")
        // Both switches start off here, so one click turns each on, as the saved values show.
        sys.testModeSwitcher.performClick()
        sys.adminModeSwitcher.performClick()
        back(screen)

        val saved = prefs.getSystemSettings(ArrayList())
        // All nine text fields are saved as strings exactly as typed, compared in one list.
        assertEquals(listOf("http://127.0.0.1:1/", test.url(), "127.0.0.1", "20400", "20401", "30", "7", "9", "3"),
            listOf(saved.mainServerAddress, saved.testServerAddress, saved.mainGpsServerAddress, saved.mainGpsServerPort,
                saved.testGpsServerPort, saved.serverTimeOut, saved.checkRouteVersionInterval, saved.sendLoggingInterval,
                saved.wialonSendingInterval))
        assertTrue(saved.isTest)
        assertTrue(AppRepo.currentSystemSettings.isTest)
        assertTrue(prefs.getUserSettings(ArrayList()).adminMode)
        assertTrue(AppRepo.currentUser.adminMode)

        // test mode on: the next call goes to the test server
        var answered = false
        // With test mode on, this authorization must go to the test server address.
        AppRepo.doAuthorization(AppRepo.currentUser, object : RepoListener {
            override fun onAuthSuccess(response: Return) { answered = true }
        })
        TestSupport.waitUntil("login at the test server") { answered }
        // Only init_and_settings reached test, and first received nothing.
        assertEquals(listOf("init_and_settings"), test.receivedMethods())
        assertTrue(first.receivedMethods().isEmpty())
    }

    @Test
    fun chosenSimCardIsSavedToTheUser() {
        val sims = app.getSystemService(SubscriptionManager::class.java)
        // Two active SIMs, in slots 0 and 1, are set before the screen opens.
        shadowOf(sims).setActiveSubscriptionInfoList(listOf(
            SubscriptionInfoBuilder.newBuilder().setId(1).setSimSlotIndex(0).setNumber("+79990000001").buildSubscriptionInfo(),
            SubscriptionInfoBuilder.newBuilder().setId(2).setSimSlotIndex(1).setNumber("+79990000002").buildSubscriptionInfo()))
        TestSupport.configure(null)
        val screen = openSettings()
        val info = deviceInfo(screen)
        // With SIMs present the section shows, and the label is the slot index plus one and the
        // number: slot 0 gives Sim1.
        assertEquals(View.VISIBLE, info.binding.simSettingLayout.visibility)
        assertEquals("Sim1: +79990000001", info.binding.baseSimValue.text.toString())

        val list = simList(screen, info)
        assertEquals(2, list.adapter!!.itemCount)
        // Position 1 holds the SIM in slot 1, shown after the click as Sim2.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        assertEquals("Sim2: +79990000002", info.binding.baseSimValue.text.toString())
        back(screen)

        // The stored value is the slot index 1, not the label number 2.
        assertEquals(1, prefs.getUserSettings(ArrayList()).baseSimSlot)
        assertEquals(1, AppRepo.currentUser.baseSimSlot)
    }

    @Test
    fun aSimCardAloneInTheSecondSlotIsShownWhenChosenAndWhenTheSettingsOpenAgain() {
        val sims = app.getSystemService(SubscriptionManager::class.java)
        // Only one SIM, in slot 1, so list position 0 maps to slot 1 rather than slot 0.
        shadowOf(sims).setActiveSubscriptionInfoList(listOf(
            SubscriptionInfoBuilder.newBuilder().setId(2).setSimSlotIndex(1).setNumber("+79990000002").buildSubscriptionInfo()))
        TestSupport.configure(null)
        val screen = openSettings()
        val info = deviceInfo(screen)
        simList(screen, info).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        assertEquals("Sim2: +79990000002", info.binding.baseSimValue.text.toString())
        back(screen)

        // A second settings screen opened after back reads the saved slot 1 back as Sim2.
        assertEquals("Sim2: +79990000002", deviceInfo(openSettings()).binding.baseSimValue.text.toString())
    }

    @Test
    fun appDetailsOpenAndTheTasksCacheIsCleared() {
        TestSupport.configure(null)
        val screen = openSettingsFromDrawer()
        val info = deviceInfo(screen)
        info.binding.appSettingButton.performClick()
        // The app details button starts the system application settings screen for this package.
        val details = shadowOf(screen.get()).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.action)
        assertEquals(Uri.parse("package:${app.packageName}"), details.data)

        // A task file is written under cacheDir/tasks for the clear handler to remove.
        val cached = File(app.cacheDir, "tasks/T-0001.json").apply { parentFile!!.mkdirs(); writeText("{}") }
        // the button is kept hidden (BindingAdapter.bindCacheButton); its handler still clears the cache
        assertEquals(View.GONE, info.binding.clearTasksCache.visibility)
        // performClick runs the click handler even though the view is GONE.
        info.binding.clearTasksCache.performClick()
        assertFalse(cached.exists())
    }

    @Test
    fun userSectionSignsInAgainAndSignsOutToTheLoginScreen() {
        val oneC = TestSupport.startOneC().also { servers.add(it) }
        TestSupport.configure(oneC, user = TestSupport.courier().apply { isAuthorized = true }, chosenDate = TestSupport.day())
        // The ServerHelper is registered only around loadDay and removed before the screen opens.
        val serverHelper = ServerHelper(null).also { AppRepo.addListener(it) }
        TestSupport.loadDay(TestSupport.day(), 4)
        AppRepo.removeListener(serverHelper)
        val screen = openSettingsFromDrawer()
        val section = screen.get().supportFragmentManager.findFragmentById(R.id.user_settings_fragment) as UserSettingsFragment
        val user = section.binding
        // The login field shows the configured courier's login.
        assertEquals("courier1", user.loginText.text.toString())

        // the field error as its checker holds it, read as LoginTest reads it
        val sent = oneC.receivedMethods().size
        user.authPasswordText.setText("")
        user.authBtn.performClick()
        // An empty password sets fieldIsEmpty and the first entry of entryErrors as the field
        // error, and no request reaches the server.
        assertEquals(listOf(true, section.entryErrors[0]), listOf(section.passwordChecker.fieldIsEmpty, section.passwordChecker.fieldError))
        assertEquals(sent, oneC.receivedMethods().size)
        user.authPasswordText.setText("pass1")
        assertFalse(section.passwordChecker.fieldIsEmpty)
        user.authBtn.performClick()
        // Waits until the snackbar shows ok after the server answers.
        TestSupport.waitUntil("the 1C's answer") { Screens.snackbar(screen.get()) == "ok" }
        assertEquals("init_and_settings", oneC.receivedMethods().last())

        // authBtn2 signs out and opens the login screen.
        user.authBtn2.performClick()
        val login = shadowOf(screen.get()).nextStartedActivity
        assertEquals(AuthorizationActivity::class.java.name, login.component!!.className)
        // NEW_TASK together with CLEAR_TASK starts the login screen in a fresh task, with the
        // previous screens cleared from it.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, login.flags)
        val tasks = object : TestSupport.Recorder() {
            override fun onReceiveTasksForDay(taskList: List<TaskModel>) { note("tasks ${taskList.size}") }
        }
        // Each poll asks again with the same Recorder until a reply with zero tasks has been
        // noted.
        TestSupport.waitUntil("the day's route cleared") { AppRepo.getLocalTasksForDay(TestSupport.day(), tasks); tasks.got("tasks 0") }
        assertFalse(prefs.getUserSettings(ArrayList()).isAuthorized)

        // the next start lands on the login screen
        Screens.freshDexter()
        Screens.grantAll()
        // The repository is restarted from stored preferences after the Screens helpers run.
        TestSupport.restartRepo()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // One second of looper time lets the splash screen choose its next activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(AuthorizationActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
