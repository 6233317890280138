package com.calvinix.last_mile.app.services.tracking

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import com.calvinix.last_mile.repo.preferences.PreferencesHelper
import java.util.concurrent.TimeUnit
import org.koin.standalone.KoinComponent
import org.koin.standalone.inject
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Below Lollipop, in place of TrackerJobService: starts TrackerIntentService every
 * wialonSendingInterval minutes (NORMAL_INTERVAL without settings) until stopped.
 */
class OldTrackerService : Service(), KoinComponent {

    val preferencesHelper by inject<PreferencesHelper>()
    /**
     * Posted callbacks run on the main thread, where the service is created.
     */
    val monitoringHandler = Handler()
    var LOG: Logger = LoggerFactory.getLogger(OldTrackerService::class.java)

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val settings = preferencesHelper.getSystemSettings(ArrayList())
        val start = settings?.let { TimeUnit.MINUTES.toMillis(it.wialonSendingInterval.toLong()) } ?: NORMAL_INTERVAL
        LOG.debug("interval:$start")
        // A repeated start replaces the running loop instead of adding a second one.
        monitoringHandler.removeCallbacksAndMessages(null)
        sendTrack(start)
        return START_STICKY
    }

    override fun onDestroy() {
        monitoringHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    private fun sendTrack(startTime: Long) {
        monitoringHandler.postDelayed({
            TrackerIntentService.startIntentService(applicationContext)
            sendTrack(startTime)
        }, startTime)
    }
}
