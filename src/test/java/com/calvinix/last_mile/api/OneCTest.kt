package com.calvinix.last_mile.api

import android.os.Looper
import com.calvinix.last_mile.TestSupport
import com.calvinix.last_mile.app.services.control.ServerHelper
import com.calvinix.last_mile.repo.AppRepo
import com.calvinix.last_mile.repo.models.db_models.PositionModel
import com.calvinix.last_mile.repo.models.db_models.TaskModel
import com.calvinix.stubs.OneCServer
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf

/** What the 1C tests share: the stand-in with the route on its day, the app pointed at it, and the day loaded as the app loads it. */
abstract class OneCTest {
    val day = TestSupport.day()
    lateinit var oneC: OneCServer
    private var serverHelper: ServerHelper? = null

    @Before
    fun startOneC() {
        oneC = TestSupport.startOneC()
        TestSupport.configure(oneC, chosenDate = day)
    }

    @After
    fun stopOneC() {
        serverHelper?.let {
            // Lets the route loads it started end (the server quiet for 1.5 s), so none lands in the next test.
            var seen = -1
            while (seen != oneC.receivedMethods().size) {
                seen = oneC.receivedMethods().size
                repeat(15) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
            }
            it.onDestroy()
        }
        oneC.stop()
    }

    /** The route monitoring as ControlService starts it; its callbacks write what the server sends into the database. */
    fun startServerHelper() = ServerHelper(null).also { it.onStart(); serverHelper = it }

    /** Loads the chosen day as the task list does and waits until its tasks and positions are in the database. */
    fun loadDay() {
        startServerHelper()
        TestSupport.loadDay(day, 4, 3)
    }

    fun tasksOfDay(): List<TaskModel> {
        var tasks: List<TaskModel>? = null
        AppRepo.getLocalTasksForDay(day, object : TestSupport.Recorder() {
            override fun onReceiveTasksForDay(taskList: List<TaskModel>) { tasks = taskList }
        })
        TestSupport.waitUntil("the day's tasks") { tasks != null }
        return tasks!!
    }

    fun positionsOf(taskID: String): List<PositionModel> {
        var positions: List<PositionModel>? = null
        AppRepo.getAllTaskPositions(taskID, object : TestSupport.Recorder() {
            override fun onReceiveTaskPositions(items: List<PositionModel>) { positions = items }
        })
        TestSupport.waitUntil("positions of $taskID") { positions != null }
        return positions!!
    }

    companion object {
        /** The warehouse stop of the route: it has no task id, the app names it by the start of its day and its number. */
        const val WAREHOUSE_TASK = "warehouse_1714953600000_1"
    }
}
