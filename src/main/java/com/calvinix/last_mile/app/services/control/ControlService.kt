package com.calvinix.last_mile.app.services.control

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.calvinix.last_mile.R
import com.calvinix.last_mile.repo.AppRepo
import com.calvinix.last_mile.utils.utils.CHANNEL_ID
import com.calvinix.last_mile.utils.utils.CONTROL_FOREGROUND_ID
import com.calvinix.last_mile.utils.utils.TRACKER_JOB_ACTION
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * The app's foreground service, started by MainActivity: it hosts the server monitoring
 * (ServerHelper) and the GPS acquisition (LocationHelper) while it runs.
 */
class ControlService : Service(), HelperListener {

    var LOG: Logger = LoggerFactory.getLogger(ControlService::class.java)

    private lateinit var serverHelper: ServerHelper
    private lateinit var locationHelper: LocationHelper

    override fun onCreate() {
        super.onCreate()
        LOG.debug("")
        // Started with startForegroundService from Android O on, so this must come first.
        startForeground(CONTROL_FOREGROUND_ID, createNotification())

        // Both helpers build a Handler on the thread that makes them: here, the main thread.
        serverHelper = ServerHelper(this)
        locationHelper = LocationHelper(this)
        serverHelper.onStart()
        locationHelper.onStart()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return START_STICKY
    }

    override fun onDestroy() {
        LOG.debug("")
        serverHelper.onDestroy()
        locationHelper.onDestroy()
        stopForeground(true)
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * On every monitoring tick and user update the track upload job is started or stopped by the
     * user's tracking flag.
     */
    override fun onCheck() {
        val isWialonTracking = AppRepo.currentUser.isWialonTracking
        LOG.debug("isWialonTracking:$isWialonTracking")
        val intent = Intent(TRACKER_JOB_ACTION)
        intent.setPackage(packageName)
        intent.putExtra(TRACKER_JOB_ACTION, isWialonTracking)
        sendBroadcast(intent)
    }

    /**
     * Also makes the app's notification channel, which the new-route notification uses too.
     */
    private fun createNotification(): Notification {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
        }
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_app_launcher)
            .setContentTitle(getString(R.string.app_name))
            .setOngoing(true)
            .build()
    }
}
