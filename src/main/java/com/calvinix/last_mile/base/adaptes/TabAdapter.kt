package com.calvinix.last_mile.base.adaptes

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.calvinix.last_mile.app.ui.task.fragments.details.ExtraFragment
import com.calvinix.last_mile.app.ui.task.fragments.details.additional_services.AdditionalServicesFragment
import com.calvinix.last_mile.app.ui.task.fragments.details.positions.TaskPositionsFragment
import com.calvinix.last_mile.repo.models.db_models.TaskModel

class TabAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    /**
     * Both pages are built once and reused, so setTaskToFragments reaches the same instances that
     * createFragment hands out.
     */
    val fragments : ArrayList<ExtraFragment> = arrayListOf(TaskPositionsFragment(), AdditionalServicesFragment())
    var titles : ArrayList<String> = arrayListOf()

    override fun createFragment(position: Int): Fragment {
        // Position 0 is positions; every other position falls through to additional services.
        return when (position) {
            0 -> fragments[0]
            else -> fragments[1]
        }
    }

    /**
     * The task must not be null; the !! throws before any fragment receives it.
     */
    fun setTaskToFragments(task: TaskModel?) {
        fragments.forEach { it.task = task!! }
    }

    /**
     * Must stay equal to the number of cases in createFragment and getTitle.
     */
    override fun getItemCount(): Int {
        return 2
    }


    fun getTitle(position : Int) : String {
        return when (position) {
            0 -> "Позиции"
            else -> "Доп. услуги"
        }
    }
}
