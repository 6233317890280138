/*
 * Shows position models in a RecyclerView, with every row using one data-binding layout and each
 * holder getting the shared listener. New lists arrive through onNewData, which diffs them against
 * the current rows so only changed rows are updated.
 */
package com.calvinix.last_mile.base.adaptes.positions_adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.calvinix.last_mile.base.adaptes.recycler_adapter.BaseViewHolder
import com.calvinix.last_mile.repo.models.db_models.PositionModel
import org.slf4j.LoggerFactory

open class PositionsNormalAdapter<Item : PositionModel, Listener>(
    private var listener: Listener,
    private val layoutID: Int
) : RecyclerView.Adapter<BaseViewHolder<ViewDataBinding, Listener>>() {

    private val LOG = LoggerFactory.getLogger(PositionsNormalAdapter::class.java)

    var mItems: ArrayList<Item> = arrayListOf()

    /**
     * The layout id doubles as the view type, so onCreateViewHolder inflates the viewType it
     * receives directly as a layout resource.
     */
    override fun getItemViewType(position: Int): Int {
        return layoutID
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ViewDataBinding, Listener> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(viewGroup.context), viewType,
            viewGroup, false
        )

        return BaseViewHolder(binding, listener)
    }

    override fun onBindViewHolder(
        viewHolder: BaseViewHolder<ViewDataBinding, Listener>,
        position: Int
    ) {
        val obj: Item = mItems[position]
        viewHolder.bind(obj)
    }

    override fun getItemCount(): Int {
        return if (!mItems.isEmpty()) mItems.size else 0
    }

    fun onNewData(newData: ArrayList<Item>) {
        // The diff must run while mItems still holds the old rows, since the callback reads that
        // same list; clearing first would make every row look new.
        val result = DiffUtil.calculateDiff(PositionsDiffUtilCallback(mItems, newData))
        mItems.clear()
        mItems.addAll(newData)
        // Updates are dispatched only after mItems holds the new rows, so the adapter's count
        // already matches what the diff reports.
        result.dispatchUpdatesTo(this)
    }
}
