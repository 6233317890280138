/*
 * Contract the SIM settings dialog implements: read active SIM numbers, display a list of them,
 * and pass on one chosen number.
 */
package com.calvinix.last_mile.app.ui.settings.dialogs.sim_settings_dialog.interfaces

import com.calvinix.last_mile.repo.models.other_models.PhoneNumber

interface IView: com.calvinix.last_mile.base.interfaces.IView {

    fun getPhoneNumbers(): MutableList<PhoneNumber>
    fun showPhoneNumbers(numbers: MutableList<PhoneNumber>)
    fun sendSelectedItem(item: PhoneNumber)
}
