package com.calvinix.last_mile.app.services.tracking

import com.firebase.jobdispatcher.JobParameters
import com.firebase.jobdispatcher.JobService
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * The recurring job that TrackerReceiver schedules: each run hands the upload of the cached track
 * to TrackerIntentService, so the job itself has no work left (false).
 */
class TrackerJobService : JobService() {
    var LOG: Logger = LoggerFactory.getLogger(TrackerJobService::class.java)

    override fun onStartJob(job: JobParameters): Boolean {
        LOG.debug("tag:${job.getTag()}")
        TrackerIntentService.startIntentService(applicationContext)
        return false
    }

    override fun onStopJob(job: JobParameters): Boolean {
        LOG.debug("")
        return false
    }
}
