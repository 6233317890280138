/*
 * Keeps LoggerIntentService running periodically while this sticky service lives. onStartCommand
 * reads the interval from system settings, clears any pending run and starts a chain in which each
 * delayed callback launches the intent service and posts the next one; onDestroy removes the
 * chain.
 */
package com.calvinix.last_mile.app.services.logger

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import com.calvinix.last_mile.repo.interfaces.RepoListener
import com.calvinix.last_mile.repo.preferences.PreferencesHelper
import com.calvinix.last_mile.utils.utils.TIME_EXCHANGE
import java.util.concurrent.TimeUnit
import org.koin.standalone.KoinComponent
import org.koin.standalone.inject
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class OldLoggerService : Service(), RepoListener, KoinComponent {

    val preferencesHelper by inject<PreferencesHelper>()
    val monitoringHandler = Handler()
    var LOG: Logger = LoggerFactory.getLogger(OldLoggerService::class.java)

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val settings = preferencesHelper.getSystemSettings(ArrayList())
        // Interval from settings is in minutes; fall back to the default exchange time
        val start = settings?.let { TimeUnit.MINUTES.toMillis(it.sendLoggingInterval.toLong()) } ?: TIME_EXCHANGE
        LOG.debug("")
        // Without this, each repeated start command would add another parallel chain.
        monitoringHandler.removeCallbacksAndMessages(null)
        exchangeWithServer(start)
        // Restarted by the system after being killed, which rebuilds the chain.
        return START_STICKY
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onDestroy() {
        monitoringHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    // Starts the logger intent service and schedules the next run after the same delay
    private fun exchangeWithServer(startTime: Long) {
        LOG.debug("")
        monitoringHandler.postDelayed({
            LoggerIntentService.startIntentService(applicationContext)
            // Posts a fresh callback rather than recursing on the stack, so the delay stays fixed.
            exchangeWithServer(startTime)
        }, startTime)
    }


}
