/*
 * Compares two AdditionalService lists for DiffUtil using equals for both checks. Contents are
 * only compared for pairs already judged the same item, so they always match. A changed entry
 * therefore shows as a removal plus an insertion, never as an update.
 */
package com.calvinix.last_mile.base.adaptes.additional_services_adapter

import androidx.recyclerview.widget.DiffUtil

import com.calvinix.last_mile.repo.models.db_models.AdditionalService

class AdditionalServicesDiffUtilCallback constructor(val oldList: List<AdditionalService>, val newList: List<AdditionalService>) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
