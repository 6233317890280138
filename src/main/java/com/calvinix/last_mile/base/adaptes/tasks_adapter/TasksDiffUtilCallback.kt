package com.calvinix.last_mile.base.adaptes.tasks_adapter

import androidx.recyclerview.widget.DiffUtil

import com.calvinix.last_mile.repo.models.db_models.TaskModel

@Suppress("unused")
class TasksDiffUtilCallback(val oldList: List<TaskModel>, val newList: List<TaskModel>) :
    DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * Entries match only when they are fully equal; full equality then decides whether a
     * matched row is rebound.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
