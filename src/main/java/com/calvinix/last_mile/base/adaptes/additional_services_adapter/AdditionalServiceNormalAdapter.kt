/*
 * Shows AdditionalService items in a RecyclerView, using one data-bound layout for every row. The
 * layout id doubles as the view type, so onCreateViewHolder can inflate it directly. Each
 * BaseViewHolder then binds its item together with the shared listener. onNewData swaps in a new
 * list and animates only the rows that differ.
 */
package com.calvinix.last_mile.base.adaptes.additional_services_adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.calvinix.last_mile.base.adaptes.recycler_adapter.BaseViewHolder
import com.calvinix.last_mile.repo.models.db_models.AdditionalService

import org.slf4j.LoggerFactory

open class AdditionalServiceNormalAdapter<Item : AdditionalService, Listener>(private var listener : Listener, private val firstLayoutID : Int) : RecyclerView.Adapter<BaseViewHolder<ViewDataBinding, Listener>>() {
    private val LOG = LoggerFactory.getLogger(AdditionalServiceNormalAdapter::class.java)
    var mItems: ArrayList<Item> = ArrayList()

    override fun getItemViewType(position: Int): Int {
        val mItem = mItems[position]

        return firstLayoutID
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding, Listener> {
        // viewType is the layout resource id returned by getItemViewType.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(viewGroup.context), viewType, viewGroup, false)

        return BaseViewHolder(binding, this.listener)
    }

    override fun onBindViewHolder(viewHolder: BaseViewHolder<ViewDataBinding, Listener>, position: Int) {
        viewHolder.bind(mItems[position])
    }

    override fun getItemCount(): Int {

        return if (mItems.isNotEmpty()) {
            mItems.size
        } else {
            0
        }
    }

    fun onNewData(newData: ArrayList<Item>) {
        // The diff must run before clear, since the callback holds mItems itself. Run after clear
        // and addAll, it would compare the new data with itself and report no change.
        val result = DiffUtil.calculateDiff(AdditionalServicesDiffUtilCallback(mItems, newData))
        mItems.clear()
        mItems.addAll(newData)
        // Dispatched only after mItems holds the new data, so rebinding reads the updated
        // positions.
        result.dispatchUpdatesTo(this)
    }
}
