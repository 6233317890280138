/*
 * Extends the base view contract with a single extra callback, checkGps.
 */
package com.calvinix.last_mile.app.ui.task.interfaces

interface IView : com.calvinix.last_mile.base.interfaces.IView {

    fun checkGps()

}
