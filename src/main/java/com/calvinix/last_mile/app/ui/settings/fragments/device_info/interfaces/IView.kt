/*
 * Defines what a device-info settings screen must offer its presenter: showing a SIM slot, admin
 * and system screens and dialogs, copying text, clearing cached tasks, and answering IMEI queries.
 */
package com.calvinix.last_mile.app.ui.settings.fragments.device_info.interfaces

import com.calvinix.last_mile.repo.models.preferences_models.UserModel

interface IView : com.calvinix.last_mile.base.interfaces.IView {
    fun showSlotInfo(simSlot: Int)
    fun setEnableImeiChange()
    fun showAdminPasswordDialog()
    fun showSimSettingView()
    fun showSystemAppSettings()
    fun putToBuffer(text: String)
    fun hideDialog()
    fun clearTasksCache()
    fun isMayChangeImei(): Boolean
    fun getImei(): String
    fun showAdminSettings()
    fun setUser(currentUser: UserModel)
}
