/*
 * Turns a tracker broadcast into starting or stopping periodic tracking work. onReceive reads an
 * on/off flag and an interval from the intent, then calls startService or stopService. If the
 * intent has no interval, it falls back to the stored wialonSendingInterval, or to NORMAL_INTERVAL
 * when no settings are stored. On Lollipop and later a recurring TrackerJobService job is
 * scheduled or cancelled through FirebaseJobDispatcher, tagged with the action string itself.
 * Older devices start or stop OldTrackerService directly.
 */
package com.calvinix.last_mile.app.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.firebase.jobdispatcher.Constraint
import com.firebase.jobdispatcher.FirebaseJobDispatcher
import com.firebase.jobdispatcher.GooglePlayDriver
import com.firebase.jobdispatcher.Lifetime
import com.firebase.jobdispatcher.RetryStrategy
import com.firebase.jobdispatcher.Trigger
import com.calvinix.last_mile.app.services.tracking.NORMAL_INTERVAL
import com.calvinix.last_mile.app.services.tracking.OldTrackerService
import com.calvinix.last_mile.app.services.tracking.TrackerJobService
import com.calvinix.last_mile.repo.preferences.PreferencesHelper
import org.koin.standalone.KoinComponent
import org.koin.standalone.inject
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class TrackerReceiver : BroadcastReceiver(), KoinComponent {
    var LOG: Logger = LoggerFactory.getLogger(TrackerReceiver::class.java)
    /**
     * Koin injects this lazily on first use; it supplies the stored settings that set the default
     * interval.
     */
    val preferencesHelper: PreferencesHelper by inject()

    override fun onReceive(context: Context, intent: Intent) {
        // The flag's extra key matches the action string; a missing extra counts as false and so
        // stops tracking.
        val isNeedUsed = intent.getBooleanExtra("com.calvinix.last_mile.TRACKER_JOB_ACTION", false)
        val systemSettings = preferencesHelper.getSystemSettings(ArrayList())
        // The interval is in milliseconds, and an explicit extra wins; otherwise stored minutes
        // are converted, e.g. 5 minutes gives 300000 ms.
        val interval = intent.getLongExtra(
            "com.calvinix.last_mile.TRACKER_JOB_ACTION_TIME",
            systemSettings?.let { TimeUnit.MINUTES.toMillis(it.wialonSendingInterval.toLong()) } ?: NORMAL_INTERVAL
        )

        // Broadcasts with any other action do nothing, though the settings were already read
        // above.
        if (intent.action == "com.calvinix.last_mile.TRACKER_JOB_ACTION") {
            LOG.debug("isNeedUsed:$isNeedUsed")
            if (isNeedUsed) {
                startService(context, interval)
            } else {
                stopService(context)
            }
        }
    }

    private fun startService(context: Context, time: Long) {
        LOG.debug("")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            createScheduleTask(context, time)
        } else {
            LOG.debug("start Old Service")
            // The old service is started without the interval; only the job path uses it.
            context.startService(Intent(context, OldTrackerService::class.java))
        }
    }

    private fun stopService(context: Context) {
        LOG.debug("")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            deleteTaskSchedule(context)
        } else {
            LOG.debug("stop Old Service")
            context.stopService(Intent(context, OldTrackerService::class.java))
        }

    }

    private fun createScheduleTask(context: Context, time: Long) {
        LOG.debug ("")
        val dispatcher = FirebaseJobDispatcher(GooglePlayDriver(context))
        // Milliseconds are truncated to whole seconds, e.g. 300000 ms gives a window from 300 to
        // 310 seconds, because the end is ten seconds after the start.
        val startSeconds: Int = TimeUnit.MILLISECONDS.toSeconds(time).toInt()
        val endSeconds: Int = startSeconds + TimeUnit.SECONDS.toSeconds(10).toInt()
        val job = dispatcher.newJobBuilder()
            // the JobService that will be called
            .setService(TrackerJobService::class.java)
            .setTag("com.calvinix.last_mile.TRACKER_JOB_ACTION")
            .setRecurring(true)
            .setLifetime(Lifetime.UNTIL_NEXT_BOOT)
            .setTrigger(Trigger.executionWindow(startSeconds, endSeconds)).setReplaceCurrent(false)
            .setRetryStrategy(RetryStrategy.DEFAULT_LINEAR)
            .setConstraints(
                Constraint.ON_ANY_NETWORK
            )
            .build()

        dispatcher.mustSchedule(job)
        val result: Int = dispatcher.schedule(job)
        val jobSchedule = if ( result == FirebaseJobDispatcher.SCHEDULE_RESULT_SUCCESS) "Successful" else "Failure"
        LOG.info("Job was add: $jobSchedule")
    }

    private fun deleteTaskSchedule(context: Context) {
        LOG.debug("")
        val dispatcher = FirebaseJobDispatcher(GooglePlayDriver(context))
        // This string must match the tag set in createScheduleTask, or the recurring tracker job
        // would not be cancelled.
        dispatcher.cancel("com.calvinix.last_mile.TRACKER_JOB_ACTION")

    }
}
