/*
 * Callbacks a presenter uses to drive the IMEI entry dialog: error display, device info and
 * closing.
 */
package com.calvinix.last_mile.app.ui.authorization.fragments.authorization.dialogs

interface IView : com.calvinix.last_mile.base.interfaces.IView {

    fun showImeiError(isVisible: Boolean, emptyField: Int)

    fun openDeviceInfo()

    fun hideDialog()
}
