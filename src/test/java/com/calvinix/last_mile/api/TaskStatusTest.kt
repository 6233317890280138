/*
 * Sends task status changes the way the task card does, through App.sendTaskToServer, and checks
 * what the OneCServer then holds for the task. One Recorder collects every answer. Delivery tasks
 * and the warehouse stop answer through different callbacks. Going back to CREATED is sent as an
 * undo, which for a delivery task is answered through the rejection handler. Because the rejection
 * and the undo leave the same note, the test counts notes where both occur.
 */
package com.calvinix.last_mile.api

import com.calvinix.last_mile.TestSupport
import com.calvinix.last_mile.app.App
import com.calvinix.last_mile.repo.AppRepo
import com.calvinix.last_mile.repo.models.db_models.PositionModel
import com.calvinix.last_mile.repo.models.db_models.TaskModel
import com.calvinix.ones_api.rest.base.StandardServerAnswer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class TaskStatusTest : OneCTest() {

    private val answers = object : TestSupport.Recorder() {
        override fun onAcceptTaskSuccess(answer: StandardServerAnswer, taskID: String) { note("confirmed $taskID") }
        // the undo's answer comes through the rejection's handler too
        override fun onRejectTaskSuccess(answer: StandardServerAnswer, taskID: String) { note("rejected or undone $taskID") }
        override fun onWarehouseConfirmationSuccess(answer: StandardServerAnswer, taskID: String) { note("confirmed $taskID") }
        override fun onWarehouseUndoSuccess(answer: StandardServerAnswer, taskID: String) { note("undone $taskID") }
        override fun onResponseError(error: String) { note(error) }
        // Counting tells the rejection from the undo, since both add the same text.
        fun count(name: String) = synchronized(calls) { calls.count { it == name } }
    }

    /** Stamps and sends the change as the task card does. */
    private fun send(task: TaskModel, status: String, positions: List<PositionModel> = emptyList()) {
        task.status = status
        task.locationOfLastChange = App.instance.currentLocation
        task.timeOfLastChange = Date().time
        App.instance.sendTaskToServer(task, positions, emptyList(), AppRepo, answers)
    }

    @Test
    fun taskIsConfirmedRejectedAndUndoneOnTheServer() {
        loadDay()
        val task = tasksOfDay().first { it.id == "T-0001" }
        // Position number 2 gets one item returned, so the server must hold returned values 0 and
        // 1 in position order.
        val positions = positionsOf("T-0001").onEach { if (it.number == 2) it.returnedQuantity = 1 }

        task.wasPaid = 1000.0
        send(task, "EXECUTED", positions)
        TestSupport.waitUntil("confirmation") { answers.got("confirmed T-0001") }
        assertEquals("EXECUTED", oneC.taskStatus("T-0001"))
        val held = oneC.task("T-0001")!!
        // paid passes through JSON, so it is read as any Number before comparing.
        assertEquals(1000.0, (held["paid"] as Number).toDouble(), 0.0)
        val returned = (held["position"] as List<*>).map { ((it as Map<*, *>)["returned"] as Number).toInt() }
        assertEquals(listOf(0, 1), returned)

        send(task, "REJECTED")
        // The count is 1 rather than a plain got, so the undo's identical note can be waited for
        // separately.
        TestSupport.waitUntil("rejection") { answers.count("rejected or undone T-0001") == 1 }
        assertEquals("REJECTED", oneC.taskStatus("T-0001"))

        send(task, "CREATED")
        // The second note in the rejection handler marks the undo; the server must then show
        // CREATED again.
        TestSupport.waitUntil("undo") { answers.count("rejected or undone T-0001") == 2 }
        assertEquals("CREATED", oneC.taskStatus("T-0001"))

        // an unknown task gets the server's error answer
        AppRepo.sendTaskUndo("T-9999", answers)
        TestSupport.waitUntil("error answer") { answers.calls.any { it.contains("Задание не найдено") } }
        // The error answer must not also reach the success handler.
        assertFalse(answers.got("rejected or undone T-9999"))
    }

    @Test
    fun warehouseStopIsConfirmedAndUndoneOnTheServer() {
        loadDay()
        val stop = tasksOfDay().first { it.id == WAREHOUSE_TASK }

        // For the warehouse stop the answer comes through onWarehouseConfirmationSuccess, not
        // onAcceptTaskSuccess.
        send(stop, "EXECUTED")
        TestSupport.waitUntil("warehouse confirmation") { answers.got("confirmed $WAREHOUSE_TASK") }
        assertEquals("EXECUTED", oneC.taskStatus(WAREHOUSE_TASK))

        send(stop, "CREATED")
        TestSupport.waitUntil("warehouse undo") { answers.got("undone $WAREHOUSE_TASK") }
        assertEquals("CREATED", oneC.taskStatus(WAREHOUSE_TASK))
    }
}
