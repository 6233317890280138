/*
 * Backs a drag-to-reorder list for the advrecyclerview drag library. Each item's id comes from
 * generateModelId, and the adapter reorders mItems as the user drags. onNewData replaces the items
 * with animated diffs, while updateItems resets them wholesale. Every row uses the same data-bound
 * layout, with the listener bound alongside each item.
 */
package com.calvinix.last_mile.base.adaptes.draged_recycler_adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemAdapter
import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange
import com.calvinix.last_mile.base.adaptes.recycler_adapter.BaseDiffUtilCallback
import com.calvinix.last_mile.repo.models.base.IModel

import org.slf4j.LoggerFactory

class BaseDraggableAdapter<Item : IModel, Listener>(private var listener: Listener, private val layoutID: Int) : RecyclerView.Adapter<BaseDraggableViewHolder<ViewDataBinding, Listener>>(), DraggableItemAdapter<BaseDraggableViewHolder<ViewDataBinding, Listener>> {
    private val LOG = LoggerFactory.getLogger(BaseDraggableAdapter::class.java)
    var mItems: ArrayList<Item> = ArrayList()
    /**
     * Maps a model id to the holder last bound for it. Entries are only added or overwritten, so
     * after recycling an id may point to a holder now showing another item.
     */
    private var mViews = HashMap<Long, BaseDraggableViewHolder<ViewDataBinding, Listener>>()

    init {
        // Item ids come from getItemId via generateModelId, so two items with equal ids cannot be
        // told apart while dragging.
        setHasStableIds(true)
    }

    override fun getItemViewType(position: Int): Int {
        return layoutID
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseDraggableViewHolder<ViewDataBinding, Listener> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(viewGroup.context), viewType, viewGroup, false)

        return BaseDraggableViewHolder(binding, this.listener)
    }

    override fun onBindViewHolder(viewHolder: BaseDraggableViewHolder<ViewDataBinding, Listener>, position: Int) {
        viewHolder.bind(mItems[position])
        // Records this holder under the item's id each time it is bound.
        mViews[mItems[position].generateModelId()] = viewHolder
    }

    override fun getItemCount(): Int {

        return if (mItems.isNotEmpty()) {
            mItems.size
        } else {
            0
        }
    }

    override fun getItemId(position: Int): Long {
        return mItems[position].generateModelId()
    }

    fun onNewData(newData: ArrayList<Item>) {
        LOG.debug("")
        // As in the other adapter, the diff is computed before mItems is cleared, because the
        // callback receives mItems itself.
        val result = DiffUtil.calculateDiff(BaseDiffUtilCallback(mItems, newData))
        mItems.clear()
        mItems.addAll(newData)
        result.dispatchUpdatesTo(this)
    }

    override fun onItemDragStarted(position: Int) {
        mItems.forEach{
            LOG.debug(it.generateModelId().toString())
        }
        LOG.debug("#######################")
    }

    /**
     * Moving from 0 to 2 in [A, B, C] removes A to give [B, C], then inserts it at index 2, giving
     * [B, C, A].
     */
    override fun onMoveItem(fromPosition: Int, toPosition: Int) {
        val model = mItems.removeAt(fromPosition)

        mItems.add(toPosition, model)
    }

    /**
     * By now mItems already holds the order built by onMoveItem calls, so this only logs the final
     * ids.
     */
    override fun onItemDragFinished(fromPosition: Int, toPosition: Int, result: Boolean) {
        mItems.forEach{
            LOG.debug(it.generateModelId().toString())
        }
        LOG.debug("#######################")
    }

    /**
     * Any row may start a drag from any touch point and may drop anywhere; the null range below
     * sets no limit.
     */
    override fun onCheckCanStartDrag(holder: BaseDraggableViewHolder<ViewDataBinding, Listener>, position: Int, x: Int, y: Int): Boolean {
        return true
    }

    override fun onGetItemDraggableRange(holder: BaseDraggableViewHolder<ViewDataBinding, Listener>, position: Int): ItemDraggableRange? {
        return null
    }

    override fun onCheckCanDrop(draggingPosition: Int, dropPosition: Int): Boolean {
        return true
    }

    /**
     * Unlike onNewData, this replaces the contents without a diff and redraws every row.
     */
    fun updateItems(oldList: ArrayList<Item>) {
        mItems.clear()
        mItems.addAll(oldList)
        notifyDataSetChanged()
    }
}
