/*
 * An activity that shows a task's details and swaps between the details and the signature screen
 * when it receives the "SIGNATURE_FILTER" broadcast. TaskInfoPresenter runs the GPS check on every
 * resume. The receiver is registered in onCreate and removed in onDestroy, so it also acts while
 * the activity is in the background. The details fragment is added only on first creation and
 * always under the tag "DETAILS", which the signature swap needs in order to find it.
 */
package com.calvinix.last_mile.app.ui.task

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.snackbar.Snackbar
import com.calvinix.last_mile.R
import com.calvinix.last_mile.app.ui.task.fragments.confirmation_signature.ConfSignatureFragment
import com.calvinix.last_mile.app.ui.task.fragments.details.DetailsFragment
import com.calvinix.last_mile.app.ui.task.interfaces.IView
import com.calvinix.last_mile.utils.utils.TASK_ID_EXTRAS

import org.koin.android.ext.android.get
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Task card: shows DetailsFragment for the task id passed under TASK_ID_EXTRAS, and swaps to the
 * signature screen and back on the "SIGNATURE_FILTER" broadcast.
 */
class TaskInfoActivity : AppCompatActivity(), IView {

    private val LOG: Logger = LoggerFactory.getLogger(TaskInfoActivity::class.java)

    val mPresenter: TaskInfoPresenter = get()

    /**
     * An intent that is null, or any other extra value, is ignored.
     */
    private val signatureReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            LOG.debug("")
            // The extra is read under the same key as the action string.
            when (intent?.getStringExtra("SIGNATURE_FILTER")) {
                "FRAG_SIGNATURE" -> showSignatureFragment()
                "FRAG_DETAILS" -> supportFragmentManager.popBackStack()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.acti_task_info)
        mPresenter.onAttach(this)
        registerReceiver(signatureReceiver, IntentFilter("SIGNATURE_FILTER"))
        // When the activity is recreated, the fragment manager restores its fragments, so adding
        // the details again would duplicate them.
        if (savedInstanceState == null) {
            // A missing extra becomes an empty task id.
            val taskID = intent.getStringExtra(TASK_ID_EXTRAS) ?: ""
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, DetailsFragment(taskID), "DETAILS")
                .commit()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the check is repeated when the user comes back from the
        // location settings.
        mPresenter.onStart()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(signatureReceiver)
        mPresenter.onDetach()
    }

    /**
     * The details stay on the back stack, so "FRAG_DETAILS" returns to them as they were.
     */
    private fun showSignatureFragment() {
        // The cast fails if no fragment is tagged "DETAILS". The signature screen gets the same
        // task object that the details presenter holds.
        val details = supportFragmentManager.findFragmentByTag("DETAILS") as DetailsFragment
        // A plain commit would throw if the broadcast arrives after the state has been saved; this
        // one still runs, but the change may be lost when the state is restored.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, ConfSignatureFragment(details.mPresenter.currentTask))
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    override fun checkGps() {
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only the GPS provider counts; network location being on does not pass the check.
        val isGpsEnabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        LOG.debug("isGpsEnabled:$isGpsEnabled")
        if (!isGpsEnabled) {
            Snackbar.make(findViewById<View>(R.id.container), getString(R.string.need_on_gps_text), Snackbar.LENGTH_LONG)
                .setAction(getString(R.string.gps_settings_text)) {
                    // Opens the system location settings screen.
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
                .show()
        }
    }
}
