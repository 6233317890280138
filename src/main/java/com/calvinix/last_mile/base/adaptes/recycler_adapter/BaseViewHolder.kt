/*
 * A RecyclerView row holder that puts one item and the shared listener into its data-binding
 * layout.
 */
package com.calvinix.last_mile.base.adaptes.recycler_adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

@Suppress("unused")
open class BaseViewHolder<B : ViewDataBinding, L>(open val binding: B, open val listener: L) :
    RecyclerView.ViewHolder(binding.root) {

    open fun <I> bind(model: I) {
        // data-binding variable ids of the item and its listener
        binding.setVariable(10, model)
        binding.setVariable(8, listener)
        // Applies the bindings now instead of on the next frame, so the row shows the new item
        // before RecyclerView measures it.
        binding.executePendingBindings()
    }
}
