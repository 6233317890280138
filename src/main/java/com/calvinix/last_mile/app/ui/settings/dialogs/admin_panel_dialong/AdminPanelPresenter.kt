package com.calvinix.last_mile.app.ui.settings.dialogs.admin_panel_dialong

import com.calvinix.last_mile.app.ui.settings.dialogs.admin_panel_dialong.interfaces.IView
import com.calvinix.last_mile.base.BasePresenter
import com.calvinix.last_mile.repo.interfaces.RepoListener

import org.slf4j.LoggerFactory

class AdminPanelPresenter : BasePresenter<IView>(), RepoListener {
    private val LOG = LoggerFactory.getLogger(AdminPanelPresenter::class.java)

    override fun onAttach(view: IView) {
        super.onAttach(view)
        LOG.debug("")
    }

    override fun onDetach() {
        super.onDetach()
        LOG.debug("")
    }

    /**
     * Input is lowercased before matching, so case is ignored; any other entry, or a missing view
     * or password, leaves the dialog unchanged.
     */
    fun onDoneBtnClicked() {
        // Entered code selects which hidden option gets unlocked
        when (mView?.password?.toLowerCase()) {
            "admin:key" -> {
                mView?.showAdminPanel()
            }

            "imei" -> {
                mView?.setEnableImeiChange()
            }
        }
    }
}
