/*
 * Covers rejecting a task with a reason picked from a filtered list, undoing that rejection, and
 * confirming and undoing a warehouse stop. Each step picks an action from the card's grid and
 * answers yes on the alert. The result is then checked on the fake server through serverStatus and
 * oneC, and in the local store through polled savedTask reads.
 */
package com.calvinix.last_mile.card

import com.calvinix.last_mile.R
import com.calvinix.last_mile.TestSupport
import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.task_rejection_list.TaskRejectionListDialog
import com.calvinix.last_mile.databinding.DialTaskRejectionReasonBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RejectUndoTest : CardTest() {

    @Test
    fun rejectWithAReasonFromTheFilteredListThenUndo() {
        openCard("T-0002")
        action(R.string.reject_task_text)
        val list = dialog<TaskRejectionListDialog>().binding as DialTaskRejectionReasonBinding
        // With no filter, the list shows the single reason.
        TestSupport.waitUntil("reasons") { rows(list.rejectRecycler).size == 1 }
        // The list filters as the text changes: a phrase matching nothing empties it, and part of
        // the reason's text brings the row back.
        list.filtrationValue.setText("нет такой")
        TestSupport.waitUntil("nothing matches") { rows(list.rejectRecycler).isEmpty() }
        list.filtrationValue.setText("отказ")
        TestSupport.waitUntil("the match") { rows(list.rejectRecycler).size == 1 }
        rows(list.rejectRecycler)[0].performClick()
        // Clicking a row only selects it and shows it in selectedReasonText; done is what applies
        // it.
        assertEquals("Клиент отказался", list.selectedReasonText.text.toString())
        list.doneBtn.performClick()
        idle()
        assertTrue(alert().textView2.text.contains("Клиент отказался"))
        alert().yesBtn.performClick()
        serverStatus("T-0002", "REJECTED")
        assertTrue(oneC.task("T-0002")!!["noticeList"].toString().contains("N2"))
        TestSupport.waitUntil("saved") { savedTask("T-0002").status == "REJECTED" }
        assertEquals("N2", savedTask("T-0002").fail_reason)

        action(R.string.undo_task_text)
        alert().yesBtn.performClick()
        serverStatus("T-0002", "CREATED")
        TestSupport.waitUntil("saved") { savedTask("T-0002").status == "CREATED" }
        // Undo sends the task back to CREATED and empties fail_reason to an empty string rather
        // than null.
        assertEquals("", savedTask("T-0002").fail_reason)
    }

    @Test
    fun warehouseStopIsConfirmedWithoutSumOrReasonAndUndone() {
        openCard(WAREHOUSE_TASK)
        // Each caption is mapped to whether its card is enabled, so a missing caption yields null,
        // which fails the false checks below.
        val shown = actions().associate { it.reasonDescription.text.toString() to it.itemCard.isEnabled }
        // a warehouse stop is neither paid for nor rejected
        assertEquals(false, shown[text(R.string.fence_payment_text)])
        assertEquals(false, shown[text(R.string.reject_task_text)])
        // The actions dialog found by its tag is hidden, so the next action call starts from the
        // bare card.
        activity.supportFragmentManager.findFragmentByTag("TasksActionsDialog")!!.let { (it as com.calvinix.last_mile.base.dialogs.BaseDialog).hide() }
        idle()

        // For a warehouse stop, confirm goes straight to the alert, with no sum or reason dialog.
        action(R.string.confirm_text)
        alert().yesBtn.performClick()
        serverStatus(WAREHOUSE_TASK, "EXECUTED")
        TestSupport.waitUntil("saved") { savedTask(WAREHOUSE_TASK).status == "EXECUTED" }

        action(R.string.undo_task_text)
        alert().yesBtn.performClick()
        serverStatus(WAREHOUSE_TASK, "CREATED")
        TestSupport.waitUntil("saved") { savedTask(WAREHOUSE_TASK).status == "CREATED" }
    }
}
