package com.calvinix.last_mile.app.services.logger

import com.firebase.jobdispatcher.JobParameters
import com.firebase.jobdispatcher.JobService
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * The recurring job that LoggerReceiver schedules: each run hands the upload of the log archives
 * to LoggerIntentService, so the job itself has no work left (false).
 */
class LoggerJobService : JobService() {
    var LOG: Logger = LoggerFactory.getLogger(LoggerJobService::class.java)

    override fun onStartJob(job: JobParameters): Boolean {
        LOG.debug("tag:${job.getTag()}")
        LoggerIntentService.startIntentService(applicationContext)
        return false
    }

    override fun onStopJob(job: JobParameters): Boolean {
        LOG.debug("")
        return false
    }
}
