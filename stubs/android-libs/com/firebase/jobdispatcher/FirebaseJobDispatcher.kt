// Stand-in for com.firebase:firebase-jobdispatcher, which no registry here serves. Written for this
// project from its callers: only the members its code calls. The driver keeps each scheduled job on
// the main looper and, when the job's execution window opens, starts the job's JobService with the
// job's tag; a recurring job is started again every window until it is cancelled. A job whose tag
// is already scheduled is kept unless the new one asks to replace it.
package com.firebase.jobdispatcher

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper

class GooglePlayDriver(val context: Context) {
    fun schedule(job: Job): Int {
        if (!job.replaceCurrent && scheduled[job.tag]?.let { handler.hasCallbacks(it) } == true) return FirebaseJobDispatcher.SCHEDULE_RESULT_SUCCESS
        cancel(job.tag)
        val run = object : Runnable {
            override fun run() {
                context.startService(Intent(context, job.service).putExtra(JobService.EXTRA_TAG, job.tag))
                if (job.recurring) handler.postDelayed(this, job.trigger.windowStart * 1000L) else scheduled.remove(job.tag)
            }
        }
        scheduled[job.tag] = run
        handler.postDelayed(run, job.trigger.windowStart * 1000L)
        return FirebaseJobDispatcher.SCHEDULE_RESULT_SUCCESS
    }

    fun cancel(tag: String) {
        scheduled.remove(tag)?.let { handler.removeCallbacks(it) }
    }

    companion object {
        private val handler = Handler(Looper.getMainLooper())
        private val scheduled = HashMap<String, Runnable>()
    }
}

class FirebaseJobDispatcher(private val driver: GooglePlayDriver) {
    fun newJobBuilder() = Job.Builder()

    fun schedule(job: Job): Int = driver.schedule(job)

    fun mustSchedule(job: Job) {
        if (schedule(job) != SCHEDULE_RESULT_SUCCESS) throw IllegalStateException("job ${job.tag} not scheduled")
    }

    fun cancel(tag: String): Int {
        driver.cancel(tag)
        return CANCEL_RESULT_SUCCESS
    }

    companion object {
        const val SCHEDULE_RESULT_SUCCESS = 0
        const val CANCEL_RESULT_SUCCESS = 0
    }
}

class Job(val service: Class<out JobService>, val tag: String, val recurring: Boolean, val trigger: JobTrigger, val replaceCurrent: Boolean) {
    class Builder {
        private var service: Class<out JobService>? = null
        private var tag = ""
        private var recurring = false
        private var trigger = Trigger.NOW
        private var replaceCurrent = false

        fun setService(service: Class<out JobService>) = apply { this.service = service }
        fun setTag(tag: String) = apply { this.tag = tag }
        fun setRecurring(recurring: Boolean) = apply { this.recurring = recurring }
        fun setLifetime(lifetime: Int) = this
        fun setTrigger(trigger: JobTrigger) = apply { this.trigger = trigger }
        fun setReplaceCurrent(replace: Boolean) = apply { replaceCurrent = replace }
        fun setRetryStrategy(strategy: RetryStrategy) = this
        fun setConstraints(vararg constraints: Int) = this
        fun build() = Job(service ?: throw IllegalStateException("no service"), tag, recurring, trigger, replaceCurrent)
    }
}

class JobTrigger(val windowStart: Int, val windowEnd: Int)

object Trigger {
    val NOW = JobTrigger(0, 0)
    fun executionWindow(windowStart: Int, windowEnd: Int) = JobTrigger(windowStart, windowEnd)
}

object Lifetime {
    const val UNTIL_NEXT_BOOT = 1
}

object Constraint {
    const val ON_ANY_NETWORK = 2
}

class RetryStrategy private constructor() {
    companion object {
        @JvmField val DEFAULT_LINEAR = RetryStrategy()
    }
}
