/*
 * Shows TaskModel items in a RecyclerView, with one data-binding layout for every row.
 * onCreateViewHolder inflates the layout whose id comes back as the view type and wraps it with
 * the constructor's listener. onBindViewHolder then hands the item at that position to the holder.
 * onNewData replaces the whole list and lets DiffUtil report the inserts, removals and moves.
 */
package com.calvinix.last_mile.base.adaptes.tasks_adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.calvinix.last_mile.base.adaptes.recycler_adapter.BaseViewHolder
import com.calvinix.last_mile.repo.models.db_models.TaskModel

import org.slf4j.Logger
import org.slf4j.LoggerFactory

open class TasksNormalAdapter<Item : TaskModel, Listener>(
    private var listener: Listener,
    private val layoutID: Int,
) :
    RecyclerView.Adapter<BaseViewHolder<ViewDataBinding, Listener>>() {

    private val LOG: Logger = LoggerFactory.getLogger(TasksNormalAdapter::class.java)

    var mItems: ArrayList<Item> = arrayListOf()

    /**
     * Returning the layout id as the view type gives onCreateViewHolder the resource to inflate,
     * so all rows share one type.
     */
    override fun getItemViewType(position: Int): Int = this.layoutID

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<ViewDataBinding, Listener> {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(viewGroup.context), viewType, viewGroup, false)
        return BaseViewHolder(binding, listener)
    }

    override fun onBindViewHolder(viewHolder: BaseViewHolder<ViewDataBinding, Listener>, position: Int) {
        viewHolder.bind(mItems[position])
    }

    override fun getItemCount(): Int {
        if (mItems.isNotEmpty()) {
            return mItems.size
        }
        return 0
    }

    fun onNewData(newData: ArrayList<Item>) {
        // The diff must run before clear, because the callback holds this same mItems list and not
        // a copy. Entries match only by full equality, so an edited task shows up as a removal
        // plus an insertion. Example: old [A, B] and new [A, C, B] yield one insertion at position
        // 1.
        val result: DiffUtil.DiffResult = DiffUtil.calculateDiff(TasksDiffUtilCallback(mItems, newData))
        mItems.clear()
        mItems.addAll(newData)
        // Dispatched only after mItems holds the new data, so getItemCount already matches when
        // RecyclerView reacts.
        result.dispatchUpdatesTo(this)
    }
}
