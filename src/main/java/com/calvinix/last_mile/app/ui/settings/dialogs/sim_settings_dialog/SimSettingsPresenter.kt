/*
 * Presenter of the SIM settings dialog: it asks the attached view for the phone numbers and gives
 * them back to that view to show. A clicked number goes back to the view as the selection.
 */
package com.calvinix.last_mile.app.ui.settings.dialogs.sim_settings_dialog

import com.calvinix.last_mile.app.ui.settings.dialogs.sim_settings_dialog.interfaces.IView
import com.calvinix.last_mile.base.BasePresenter
import com.calvinix.last_mile.base.interfaces.ItemListener
import com.calvinix.last_mile.repo.models.other_models.PhoneNumber

import org.slf4j.Logger
import org.slf4j.LoggerFactory

class SimSettingsPresenter : BasePresenter<IView>(), ItemListener<PhoneNumber> {

    private val LOG: Logger = LoggerFactory.getLogger(SimSettingsPresenter::class.java)

    override fun onAttach(view: IView) {
        super.onAttach(view)
        LOG.debug("")
    }

    override fun onDetach() {
        super.onDetach()
        LOG.debug("")
    }

    /**
     * The numbers come from the device's active SIM cards, which the view reads.
     */
    fun loadPhoneNumbers() {
        LOG.debug("")
        // With no view attached nothing happens; the same view both supplies the list and shows
        // it.
        mView?.let { it.showPhoneNumbers(it.getPhoneNumbers()) }
    }

    override fun onItemClicked(item: PhoneNumber) {
        LOG.debug("slot:${item.slote}")
        mView?.sendSelectedItem(item)
    }
}
