/*
 * Checks where the splash sends its user: to the login with no stored user, to the main screen
 * with an authorized one, and, with permissions missing, through an explanation dialog and
 * Dexter's permission prompt before it goes on. Each test first clears Dexter's static instance,
 * then builds the splash with splash(), which moves the main looper one second so the delayed user
 * lookup runs. Screens answers the prompts: it grants the accepted permissions on the application
 * and hands the results to the prompt activity.
 */
package com.calvinix.last_mile.start

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import com.calvinix.last_mile.R
import com.calvinix.last_mile.TestSupport
import com.calvinix.last_mile.app.App
import com.calvinix.last_mile.app.ui.authorization.AuthorizationActivity
import com.calvinix.last_mile.app.ui.main.MainActivity
import com.calvinix.last_mile.app.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashTest {

    @Before
    fun freshDexter() = Screens.freshDexter()

    /** The splash, one second after it is shown: it has then looked up the current user. */
    private fun splash(): SplashActivity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        .also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }

    @Test
    fun newUserGoesToLogin() {
        Screens.grantAll()
        TestSupport.configure(null, user = null)
        val splash = splash()
        val intent = shadowOf(splash).nextStartedActivity
        assertEquals(AuthorizationActivity::class.java.name, intent.component!!.className)
        // Together these flags clear the task the login starts in, so Back cannot return to the
        // splash.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, intent.flags)
        assertTrue(splash.isFinishing)
        // one screen, once
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun loggedInUserGoesToMain() {
        Screens.grantAll()
        TestSupport.configure(null, user = TestSupport.courier().apply { isAuthorized = true })
        assertEquals(MainActivity::class.java.name, shadowOf(splash()).nextStartedActivity.component!!.className)
    }

    @Test
    fun missingPermissionsAreExplainedAskedAgainOnLocationDenialThenTheAppGoesOn() {
        TestSupport.configure(null, user = null)
        val splash = splash()
        val explanation = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(Screens.texts(explanation.window!!.decorView).contains(App.instance.getString(R.string.rationale_title)))
        Screens.press(explanation, DialogInterface.BUTTON_POSITIVE)
        // Denying fine location alone must not let the splash go on: no activity starts, and a
        // second explanation dialog follows.
        Screens.answerPermissions(splash, deny = listOf(Manifest.permission.ACCESS_FINE_LOCATION))
        assertNull(shadowOf(splash).nextStartedActivity)

        val again = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // A new dialog must have been built for the second round, not the first one still showing
        // as the latest.
        assertNotSame(explanation, again)
        Screens.press(again, DialogInterface.BUTTON_POSITIVE)
        Screens.answerPermissions(splash)
        assertEquals(AuthorizationActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
