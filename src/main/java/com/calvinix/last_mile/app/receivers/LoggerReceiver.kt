/*
 * Turns a logger broadcast into starting or stopping periodic log work. onReceive reads an on/off
 * flag and an interval from the intent, then calls startService or stopService. If the intent has
 * no interval, it falls back to the stored sendLoggingInterval, or to TIME_EXCHANGE when no
 * settings are stored. On Lollipop and later a recurring LoggerJobService job is scheduled or
 * cancelled through FirebaseJobDispatcher under one fixed tag. Older devices start or stop
 * OldLoggerService directly.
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
import com.calvinix.last_mile.app.services.logger.LoggerJobService
import com.calvinix.last_mile.app.services.logger.OldLoggerService
import com.calvinix.last_mile.repo.preferences.PreferencesHelper
import com.calvinix.last_mile.utils.utils.TIME_EXCHANGE
import org.koin.standalone.KoinComponent
import org.koin.standalone.inject
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class LoggerReceiver : BroadcastReceiver(), KoinComponent {
    var LOG: Logger = LoggerFactory.getLogger(LoggerReceiver::class.java)
    /**
     * Koin injects this lazily on first use; it supplies the stored settings that set the default
     * interval.
     */
    val preferencesHelper: PreferencesHelper by inject()

    override fun onReceive(context: Context, intent: Intent) {
        // The flag's extra key is the same string as the action; a missing extra counts as false,
        // which stops the work.
        val isNeedUsed = intent.getBooleanExtra("com.calvinix.last_mile.LOGGER_JOB_ACTION", false)
        val systemSettings = preferencesHelper.getSystemSettings(ArrayList())
        // The interval is in milliseconds, and an explicit extra wins; otherwise stored minutes
        // are converted, e.g. 15 minutes gives 900000 ms.
        val interval = intent.getLongExtra(
            "com.calvinix.last_mile.LOGGER_JOB_ACTION_TIME",
            systemSettings?.let { TimeUnit.MINUTES.toMillis(it.sendLoggingInterval.toLong()) } ?: TIME_EXCHANGE
        )

        if (intent.action == "com.calvinix.last_mile.LOGGER_JOB_ACTION") {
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
            // The old service gets no interval; the computed time is used only by the job path.
            context.startService(Intent(context, OldLoggerService::class.java))
        }
    }

    private fun stopService(context: Context) {
        LOG.debug("")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            deleteTaskSchedule(context)
        } else {
            LOG.debug("stop Old Service")
            context.stopService(Intent(context, OldLoggerService::class.java))
        }

    }

    private fun createScheduleTask(context: Context, time: Long) {
        LOG.debug ("")
        val dispatcher = FirebaseJobDispatcher(GooglePlayDriver(context))
        // Milliseconds are truncated to whole seconds, e.g. 900000 ms gives a window from 900 to
        // 960 seconds, since the end is one minute after the start.
        val startSeconds: Int = TimeUnit.MILLISECONDS.toSeconds(time).toInt()
        val endSeconds: Int = startSeconds + TimeUnit.MINUTES.toSeconds(1).toInt()
        val job = dispatcher.newJobBuilder()
            // the JobService that will be called
            .setService(LoggerJobService::class.java)
            .setTag("LOGGER_JOB_SERVICE_TAG")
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
        // Cancels by the same tag used when scheduling, so this removes the recurring logger job.
        dispatcher.cancel("LOGGER_JOB_SERVICE_TAG")

    }
}
