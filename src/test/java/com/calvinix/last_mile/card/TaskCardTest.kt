/*
 * Checks what the task card shows: its info panel, its tabs, the list on its first page, the
 * action grid for a courier and for a driver, and the way into the signature screen and back.
 * DriverCardTest overrides user() to set userType to driver, which changes which actions the grid
 * offers.
 */
package com.calvinix.last_mile.card

import androidx.recyclerview.widget.RecyclerView
import com.calvinix.last_mile.R
import com.calvinix.last_mile.TestSupport
import com.calvinix.last_mile.app.ui.task.fragments.confirmation_signature.ConfSignatureFragment
import com.calvinix.last_mile.app.ui.task.fragments.details.DetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TaskCardTest : CardTest() {

    @Test
    fun cardShowsTheTaskWithItsPanelAndTabs() {
        openCard("T-0001")
        val panel = details.binding.taskInfoPanel
        assertEquals("ООО Ромашка", panel.clientNameValue2.text.toString())
        assertTrue(panel.contactPersonValue.text.contains("Петров Пётр"))
        val tabs = details.binding.tabsLayout
        // Tab titles are read in order, so both their number and their order are checked.
        assertEquals(listOf("Позиции", "Доп. услуги"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // the first page lists the task's positions
        TestSupport.waitUntil("positions shown") {
            // The list is looked up by id and may not exist until the page attaches, hence the
            // null-safe calls inside the poll.
            activity.findViewById<RecyclerView>(R.id.task_position_items)?.adapter?.itemCount == 2
        }
    }

    @Test
    fun actionsGridFollowsStatusAndUserType() {
        openCard("T-0001")
        val all = actions().associate { it.reasonDescription.text.toString() to it.itemCard.isEnabled }
        // For a courier on a created task, the grid lists seven actions, whether enabled or not.
        assertEquals(7, all.size)
        // a created task can be confirmed and rejected, not undone
        assertEquals(true, all[text(R.string.confirm_text)])
        assertEquals(true, all[text(R.string.reject_task_text)])
        assertEquals(false, all[text(R.string.undo_task_text)])
    }

    @Test
    fun signatureScreenIsClearedAndDoneLeadsBackToTheDetails() {
        openCard("T-0001")
        // the card's way to it; nothing in the card asks for a signature yet
        details.showSignatureView()
        idle()
        val signature = activity.supportFragmentManager.findFragmentById(R.id.container) as ConfSignatureFragment
        // The signature screen takes R.id.container in place of the details and holds the same
        // task.
        assertEquals("T-0001", signature.data.id)
        signature.binding.clearFab.performClick()
        // Done, pressed after clear, puts a DetailsFragment back in the container.
        signature.binding.doneFab.performClick()
        idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is DetailsFragment)
    }
}

@RunWith(RobolectricTestRunner::class)
class DriverCardTest : CardTest() {
    /**
     * Starts from the usual courier and changes only userType.
     */
    override fun user() = TestSupport.courier().apply { userType = "driver" }

    @Test
    fun driverSeesNoStatusPriceOrContactActions() {
        openCard("T-0001")
        val shown = actions().map { it.reasonDescription.text.toString() }.toSet()
        // The driver's grid holds exactly two actions: the route action and the scanner.
        assertEquals(setOf(text(R.string.do_route_task_text), text(R.string.scanner_title)), shown)
    }
}
