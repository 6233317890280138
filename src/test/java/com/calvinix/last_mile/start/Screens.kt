package com.calvinix.last_mile.start

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calvinix.last_mile.TestSupport
import com.calvinix.last_mile.app.App
import com.calvinix.last_mile.utils.utils.PERMISSIONS
import com.karumi.dexter.Dexter
import com.karumi.dexter.DexterActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** What the start tests share: the device's permissions, the next screen, and what a screen shows. */
object Screens {

    fun grantAll() = shadowOf(App.instance).grantPermissions(*PERMISSIONS.toTypedArray())

    /** Dexter keeps one request at a time in a static instance: a new process starts without it. */
    fun freshDexter() = Dexter::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)

    /** The activity [from] started, once it has started one, built as the system would. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        var intent: Intent? = null
        TestSupport.waitUntil("${type.simpleName} started") { intent = shadowOf(from).nextStartedActivity; intent != null }
        check(intent!!.component!!.className == type.name) { "started ${intent!!.component}" }
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Answers the system's permission prompt that Dexter opens from [from]: all of them granted,
     * or those named in [deny] denied.
     */
    fun answerPermissions(from: Activity, deny: List<String> = emptyList()) {
        var intent: Intent? = null
        TestSupport.waitUntil("the permission request") { intent = shadowOf(from).nextStartedActivity; intent != null }
        val prompt = Robolectric.buildActivity(DexterActivity::class.java, intent).setup().get()
        // the system's own prompt, which Robolectric records as started
        check(shadowOf(prompt).nextStartedActivity?.action == "android.content.pm.action.REQUEST_PERMISSIONS")
        val asked = shadowOf(prompt).lastRequestedPermission.requestedPermissions
        shadowOf(App.instance).grantPermissions(*asked.filter { it !in deny }.toTypedArray())
        val results = asked.map { if (it in deny) PackageManager.PERMISSION_DENIED else PackageManager.PERMISSION_GRANTED }
        prompt.onRequestPermissionsResult(42, asked, results.toIntArray())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Presses a button of an AlertDialog; the dialog hands the click on through the main looper. */
    fun press(dialog: android.app.Dialog, which: Int) {
        (dialog as? androidx.appcompat.app.AlertDialog)?.getButton(which)?.performClick()
            ?: (dialog as android.app.AlertDialog).getButton(which).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The text of the snackbar shown last on [activity]. */
    fun snackbar(activity: Activity): String? =
        activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    /** The texts of the shown TextViews under [view], in layout order. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        // as drawn: a password shows as dots
        view is TextView -> listOfNotNull((view.transformationMethod?.getTransformation(view.text, view) ?: view.text)?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
