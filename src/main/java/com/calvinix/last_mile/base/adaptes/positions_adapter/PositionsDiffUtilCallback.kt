/*
 * Tells DiffUtil how two lists of position models differ, using model equality for both identity
 * and content, so a model whose fields change is reported as a removal plus an insertion, never as
 * an in-place change.
 */
package com.calvinix.last_mile.base.adaptes.positions_adapter

import androidx.recyclerview.widget.DiffUtil
import com.calvinix.last_mile.repo.models.db_models.PositionModel

class PositionsDiffUtilCallback(val oldList: List<PositionModel>, val newList: List<PositionModel>) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    /**
     * Two positions count as the same item only when their models are equal.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
