/*
 * Runs the app's start path under Robolectric, from the splash through the login form and the IMEI
 * dialog to the main screen, against a OneCServer that is started before each test and stopped
 * after it. Before each test the server is started for today's date, the app is configured with it
 * and no user, and Dexter's static request is cleared, so the run begins like a new process. Each
 * new screen is taken over with Screens.next, forms are filled by setting text and clicking, and
 * TestSupport.waitUntil polls for results that arrive later. Robolectric only records started
 * services, so the test itself starts the ControlService the main screen asked for, then checks
 * the route list and the stored user.
 */
package com.calvinix.last_mile.start

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calvinix.last_mile.R
import com.calvinix.last_mile.TestSupport
import com.calvinix.last_mile.app.services.control.ControlService
import com.calvinix.last_mile.app.ui.authorization.AuthorizationActivity
import com.calvinix.last_mile.app.ui.authorization.fragments.authorization.AuthFragment
import com.calvinix.last_mile.app.ui.authorization.fragments.authorization.dialogs.ImeiEnteringDialog
import com.calvinix.last_mile.app.ui.main.MainActivity
import com.calvinix.last_mile.app.ui.splash.SplashActivity
import com.calvinix.last_mile.app.App
import com.calvinix.last_mile.databinding.DialImeiEnteringBinding
import com.calvinix.last_mile.repo.preferences.PreferencesHelper
import com.calvinix.stubs.OneCServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * The README's start command: the app as its user starts it, from the launcher through the login
 * to the main screen, against the 1C stand-in. It prints what each screen shows and, run with
 * -Drobolectric.graphicsMode=NATIVE (Robolectric draws natively on Linux x86_64, macOS and Windows x86_64 only),
 * saves the main screen as target/main-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
class ProgramStartTest {
    /**
     * Set in startServer and stopped in stopServer, so it is initialised before any test body
     * runs.
     */
    private lateinit var oneC: OneCServer

    @Before
    fun startServer() {
        oneC = TestSupport.startOneC(TestSupport.today())
        TestSupport.configure(oneC, user = null)
        Screens.freshDexter()
    }

    @After
    fun stopServer() = oneC.stop()

    @Test
    fun courierLogsInAndReachesTheMainScreen() {
        // With every permission granted the splash goes straight on; SplashTest shows that without
        // them it stops at an explanation dialog.
        Screens.grantAll()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        show("Заставка", splash.window.decorView)
        // The splash looks the user up one second after it is shown, as SplashTest's splash() also
        // waits, so the clock is moved on before the next activity is looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val auth = Screens.next(splash, AuthorizationActivity::class.java)
        // The fragment's view appears only later, so it is polled by tag before the binding is
        // read.
        TestSupport.waitUntil("the login form") { auth.supportFragmentManager.findFragmentByTag("AUTH")?.view != null }
        val form = (auth.supportFragmentManager.findFragmentByTag("AUTH") as AuthFragment).binding
        form.authLoginText.setText("courier1")
        form.authPasswordText.setText("pass1")
        show("Вход", auth.window.decorView)
        form.authBtn.performClick()

        // Android 10 and later give out no IMEI: the app asks for it
        TestSupport.waitUntil("the IMEI dialog") { (auth.supportFragmentManager.findFragmentByTag("ImeiEnteringDialog") as ImeiEnteringDialog?)?.dialog?.isShowing == true }
        val imeiDialog = auth.supportFragmentManager.findFragmentByTag("ImeiEnteringDialog") as ImeiEnteringDialog
        val imeiForm = imeiDialog.binding as DialImeiEnteringBinding
        imeiForm.enteredImeiValue.setText(TestSupport.IMEI)
        show("IMEI", imeiDialog.dialog!!.window!!.decorView)
        imeiForm.doneBtn.performClick()
        TestSupport.waitUntil("the IMEI dialog closed") { imeiDialog.dialog?.isShowing != true }
        // The second click repeats the login now that the IMEI has been entered; the first click
        // only opened the dialog.
        form.authBtn.performClick()

        val main = Screens.next(auth, MainActivity::class.java)
        var started: Intent? = null
        // Robolectric queues started service intents without running them; the loop takes the
        // first one, which must be ControlService.
        TestSupport.waitUntil("the control service started") { started = shadowOf(App.instance).nextStartedService; started != null }
        assertEquals(ControlService::class.java.name, started!!.component!!.className)
        // the system runs the service the main screen started; its first check loads today's route
        val service = Robolectric.buildService(ControlService::class.java, started).create().startCommand(0, 1)
        // Moves the main looper's clock five seconds so the work the service posts with a delay
        // runs before the list is polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val list = main.findViewById<RecyclerView>(R.id.tasks_recycler)
        TestSupport.waitUntil("today's route on the main screen") { (list.adapter?.itemCount ?: 0) > 0 }
        show("Главный экран", main.window.decorView)
        if (System.getProperty("robolectric.graphicsMode") == "NATIVE") screenshot(main.window.decorView, File("target/main-screen.png"))

        service.destroy()
        val user = PreferencesHelper(App.instance).getUserSettings(ArrayList())
        assertTrue(user.isAuthorized)
        assertEquals(listOf("courier1", "pass1", TestSupport.IMEI), listOf(user.login, user.password, user.imei))
    }

    /**
     * Prints one line per screen with its visible texts joined by " | ", so a run's output reads
     * as the sequence of screens.
     */
    private fun show(screen: String, view: View) = println("== $screen: " + Screens.texts(view).joinToString(" | "))

    private fun screenshot(view: View, file: File) {
        // The bitmap takes the view's laid-out size, which setup() has already measured; PNG is
        // lossless, so Android ignores the quality of 100.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screenshot: ${file.absolutePath}")
    }
}
