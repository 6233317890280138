package com.calvinix.last_mile.base.adaptes.draged_recycler_adapter

import androidx.databinding.ViewDataBinding

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableItemViewHolder

open class BaseDraggableViewHolder<B : ViewDataBinding, L>(open val binding: B, open val listener: L) : AbstractDraggableItemViewHolder(binding.root) {

    // 10 and 8 are the generated data binding variable ids for the model and the listener
    open fun <I> bind(model: I) {
        binding.setVariable(10, model)
        binding.setVariable(8, listener)
        // Applies the bindings now rather than on the next frame, so the row shows this model
        // before layout.
        binding.executePendingBindings()
    }
}
