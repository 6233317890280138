/*
 * Tells DiffUtil how two lists of IModel items differ: rows match when their generateModelId
 * values are equal, and a matched row is rebound when the items are unequal. Both lists are read
 * by index, so they must not change while the diff runs.
 */
package com.calvinix.last_mile.base.adaptes.recycler_adapter

import androidx.recyclerview.widget.DiffUtil

import com.calvinix.last_mile.repo.models.base.IModel

@Suppress("unused")
class BaseDiffUtilCallback<I : IModel>(val oldList: List<I>, val newList: List<I>) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].generateModelId() == newList[newItemPosition].generateModelId()

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
