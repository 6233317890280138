/*
 * Admin panel view contract: enable IMEI editing, show the panel, expose the typed password.
 */
package com.calvinix.last_mile.app.ui.settings.dialogs.admin_panel_dialong.interfaces

interface IView: com.calvinix.last_mile.base.interfaces.IView{

    fun setEnableImeiChange()

    fun showAdminPanel()

    val password: String
}
