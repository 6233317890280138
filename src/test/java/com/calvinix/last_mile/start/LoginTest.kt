/*
 * Drives the login fragment of AuthorizationActivity under Robolectric against a OneCServer that
 * is started before each test and stopped after it. Each test calls open first: it configures the
 * stored user, builds the activity, waits until the fragment tagged AUTH has a view and only then
 * reads its binding. logIn needs that binding, so it works only after open. Results are checked
 * through the server's list of received methods, the stored user settings, the next started
 * activity and the field checkers of the form or the IMEI dialog.
 */
package com.calvinix.last_mile.start

import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import com.calvinix.last_mile.R
import com.calvinix.last_mile.TestSupport
import com.calvinix.last_mile.app.App
import com.calvinix.last_mile.app.ui.authorization.AuthorizationActivity
import com.calvinix.last_mile.app.ui.authorization.fragments.authorization.AuthFragment
import com.calvinix.last_mile.app.ui.authorization.fragments.authorization.dialogs.ImeiEnteringDialog
import com.calvinix.last_mile.app.ui.main.MainActivity
import com.calvinix.last_mile.app.ui.settings.SettingsActivity
import com.calvinix.last_mile.databinding.DialImeiEnteringBinding
import com.calvinix.last_mile.databinding.FragAuthBinding
import com.calvinix.last_mile.repo.models.preferences_models.UserModel
import com.calvinix.last_mile.repo.preferences.PreferencesHelper
import com.calvinix.stubs.OneCServer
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

