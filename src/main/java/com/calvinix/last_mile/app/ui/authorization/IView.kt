/*
 * Screen operations for authorization: loading state, coded messages and opening app settings.
 */
package com.calvinix.last_mile.app.ui.authorization

interface IView : com.calvinix.last_mile.base.interfaces.IView {

    fun setViewState(stateLoading: Int)

    fun showMessage(errorConnectionMessage: Int)

    fun showAppSettings()
}
