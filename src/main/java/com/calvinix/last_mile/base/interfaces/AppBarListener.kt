/*
 * Callback contract for toolbar clicks, with an optional search hook.
 */
package com.calvinix.last_mile.base.interfaces

interface AppBarListener<in I> {
    fun onToolbarButtonClicked()
    fun onSearchButtonClicked() {}
}
