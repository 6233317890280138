/*
 * View contract for a permissions dialog that can also open app settings.
 */
package com.calvinix.last_mile.app.ui.main.dialogs.permissions.interfaces

interface IView : com.calvinix.last_mile.base.interfaces.IView {
    fun showAppSettings()
}
