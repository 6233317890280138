/*
 * A single callback for reacting when the way changes.
 */
package com.calvinix.last_mile.app.ui.main

interface IWayChange {
    fun onWayChange()
}
