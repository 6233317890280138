/*
 * Checks the day statistic screen as the main screen's drawer opens it. It covers the day's totals
 * and task list, opening a task's card from a row, and reloading after coming back. openStatistic
 * follows the intent the drawer started into a new DayStatisticActivity. shown polls until the
 * resumed fragment has a model and four rows. totals reads six count fields and then two cash
 * fields, as text, in a fixed order. The second test moves the chosen day to one without tasks and
 * waits for the empty text.
 */
package com.calvinix.last_mile.lists

import android.view.View
import androidx.databinding.DataBindingUtil
import com.calvinix.last_mile.R
import com.calvinix.last_mile.TestSupport
import com.calvinix.last_mile.app.ui.day_statistic.DayStatisticActivity
import com.calvinix.last_mile.app.ui.day_statistic.fragments.MainStatisticFragment
import com.calvinix.last_mile.app.ui.task.TaskInfoActivity
import com.calvinix.last_mile.databinding.FragMainStatisticBinding
import com.calvinix.last_mile.databinding.ItemDayStatisticBinding
import com.calvinix.last_mile.repo.AppRepo
import com.calvinix.last_mile.utils.utils.TASK_ID_EXTRAS
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class DayStatisticTest : RouteScreens() {

    /** The statistic screen as the drawer's item opens it. */
    private fun openStatistic(): ActivityController<DayStatisticActivity> {
        // The drawer item only starts an intent, which is read back and used to build the screen.
        val main = mainScreen().get()
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.show_statistic, 0)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(DayStatisticActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(DayStatisticActivity::class.java, intent).setup()
    }

    private fun shown(screen: DayStatisticActivity): FragMainStatisticBinding {
        var binding: FragMainStatisticBinding? = null
        TestSupport.waitUntil("the day's totals") {
            // Only a resumed fragment's binding is taken; until then the poll keeps going.
            val fragment = screen.supportFragmentManager.findFragmentByTag("mainStatisticFragment") as MainStatisticFragment?
            binding = fragment?.takeIf { it.isResumed }?.binding
            // The screen counts as ready when a model is bound and the list holds four tasks.
            binding?.model != null && binding!!.taskItems.adapter?.itemCount == 4
        }
        // binding is the one seen by the last poll, which passed only with a bound model.
        return binding!!
    }

    /**
     * Eight strings: indices 0 to 5 are task and point counts for unstatused, confirmed and
     * rejected tasks, and 6 and 7 are the planned and actual cash.
     */
    private fun totals(b: FragMainStatisticBinding) = with(b.dayResultInfoPanel) {
        listOf(nonStatusTasksValue, nonStatusPointsValue, confirmTasksValue, confirmPointsValue, rejectTasksValue, rejectPointsValue)
            .map { it.text.toString() }
    } + with(b.dayResultCashPanel) { listOf(allPriceValue, allPriceFactValue).map { it.text.toString() } }

    @Test
    fun totalsAndTasksOfTheDay_aTaskOpensItsCard_reopeningShowsTheSame() {
        val controller = openStatistic()
        val screen = controller.get()
        val first = shown(screen)
        // warehouse stops count as points; the planned sum is the paid task's positions, the fact what was paid
        assertEquals(listOf("1", "1", "0", "0", "0", "0"), totals(first).take(6))
        assertEquals(1500.0, first.model!!.planedSumOfDay, 0.001)
        // A tolerance of 0.001 absorbs rounding in the summed doubles.
        assertEquals(2500.0, first.model!!.factualSumOfDay, 0.001)
        assertEquals(15.5, first.model!!.sumWeight, 0.001)
        val before = totals(first)

        // The list is measured and laid out by hand so that view holders exist;
        // findViewHolderForAdapterPosition gives null for rows that are not laid out.
        first.taskItems.measure(0, 0); first.taskItems.layout(0, 0, 1080, 10000)
        // Adapter position 2 holds T-0002, as the intent extra checked below shows.
        val row = DataBindingUtil.getBinding<ItemDayStatisticBinding>(first.taskItems.findViewHolderForAdapterPosition(2)!!.itemView)!!
        row.itemCard.performClick()
        val card = shadowOf(screen).nextStartedActivity
        assertEquals(TaskInfoActivity::class.java.name, card.component!!.className)
        assertEquals("T-0002", card.getStringExtra(TASK_ID_EXTRAS))

        // back from the card: the screen reloads the day and shows the same totals
        controller.pause().stop().restart().start().resume()
        val again = shown(screen)
        // The totals are polled until they equal the first reading, since the reload completes
        // after resume.
        TestSupport.waitUntil("the totals again") { totals(again) == before }
        assertEquals(1500.0, again.model!!.planedSumOfDay, 0.001)
    }

    @Test
    fun aDayWithoutTasksSaysSo() {
        // The chosen date is moved to a day with no tasks before the screen opens.
        AppRepo.saveDaySettings(AppRepo.currentDaySettings.apply { chosenDate = TestSupport.day("2024-05-08") }, null)
        val screen = openStatistic().get()
        TestSupport.waitUntil("the empty text") {
            val fragment = screen.supportFragmentManager.findFragmentByTag("mainStatisticFragment") as MainStatisticFragment?
            fragment?.isResumed == true && fragment.binding.emptyTasks.visibility == View.VISIBLE
        }
    }
}
