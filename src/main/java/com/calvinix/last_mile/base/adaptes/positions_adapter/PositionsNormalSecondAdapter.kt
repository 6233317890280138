/*
 * Shows position models in a RecyclerView using one of two data-binding layouts per row, chosen
 * from the item's returned quantity. The chosen layout id serves as the view type and is inflated
 * as-is in onCreateViewHolder. New lists arrive through onNewData, which diffs them against the
 * current rows.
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

open class PositionsNormalSecondAdapter<Item : PositionModel, Listener>(
    private var listener: Listener,
    private val firstLayoutID: Int,
    private val secondLayoutID: Int
) : RecyclerView.Adapter<BaseViewHolder<ViewDataBinding, Listener>>() {

    private val LOG = LoggerFactory.getLogger(PositionsNormalSecondAdapter::class.java)

    var mItems: ArrayList<Item> = arrayListOf()

    /**
     * A row with returnedQuantity 3 uses secondLayoutID, while 0 or a negative value uses
     * firstLayoutID; RecyclerView recycles holders only between rows with the same returned id.
     */
    override fun getItemViewType(position: Int): Int {
        val item = mItems[position]
        return if (item.returnedQuantity > 0) {
            secondLayoutID
        } else {
            firstLayoutID
        }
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
        // The diff is taken before mItems is cleared because the callback reads that same list;
        // dispatchUpdatesTo then sends the inserts, removals and moves to this adapter.
        val result = DiffUtil.calculateDiff(PositionsDiffUtilCallback(mItems, newData))
        mItems.clear()
        mItems.addAll(newData)
        result.dispatchUpdatesTo(this)
    }
}
