/*
 * List item callbacks: only the plain click must be implemented, the rest default empty.
 */
package com.calvinix.last_mile.base.interfaces

interface ItemListener<in I> {
    fun onItemClicked(item: I)
    fun onItemLongClicked(item: I) { }
    fun onInfoBtnClicked(item: I) { }
    fun onItemDeleteClicked(item: I) { }
    fun onContactBtnClicked(item: I) { }
}