/** The login form (AuthFragment on the authorization screen) against the 1C stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private lateinit var oneC: OneCServer
    private lateinit var screen: AuthorizationActivity
    private lateinit var form: FragAuthBinding
    /**
     * These are the error texts the field checkers report. The tests expect index 0 for an empty
     * login or password and index 4 for a rejected IMEI.
     */
    private val errors = App.instance.resources.getStringArray(R.array.entry_errors)

    @Before
    fun startServer() {
        oneC = TestSupport.startOneC()
        // Dexter is reset and every permission is granted, so the screen shows the login form
        // instead of the permissions dialog that PermissionsTest covers.
        Screens.freshDexter()
        Screens.grantAll()
    }

    @After
    fun stopServer() = oneC.stop()

    /** The login screen of a device that holds [user]. */
    private fun open(user: UserModel?) {
        // The server and user are configured before the activity is built, so the screen reads
        // that user, or no user for null, when it is created.
        TestSupport.configure(oneC, user = user)
        screen = Robolectric.buildActivity(AuthorizationActivity::class.java).setup().get()
        // The fragment gets its view after setup, so the test polls for it. Reading binding before
        // the view exists would fail.
        TestSupport.waitUntil("the login form") { screen.supportFragmentManager.findFragmentByTag("AUTH")?.view != null }
        form = (screen.supportFragmentManager.findFragmentByTag("AUTH") as AuthFragment).binding
    }

    private fun logIn(login: String, password: String) {
        form.authLoginText.setText(login)
        form.authPasswordText.setText(password)
        form.authBtn.performClick()
    }

    // The field errors are read from the checkers the form binds to its fields: under Robolectric a
    // TextInputLayout that shows an error lays itself out again on every frame, so the main looper
    // is not run while one is shown.
    @Test
    fun emptyLoginOrPasswordShowsTheFieldErrorUntilTyped() {
        open(null)
        val fragment = screen.supportFragmentManager.findFragmentByTag("AUTH") as AuthFragment
        logIn("", "")
        // With nothing typed, both checkers report an empty field with the first error text.
        assertEquals(listOf(true, errors[0], true, errors[0]), listOf(fragment.loginChecker.fieldIsEmpty, fragment.loginChecker.fieldError,
            fragment.passwordChecker.fieldIsEmpty, fragment.passwordChecker.fieldError))
        // Typing into the login field alone clears only its empty flag, because each checker
        // follows its own field.
        form.authLoginText.setText("c")
        assertEquals(listOf(false, true), listOf(fragment.loginChecker.fieldIsEmpty, fragment.passwordChecker.fieldIsEmpty))
        // The empty fields stopped the login before any request reached the server.
        assertTrue(oneC.receivedMethods().isEmpty())
    }

    @Test
    fun wrongPasswordShowsTheServersRefusal() {
        // The stored user already holds the test IMEI, so the login goes to the server without
        // asking for one.
        open(UserModel().apply { imei = TestSupport.IMEI })
        logIn("courier1", "wrong")
        TestSupport.waitUntil("the refusal") { Screens.snackbar(screen) == App.instance.getString(R.string.error_auth) }
        // Exactly one server method was called, and the refusal ends the flow there.
        assertEquals(listOf("init_and_settings"), oneC.receivedMethods())
        assertFalse(PreferencesHelper(App.instance).getUserSettings(ArrayList()).isAuthorized)
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun goodLoginWithTheDevicesImeiSavesTheUserAndOpensMain() {
        // The shadowed telephony manager returns the test IMEI for slot 0, so the device supplies
        // it and no dialog appears.
        shadowOf(App.instance.getSystemService(TelephonyManager::class.java)).setImei(0, TestSupport.IMEI)
        open(null)
        logIn("courier1", "pass1")
        var intent: Intent? = null
        // Each read of nextStartedActivity removes the intent it returns, so the intent found
        // while polling is kept in a variable for the checks below.
        TestSupport.waitUntil("the main screen") { intent = shadowOf(screen).nextStartedActivity; intent != null }
        assertEquals(MainActivity::class.java.name, intent!!.component!!.className)
        assertTrue(screen.isFinishing)
        val user = PreferencesHelper(App.instance).getUserSettings(ArrayList())
        // The login, the device IMEI and both the authorized and IP telephony flags are saved.
        assertEquals(listOf("courier1", TestSupport.IMEI, true, true), listOf(user.login, user.imei, user.isAuthorized, user.isUseIPTelephony))
    }

    @Test
    fun emptyImeiIsAskedForOnAndroid10AndLaterWith15Or17Digits() {
        open(null)
        // this host runs Android 15: the device gives out no IMEI, the user types it
        assertTrue(Build.VERSION.SDK_INT > 28)
        logIn("courier1", "pass1")
        // The prompt shows up two ways: the dialog tagged ImeiEnteringDialog opens and the
        // imei_entering snackbar appears.
        TestSupport.waitUntil("the IMEI dialog") { imeiDialog()?.dialog?.isShowing == true }
        assertEquals(App.instance.getString(R.string.imei_entering), Screens.snackbar(screen))
        val dialog = imeiDialog()!!
        val imei = dialog.binding as DialImeiEnteringBinding
        // Inputs of 0, 14 and 16 digits are each rejected. The checker stays marked empty with
        // error index 4, and the dialog stays open.
        for (wrong in listOf("", "35693803564380", "3569380356438091")) {
            imei.enteredImeiValue.setText(wrong)
            imei.doneBtn.performClick()
            assertEquals(listOf(true, errors[4], true), listOf(dialog.imeiChecker.fieldIsEmpty, dialog.imeiChecker.fieldError, dialog.dialog!!.isShowing))
        }
        // The info button opens the device info settings.
        imei.openInfoBtn.performClick()
        assertEquals(Settings.ACTION_DEVICE_INFO_SETTINGS, shadowOf(screen).nextStartedActivity.action)

        // A 17-digit value is accepted. The dialog closes and the typed value goes into the form's
        // model.
        imei.enteredImeiValue.setText("35693803564380912")
        imei.doneBtn.performClick()
        assertFalse(dialog.dialog!!.isShowing)
        assertEquals("35693803564380912", form.model!!.imei)
    }

    @Test
    fun settingsLinkOpensTheSettings() {
        open(null)
        form.settingsButton.performClick()
        assertEquals(SettingsActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    /**
     * The nullable cast returns null while the dialog is not yet added.
     */
    private fun imeiDialog() = screen.supportFragmentManager.findFragmentByTag("ImeiEnteringDialog") as ImeiEnteringDialog?
}
