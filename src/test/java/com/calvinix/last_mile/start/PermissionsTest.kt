/*
 * Checks how AuthorizationActivity reacts to permission answers, with a fresh Dexter, no stored
 * user and no server configured. With every permission granted, the screen creates the logs
 * folder, stops ControlService and adds the login fragment. With one permission denied, it shows a
 * PermissionsDialog instead; back does not dismiss it, and its button starts the app details
 * settings for a result. Returning from there with the permissions now granted brings up the login
 * form.
 */
package com.calvinix.last_mile.start

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.provider.Settings
import com.calvinix.last_mile.TestSupport
import com.calvinix.last_mile.app.App
import com.calvinix.last_mile.app.services.control.ControlService
import com.calvinix.last_mile.app.ui.authorization.AuthorizationActivity
import com.calvinix.last_mile.app.ui.main.dialogs.permissions.PermissionsDialog
import com.calvinix.last_mile.databinding.DialPermissionInfoBinding
import com.calvinix.last_mile.repo.AppRepo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The permission check of the login screen (Dexter), and the dialog that sends the user to the app's settings. */
@RunWith(RobolectricTestRunner::class)
class PermissionsTest {

    @Before
    fun newUser() {
        Screens.freshDexter()
        // No server and no user are configured, since neither test reaches a login request.
        TestSupport.configure(null, user = null)
    }

    /**
     * Both helpers look up a fragment by tag and return null until it is added.
     */
    private fun loginForm(screen: AuthorizationActivity) = screen.supportFragmentManager.findFragmentByTag("AUTH")
    private fun dialog(screen: AuthorizationActivity) = screen.supportFragmentManager.findFragmentByTag("PermissionsDialog") as PermissionsDialog?

    @Test
    fun grantedPermissionsMakeTheAppFolderAndShowTheLoginForm() {
        Screens.grantAll()
        // The folder is deleted first, so its presence afterwards proves the screen created it.
        File(AppRepo.fileHelper.APP_LOGS_FOLDER).deleteRecursively()
        val screen = Robolectric.buildActivity(AuthorizationActivity::class.java).setup().get()
        TestSupport.waitUntil("the login form") { loginForm(screen)?.isAdded == true }
        assertTrue(File(AppRepo.fileHelper.APP_LOGS_FOLDER).isDirectory)
        // The screen asks to stop ControlService once the permissions are granted.
        assertEquals(ControlService::class.java.name, shadowOf(App.instance).nextStoppedService.component!!.className)
    }

    @Test
    fun deniedPermissionsOpenTheDialogWhoseButtonOpensTheAppSettingsAndChecksAgainOnReturn() {
        val screen = Robolectric.buildActivity(AuthorizationActivity::class.java).setup().get()
        // Denying CAMERA alone is enough to show the dialog and keep the login form away.
        Screens.answerPermissions(screen, deny = listOf(Manifest.permission.CAMERA))
        TestSupport.waitUntil("the permissions dialog") { dialog(screen)?.dialog?.isShowing == true }
        assertNull(loginForm(screen))
        // back does not close it
        dialog(screen)!!.dialog!!.onBackPressed()
        // Idling runs any dismissal that back might have posted before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog(screen)?.dialog?.isShowing == true)

        (dialog(screen)!!.binding as DialPermissionInfoBinding).settingsBtn.performClick()
        // The settings intent targets this app's package URI and is started with request code 911.
        val settings = shadowOf(screen).nextStartedActivityForResult
        assertEquals(listOf(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, "package:${App.instance.packageName}", 911),
            listOf(settings.intent.action, settings.intent.dataString, settings.requestCode))
        // the user allows them there and comes back
        Screens.grantAll()
        // Even a canceled result makes the screen check the permissions again. Since all are
        // granted now, the login form appears.
        shadowOf(screen).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        TestSupport.waitUntil("the login form") { loginForm(screen)?.isAdded == true }
    }
}
