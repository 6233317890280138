// Stand-in for com.firebase:firebase-jobdispatcher (see FirebaseJobDispatcher.kt): the service that a
// job runs. Each start hands the job's parameters to onStartJob.
package com.firebase.jobdispatcher

import android.app.Service
import android.content.Intent
import android.os.IBinder

class JobParameters(private val tag: String) {
    fun getTag() = tag
}

abstract class JobService : Service() {
    abstract fun onStartJob(job: JobParameters): Boolean
    abstract fun onStopJob(job: JobParameters): Boolean

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (!onStartJob(JobParameters(intent?.getStringExtra(EXTRA_TAG) ?: ""))) stopSelf(startId)
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        const val EXTRA_TAG = "com.firebase.jobdispatcher.TAG"
    }
}
