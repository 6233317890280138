/*
 * Feeds a list of models to an AdapterView, inflating the given data-binding layout for each row
 * and giving it that row's item and the shared listener; onNewData swaps the whole list and asks
 * the view to redraw.
 */
package com.calvinix.last_mile.base.adaptes.list_view_adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.calvinix.last_mile.repo.models.base.IModel
import org.slf4j.LoggerFactory

class BaseListAdapter<Item : IModel, Listener>(
    private var listener: Listener?,
    private val layoutID: Int
) : BaseAdapter() {

    private val LOG = LoggerFactory.getLogger(BaseListAdapter::class.java)

    var mItems: List<Item> = listOf()

    /**
     * A new binding is inflated on each call, and the item and listener are set on it before its
     * root view is returned.
     */
    override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup?): View? {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(viewGroup?.context), layoutID,
            viewGroup, false
        )
        // Data binding variable ids for the item and the listener
        binding.setVariable(10, mItems[position])
        binding.setVariable(8, listener)

        return binding.root
    }

    override fun getItem(position: Int): Item? {
        return mItems[position]
    }

    override fun getItemId(position: Int): Long {
        return mItems[position].generateModelId()
    }

    override fun getCount(): Int {
        return mItems.size
    }

    /**
     * The passed list becomes mItems itself, so later changes the caller makes to it appear at the
     * next redraw.
     */
    fun onNewData(data: ArrayList<Item>) {
        mItems = data
        notifyDataSetChanged()
    }
}
