/*
 * Checks the task list tab against the route RouteScreens loads: the day's rows and route panel,
 * and switching days with the date picker. It also checks that pull-to-refresh sends a cached task
 * change to the oneC server and reloads, the offline message, and the contact, comment and card
 * actions of a row. shownIds reads row ids from the TasksNormalAdapter and returns null until the
 * view and adapter exist, so waits can poll it from the start.
 */
package com.calvinix.last_mile.lists

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.calvinix.app.ui.main.fragments.tasks.TasksFragment
import com.calvinix.last_mile.R
import com.calvinix.last_mile.TestSupport
import com.calvinix.last_mile.app.App
import com.calvinix.last_mile.app.ui.main.MainActivity
import com.calvinix.last_mile.app.ui.task.TaskInfoActivity
import com.calvinix.last_mile.base.adaptes.tasks_adapter.TasksNormalAdapter
import com.calvinix.last_mile.databinding.ItemTaskV2Binding
import com.calvinix.last_mile.repo.AppRepo
import com.calvinix.last_mile.repo.models.db_models.TaskModel
import com.calvinix.last_mile.utils.utils.TASK_ID_EXTRAS
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TaskListTest : RouteScreens() {

    private fun tasksOf(activity: MainActivity): TasksFragment =
        activity.supportFragmentManager.findFragmentByTag(TasksFragment::class.java.canonicalName) as TasksFragment

    private fun shownIds(fragment: TasksFragment): List<String>? =
        (fragment.view?.findViewById<RecyclerView>(R.id.tasks_recycler)?.adapter as TasksNormalAdapter<*, *>?)?.mItems?.map { it.id }

    private fun row(fragment: TasksFragment, id: String): ItemTaskV2Binding {
        val recycler = fragment.requireView().findViewById<RecyclerView>(R.id.tasks_recycler)
        // View holders exist only for laid-out rows, so the recycler is measured and laid out with
        // a 10000-pixel height that gives room for every row before
        // findViewHolderForAdapterPosition looks one up.
        recycler.measure(0, 0); recycler.layout(0, 0, 1080, 10000)
        val index = shownIds(fragment)!!.indexOf(id)
        return DataBindingUtil.getBinding(recycler.findViewHolderForAdapterPosition(index)!!.itemView)!!
    }

    @Test
    fun listShowsTheDayAndRoutePanel_andThePickedDay() {
        val activity = mainScreen().get()
        val tasks = tasksOf(activity)
        // Four rows: the warehouse stop and three tasks.
        TestSupport.waitUntil("the day's tasks") { shownIds(tasks)?.size == 4 }
        assertEquals(listOf(WAREHOUSE, "T-0001", "T-0002", "T-0003"), shownIds(tasks))
        assertEquals(View.GONE, tasks.binding.emptyTasks.visibility)
        TestSupport.waitUntil("the route panel") { tasks.binding.model?.id == "R-0001" }
        // The route panel counts three tasks, while the list shows four rows including the
        // warehouse.
        assertEquals(3, tasks.binding.model!!.numberOfTask)

        // the date button opens the picker; the next day has a route of its own
        tasks.binding.infoPanel.dateBtn.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // The picker counts months from zero, so these arguments select the day NEXT_DATE names,
        // whose route holds only T-0004.
        picker.updateDate(2024, 4, 7)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestSupport.waitUntil("the next day's tasks") { shownIds(tasks) == listOf("T-0004") }
        assertEquals(nextDay, AppRepo.currentDaySettings.chosenDate)

        // a day without a route shows the empty text
        tasks.binding.infoPanel.dateBtn.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2024, 4, 8) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestSupport.waitUntil("an empty day") { shownIds(tasks) == emptyList<String>() }
        assertEquals(View.VISIBLE, tasks.binding.emptyTasks.visibility)
    }

    @Test
    fun pullToRefreshSendsCachedChangesAndReloads_offlineSaysSo() {
        val activity = mainScreen().get()
        val tasks = tasksOf(activity)
        TestSupport.waitUntil("the day's tasks") { shownIds(tasks)?.size == 4 }
        // a task confirmed while offline waits in the cache, as the task card leaves it
        val done: TaskModel = tasks.adapter.mItems.first { it.id == "T-0001" }.apply { status = "EXECUTED"; timeOfLastChange = System.currentTimeMillis() }
        AppRepo.insertTaskToCache(done, null)
        val cached = object : TestSupport.Recorder() {
            override fun onReceiveCachedTasksCount(count: Int) { note("$count") }
        }
        // The cached count is asked again on every poll, and the Recorder notes each reply until
        // one reads 1.
        TestSupport.waitUntil("the cached change") { AppRepo.getAllCachedTasksSize(cached); cached.got("1") }
        // Counting getRouteFull calls before the refresh lets the wait tell a new reload from the
        // one made at start.
        val loads = oneC.receivedMethods().count { it == "getRouteFull" }

        val refresher = tasks.requireView().findViewById<SwipeRefreshLayout>(R.id.tasks_recycler_layout)
        // The refresh listener is private in SwipeRefreshLayout, and calling onRefresh directly
        // skips the swipe gesture.
        val pull = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (pull.get(refresher) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        TestSupport.waitUntil("the change sent and the day reloaded") {
            // Both must hold: the cached status reached the server, and the day was fetched again.
            oneC.taskStatus("T-0001") == "EXECUTED" && oneC.receivedMethods().count { it == "getRouteFull" } > loads
        }

        val connectivity = App.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, the refresh must show the no-internet text and send nothing,
        // which the unchanged request count confirms.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val sent = oneC.receivedMethods().size
        (pull.get(refresher) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        val noInternet = activity.getString(R.string.error_no_inet)
        // findText walks the whole window, so the message is found wherever it is shown.
        TestSupport.waitUntil("the no-internet message") { findText(activity.window.decorView, noInternet) != null }
        assertEquals(sent, oneC.receivedMethods().size)
    }

    @Test
    fun aTaskOpensItsCard_andShowsItsContactsAndComment_aStopWithoutContactsHasNoButton() {
        val activity = mainScreen().get()
        val tasks = tasksOf(activity)
        TestSupport.waitUntil("the day's tasks") { shownIds(tasks)?.size == 4 }
        val first = row(tasks, "T-0001")

        // T-0001 was given a point contact in the route data, so its contact alert must list that
        // name and phone.
        first.contactBtn.performClick()
        val contacts = lastAlert(activity.supportFragmentManager).dialogModel!!.mMessage.toString()
        assertTrue(contacts, contacts.contains("Петров Пётр") && contacts.contains("+79990000002"))
        // a stop without contacts has no button
        assertEquals(View.GONE, row(tasks, "T-0003").contactBtn.visibility)

        first.infoBtn.performClick()
        // The last alert is re-read until it is the comment alert, not the contact alert shown
        // before.
        TestSupport.waitUntil("the comment") { lastAlert(activity.supportFragmentManager).dialogModel!!.mMessage == "Позвонить за час" }

        first.itemCard.performClick()
        // The card starts TaskInfoActivity without any wait, with the task id as an extra.
        val started = shadowOf(activity).nextStartedActivity
        assertNotNull(started)
        assertEquals(TaskInfoActivity::class.java.name, started.component!!.className)
        assertEquals("T-0001", started.getStringExtra(TASK_ID_EXTRAS))
    }

    companion object {
        /**
         * Id of the warehouse stop that the tests expect first in the day's route.
         */
        const val WAREHOUSE = "warehouse_1714953600000_1"
    }
}
