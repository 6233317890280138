/*
 * Feeds a two-page pager, with positions at index 0 and additional services at index 1, and hands
 * one TaskModel to every page. A task set before a page is built is stored in currentTask and
 * applied when createFragment runs. A task set afterwards is pushed into the instances held in
 * fragments.
 */
package com.calvinix.last_mile.base.adaptes

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.calvinix.last_mile.app.ui.task.fragments.details.ExtraFragment
import com.calvinix.last_mile.app.ui.task.fragments.details.additional_services.AdditionalServicesFragment
import com.calvinix.last_mile.app.ui.task.fragments.details.positions.TaskPositionsFragment
import com.calvinix.last_mile.repo.models.db_models.TaskModel

class TabAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    /**
     * Holds the latest instance of each page; createFragment replaces an entry whenever it builds a
     * new page, so setTaskToFragments reaches the instances that createFragment handed out.
     */
    val fragments : ArrayList<ExtraFragment> = arrayListOf(TaskPositionsFragment(), AdditionalServicesFragment())
    var titles : ArrayList<String> = arrayListOf()
    private var currentTask: TaskModel? = null

    override fun createFragment(position: Int): Fragment {
        val fragment: ExtraFragment = when (position) {
            0 -> TaskPositionsFragment()
            else -> AdditionalServicesFragment()
        }
        // Pages built before any task was set get none here, so they rely on a later
        // setTaskToFragments call.
        currentTask?.let { fragment.task = it }
        // Any position other than 0 maps to slot 1, matching the when above; for example, position
        // 1 replaces the services entry.
        fragments[if (position == 0) 0 else 1] = fragment
        return fragment
    }

    fun setTaskToFragments(task: TaskModel?) {
        // A null task throws here, before currentTask is updated, because fragments always holds
        // two pages.
        fragments.forEach { it.task = task!! }
        currentTask = task
    }

    override fun getItemCount(): Int {
        return 2
    }


    /**
     * Any position other than 0 gets the services title, in step with createFragment.
     */
    fun getTitle(position : Int) : String {
        return when (position) {
            0 -> "Позиции"
            else -> "Доп. услуги"
        }
    }
}
