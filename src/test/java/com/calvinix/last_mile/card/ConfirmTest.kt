/*
 * Drives the task card's confirm and fence-payment actions under Robolectric and checks their
 * effects on the stored task, the task cache and the fake server held in oneC. Each test opens a
 * card and picks an action. It then answers the dialogs in the order they appear: zone reason,
 * confirm reason, sum and the final alert. Saves land after the click returns, so stored results
 * are polled with TestSupport.waitUntil rather than asserted at once. oneC is read both for the
 * task map it keeps and for the method names it received.
 */
package com.calvinix.last_mile.card

import com.calvinix.last_mile.R
import com.calvinix.last_mile.TestSupport
import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.task_confirmation_list.ConfirmListDialog
import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.task_outside_zone_action.OutsideZoneReasonListDialog
import com.calvinix.last_mile.databinding.DialConfirmReasonBinding
import com.calvinix.last_mile.databinding.DialOutsideWaypointZoneReasonBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import android.content.Context
import android.net.ConnectivityManager
import com.calvinix.last_mile.app.App
import com.calvinix.last_mile.repo.AppRepo
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfirmTest : CardTest() {

    @Test
    fun confirmAtThePointChecksTheSumThenSavesCachesAndSends() {
        // This location leads straight to the sum prompt with no zone-reason dialog, unlike the
        // 55.0, 37.0 point used in the outside-zone test below.
        locate(55.7512, 37.6184)
        openCard("T-0001")
        action(R.string.confirm_text)
        // a sum other than the task's 1500 is questioned; declining keeps the task as it was
        enterSum("1400")
        // The question names both the entered 1400 and the expected 1500, so each number is looked
        // for in the alert text instead of comparing the whole string.
        assertTrue(alert().textView2.text.contains("1400") && alert().textView2.text.contains("1500"))
        // idle() runs queued work before the read, so a save wrongly started by the no answer
        // would show up as a changed status.
        alert().noBtn.performClick()
        idle()
        assertEquals("CREATED", savedTask("T-0001").status)

        enterSum("1500")
        // A matching sum skips the mismatch question and shows the plain confirmation text.
        assertEquals(text(R.string.confirt_task_text), alert().textView2.text.toString())
        alert().yesBtn.performClick()
        serverStatus("T-0001", "EXECUTED")
        // Casting to Number accepts whatever numeric type the server map holds, and a tolerance of
        // 0.0 demands exactly 1500.
        assertEquals(1500.0, (oneC.task("T-0001")!!["paid"] as Number).toDouble(), 0.0)
        // The local save can finish after the server has the status, so it is polled.
        TestSupport.waitUntil("saved") { savedTask("T-0001").status == "EXECUTED" }
        assertEquals(1500.0, savedTask("T-0001").wasPaid, 0.0)
    }

    @Test
    fun aSumWithKopecksMatchesPositionsPricedInKopecks() {
        // two kettles at 499.99 and the iron at 500.01 make 1499.99
        AppRepo.insertTaskPositions(savedPositions("T-0001").onEach {
            // Matching on number sets position 1 to 499.99 and any other position to 500.01, and
            // sumPrice is recomputed from quantity so the card's expected total moves with the
            // prices.
            it.price = if (it.number == 1) 499.99 else 500.01
            it.sumPrice = it.price * it.quantity
        }, null)
        // The card is opened only once no position still carries the old 500.0 price.
        TestSupport.waitUntil("prices saved") { savedPositions("T-0001").none { it.price == 500.0 } }
        openCard("T-0001")
        action(R.string.confirm_text)
        enterSum("1499.99")
        // The plain text, with no mismatch question, shows that 1499.99 was taken as equal to the
        // recomputed total.
        assertEquals(text(R.string.confirt_task_text), alert().textView2.text.toString())
    }

    @Test
    fun offlineAConfirmationWithoutPaymentIsSavedAndCachedButNotSent() {
        // With no active network info, anything asking ConnectivityManager sees the device as
        // offline.
        val cm = App.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(null)
        openCard("T-0003")
        action(R.string.confirm_text)
        // nothing to pay: no sum is asked
        assertEquals(text(R.string.confirt_task_text), alert().textView2.text.toString())
        alert().yesBtn.performClick()
        // Both the database and the task cache must reach EXECUTED, while oneC never receives
        // taskConfirm.
        TestSupport.waitUntil("saved") { savedTask("T-0003").status == "EXECUTED" }
        TestSupport.waitUntil("cached") { cachedTasks().any { it.id == "T-0003" && it.status == "EXECUTED" } }
        assertFalse(oneC.receivedMethods().contains("taskConfirm"))
    }

    @Test
    fun outsideThePointTheZoneReasonComesFirstThenTheConfirmReason() {
        // A point away from the task makes the outside-zone reason list come before anything else.
        locate(55.0, 37.0)
        openCard("T-0001")
        // long press: confirm with a reason
        action(R.string.confirm_text, long = true)
        // Dialogs are found by type, and their binding is cast to the generated class to reach the
        // list and done button.
        val outside = dialog<OutsideZoneReasonListDialog>().binding as DialOutsideWaypointZoneReasonBinding
        choose(outside.rejectRecycler, outside.doneBtn, "Отметка вне точки")
        val confirm = dialog<ConfirmListDialog>().binding as DialConfirmReasonBinding
        choose(confirm.rejectRecycler, confirm.doneBtn, "Доставлено с замечанием")
        assertTrue(alert().textView2.text.contains("Доставлено с замечанием"))
        // The sum is still asked after the reason alert, so a second yes is needed to confirm the
        // sum.
        alert().yesBtn.performClick()
        enterSum("1500")
        alert().yesBtn.performClick()
        serverStatus("T-0001", "EXECUTED")
        val notes = oneC.task("T-0001")!!["noticeList"].toString()
        // The notes string doubles as the failure message, and both reason ids must reach the
        // server's noticeList.
        assertTrue(notes, notes.contains("N1") && notes.contains("N3"))
        TestSupport.waitUntil("saved") { savedTask("T-0001").status == "EXECUTED" }
        // The two reasons go to separate fields: N3 from the zone list and N1 from the confirm
        // list.
        assertEquals("N3", savedTask("T-0001").outside_zone_reason)
        assertEquals("N1", savedTask("T-0001").confirm_reason)
    }

    /**
     * A fence payment stores the paid amount but, unlike confirm, leaves the status at CREATED.
     */
    @Test
    fun fencePaymentIsSaved() {
        openCard("T-0001")
        action(R.string.fence_payment_text)
        enterSum("200")
        TestSupport.waitUntil("wasPaid saved") { savedTask("T-0001").wasPaid == 200.0 }
        assertEquals("CREATED", savedTask("T-0001").status)
    }
}
