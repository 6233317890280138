package com.calvinix.last_mile.base.adaptes.recycler_adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.calvinix.last_mile.repo.models.base.IModel

/**
 * One-layout list adapter: each row is inflated from layoutID and gets its item and the listener
 * as binding variables.
 */
class BaseNormalAdapter<Item : IModel, Listener>(private var listener: Listener, private val layoutID: Int) :
    RecyclerView.Adapter<BaseViewHolder<ViewDataBinding, Listener>>() {

    var mItems: ArrayList<Item> = ArrayList()

    override fun getItemViewType(position: Int): Int = layoutID

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding, Listener> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(viewGroup.context), viewType, viewGroup, false)
        return BaseViewHolder(binding, listener)
    }

    override fun onBindViewHolder(viewHolder: BaseViewHolder<ViewDataBinding, Listener>, position: Int) {
        viewHolder.bind(mItems[position])
    }

    override fun getItemCount(): Int = mItems.size

    fun onNewData(newData: List<Item>) {
        // The diff is taken against the old items before they are replaced.
        val result = DiffUtil.calculateDiff(BaseDiffUtilCallback(ArrayList(mItems), newData))
        mItems.clear()
        mItems.addAll(newData)
        result.dispatchUpdatesTo(this)
    }
}
