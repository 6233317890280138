package com.calvinix.last_mile.services

import android.app.Service
import android.content.Intent
import android.os.Looper
import com.calvinix.last_mile.TestSupport
import com.calvinix.last_mile.app.App
import com.calvinix.last_mile.repo.AppRepo
import com.calvinix.last_mile.repo.database.TrackingCacheHelper
import com.calvinix.last_mile.repo.database.interfaces.TrackingCacheListener
import com.calvinix.last_mile.repo.interfaces.RepoListener
import com.calvinix.last_mile.repo.models.db_models.TaskModel
import com.calvinix.last_mile.repo.models.preferences_models.UserModel
import com.calvinix.last_mile.utils.utils.TRACKER_JOB_ACTION
import com.calvinix.stubs.OneCServer
import com.calvinix.stubs.WialonServer
import com.firebase.jobdispatcher.FirebaseJobDispatcher
import com.firebase.jobdispatcher.GooglePlayDriver
import org.koin.android.ext.android.get
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the background jobs as the system would: the main looper's clock, and the services the app starts. */
object Jobs {
    fun configure(oneC: OneCServer?, wialon: WialonServer? = null, user: UserModel? = TestSupport.courier(), chosenDate: Long? = null) {
        TestSupport.configure(oneC, wialon, user, chosenDate)
    }

    fun advance(duration: Duration) = shadowOf(Looper.getMainLooper()).idleFor(duration)

    /** The job dispatcher stand-in keeps its jobs between tests: drop those an earlier test left. */
    fun clearScheduled() {
        val dispatcher = FirebaseJobDispatcher(GooglePlayDriver(App.instance))
        dispatcher.cancel(TRACKER_JOB_ACTION)
        dispatcher.cancel("LOGGER_JOB_SERVICE_TAG")
    }

    /** Takes the app's recorded service starts up to the first of [cls]; null when it was not started. */
    fun started(cls: Class<out Service>): Intent? {
        val app = shadowOf(App.instance)
        while (true) {
            val intent = app.nextStartedService ?: return null
            if (intent.component?.className == cls.name) return intent
        }
    }

    /** Builds the service from its recorded start and hands it that start, as the system does. */
    fun <T : Service> runStarted(cls: Class<T>): T {
        val intent = started(cls) ?: throw AssertionError("${cls.simpleName} was not started")
        return Robolectric.buildService(cls, intent).create().startCommand(0, 1).get()
    }

    /** Size of the GPS track cache. */
    fun trackSize(): Long {
        var size: Long? = null
        App.instance.get<TrackingCacheHelper>().getCashSize(arrayListOf(object : TrackingCacheListener {
            override fun onReceiveCacheSize(itemsCount: Long) { size = itemsCount }
        }))
        TestSupport.waitUntil("track cache size") { size != null }
        return size!!
    }

    /** Number of task changes waiting in the cache for sending. */
    fun cachedTasks(): Int {
        var result: Int? = null
        AppRepo.getAllCachedTasksSize(object : RepoListener {
            override fun onReceiveCachedTasksCount(count: Int) { result = count }
        })
        TestSupport.waitUntil("cached task count") { result != null }
        return result!!
    }

    /** The tasks kept in the local database for a day. */
    fun localTasks(day: Long): List<TaskModel> {
        var tasks: List<TaskModel>? = null
        AppRepo.getLocalTasksForDay(day, object : RepoListener {
            override fun onReceiveTasksForDay(taskList: List<TaskModel>) { tasks = taskList }
        })
        TestSupport.waitUntil("local tasks") { tasks != null }
        return tasks!!
    }

    fun waitFor(what: String, done: () -> Boolean) = TestSupport.waitUntil(what, 20000, done)
}
