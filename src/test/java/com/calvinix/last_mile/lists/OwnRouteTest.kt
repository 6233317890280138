/*
 * Tests the courier setting the route order by hand on the map. startOrder opens the map, presses
 * the create-route button and confirms the alert, after which the bottom navigation hides and a
 * confirm panel shows. tap calls a marker's click listener directly, and numbers reads each
 * marker's place in the order being built, with 0 for one not taken. route reads the stored way
 * back from AppRepo after confirm or cancel.
 */
package com.calvinix.last_mile.lists

import android.graphics.drawable.LayerDrawable
import android.view.View
import com.calvinix.last_mile.R
import com.calvinix.last_mile.TestSupport
import com.calvinix.last_mile.app.ui.main.MainActivity
import com.calvinix.last_mile.app.ui.main.fragments.map.MapFragment
import com.calvinix.last_mile.lists.MapScreenTest.Companion.markers
import com.calvinix.last_mile.lists.MapScreenTest.Companion.openMap
import com.calvinix.last_mile.lists.TaskListTest.Companion.WAREHOUSE
import com.calvinix.last_mile.repo.AppRepo
import com.calvinix.last_mile.repo.models.db_models.TaskModel
import com.calvinix.last_mile.utils.drawable.MarkerCountDrawable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.views.overlay.Marker
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OwnRouteTest : RouteScreens() {

    /**
     * Reflection handles to the marker's private click listener and to the number text inside its
     * MarkerCountDrawable icon layer.
     */
    private val click = Marker::class.java.getDeclaredField("mOnMarkerClickListener").apply { isAccessible = true }
    private val number = MarkerCountDrawable::class.java.getDeclaredField("text").apply { isAccessible = true }

    private fun tap(map: MapFragment, id: String) {
        val marker = markers(map.mapHelper.map).single { it.id == id }
        (click.get(marker) as Marker.OnMarkerClickListener).onMarkerClick(marker, map.mapHelper.map)
    }

    private fun numbers(map: MapFragment) =
        markers(map.mapHelper.map).associate { it.id to number.get((it.icon as LayerDrawable).getDrawable(1)) }

    private fun route(): List<String> {
        var way: List<TaskModel> = emptyList()
        AppRepo.getWayMarkers(object : TestSupport.Recorder() {
            // The tasks are copied on receipt, and only their ids are compared.
            override fun onReceiveCompleteWay(tasks: ArrayList<TaskModel>) { way = ArrayList(tasks) }
        })
        return way.map { it.id }
    }

    /** Starts the route order from the map's button; the main screen swaps in its confirm panel. */
    private fun startOrder(activity: MainActivity): MapFragment {
        val map = openMap(activity)
        map.binding.createWayBtn.performClick()
        // Starting an order asks first, and yes on that alert swaps the tabs for the confirm
        // panel.
        lastAlert(activity.supportFragmentManager).yesBtn.performClick()
        TestSupport.waitUntil("the confirm panel") { activity.findViewById<View>(R.id.bottom_menu).visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.navigation).visibility)
        return map
    }

    @Test
    fun markersTakenInOrderWithUndoAndRedo_confirmedInThePanel_becomeTheRoute() {
        val activity = mainScreen().get()
        val map = startOrder(activity)
        for (id in listOf("T-0003", "T-0001", WAREHOUSE, "T-0002")) tap(map, id)
        // Each tap appends the marker, so its number is its tap position, whatever its route
        // order.
        assertEquals(mapOf("T-0003" to "1", "T-0001" to "2", WAREHOUSE to "3", "T-0002" to "4"), numbers(map))
        map.binding.undoBtn.performClick()
        // Undo takes back the last tap, so T-0002 returns to 0.
        assertEquals("0", numbers(map)["T-0002"])
        map.binding.redoBtn.performClick()
        assertEquals("4", numbers(map)["T-0002"])
        // taking a marker again drops it; the later ones move up
        tap(map, "T-0001")
        // Re-tapping T-0001 removes it from place 2, and WAREHOUSE and T-0002 move up to 2 and 3.
        // The next tap appends T-0001 as 4.
        assertEquals(mapOf("T-0003" to "1", "T-0001" to "0", WAREHOUSE to "2", "T-0002" to "3"), numbers(map))
        tap(map, "T-0001")

        activity.findViewById<View>(R.id.confirm_btn).performClick()
        TestSupport.waitUntil("the tabs back") { activity.findViewById<View>(R.id.navigation).visibility == View.VISIBLE }
        // Confirm stores the order as tapped, which the way read-back returns.
        assertEquals(listOf("T-0003", WAREHOUSE, "T-0002", "T-0001"), route())
        assertEquals(View.VISIBLE, map.binding.createWayBtn.visibility)
    }

    @Test
    fun droppingTwoMarkersAndUndoingBoth_confirmsTheOrderTheyWereTakenIn() {
        val activity = mainScreen().get()
        val map = startOrder(activity)
        // The last two taps drop T-0001 and WAREHOUSE again. Each undo puts one dropped marker
        // back in its former place, giving the order of the first four taps.
        for (id in listOf("T-0003", "T-0001", WAREHOUSE, "T-0002", "T-0001", WAREHOUSE)) tap(map, id)
        map.binding.undoBtn.performClick()
        map.binding.undoBtn.performClick()
        activity.findViewById<View>(R.id.confirm_btn).performClick()
        TestSupport.waitUntil("the tabs back") { activity.findViewById<View>(R.id.navigation).visibility == View.VISIBLE }
        assertEquals(listOf("T-0003", "T-0001", WAREHOUSE, "T-0002"), route())
    }

    @Test
    fun anUnfinishedOrderAsksFirst_andCancelKeepsTheRoute() {
        val activity = mainScreen().get()
        val map = startOrder(activity)
        tap(map, "T-0002")
        activity.findViewById<View>(R.id.confirm_btn).performClick()
        // not every task is taken: "no" goes back to choosing, with the panel shown again
        lastAlert(activity.supportFragmentManager).noBtn.performClick()
        // No on the unfinished-order alert keeps the order open, with the panel visible again.
        TestSupport.waitUntil("the confirm panel again") { activity.findViewById<View>(R.id.bottom_menu).visibility == View.VISIBLE }

        activity.findViewById<View>(R.id.cancel_btn).performClick()
        TestSupport.waitUntil("the tabs back") { activity.findViewById<View>(R.id.navigation).visibility == View.VISIBLE }
        // Cancel discards the partial order, so the way keeps the loaded order.
        assertEquals(listOf(WAREHOUSE, "T-0001", "T-0002", "T-0003"), route())
        assertEquals(View.VISIBLE, map.binding.createWayBtn.visibility)
    }
}
