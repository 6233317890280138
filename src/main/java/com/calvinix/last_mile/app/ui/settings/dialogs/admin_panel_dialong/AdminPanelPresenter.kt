package com.calvinix.last_mile.app.ui.settings.dialogs.admin_panel_dialong

import com.calvinix.last_mile.app.ui.settings.dialogs.admin_panel_dialong.interfaces.IView
import com.calvinix.last_mile.base.BasePresenter
import com.calvinix.last_mile.repo.interfaces.RepoListener
import com.calvinix.last_mile.utils.utils.ADMIN_PSW_SHA256

import java.security.MessageDigest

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
     * Input is lowercased before matching, so case is ignored; the admin code is matched by its
     * SHA-256 digest. Any other entry, or a missing view or password, leaves the dialog unchanged.
     */
    fun onDoneBtnClicked() {
        // Entered code selects which hidden option gets unlocked
        val entered = mView?.password?.toLowerCase()
        when {
            entered != null && MessageDigest.getInstance("SHA-256").digest(entered.toByteArray())
                .joinToString("") { "%02x".format(it) } == ADMIN_PSW_SHA256 -> {
                mView?.showAdminPanel()
            }

            entered == "imei" -> {
                mView?.setEnableImeiChange()
            }
        }
    }
}
