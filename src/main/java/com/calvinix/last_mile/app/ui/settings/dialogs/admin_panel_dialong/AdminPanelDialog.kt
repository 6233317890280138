/*
 * Shows an admin-panel dialog whose layout binding talks to an AdminPanelPresenter taken from
 * Koin. onStart gives the presenter to the binding and attaches this dialog as its view, and
 * onDestroy detaches it. The password getter reads the typed text from the layout each time it is
 * called. The two action methods forward to the DeviceInfoPresenter passed in as listener and then
 * hide the dialog.
 */
package com.calvinix.last_mile.app.ui.settings.dialogs.admin_panel_dialong

import androidx.databinding.ViewDataBinding

import com.google.android.material.textfield.TextInputEditText
import com.calvinix.last_mile.R
import com.calvinix.last_mile.app.ui.settings.dialogs.admin_panel_dialong.interfaces.IView
import com.calvinix.last_mile.app.ui.settings.fragments.device_info.DeviceInfoPresenter
import com.calvinix.last_mile.base.dialogs.BaseDialog
import com.calvinix.last_mile.databinding.DialAdminPanelBinding

import org.koin.android.ext.android.get
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class AdminPanelDialog : BaseDialog,
                         IView {
    constructor() : super()
    
    /**
     * This constructor leaves listener uninitialized, so either action method would throw on a
     * dialog built this way.
     */
    constructor(binding: ViewDataBinding) : this() {
        this.binding = binding
    }
    
    constructor(
            binding: ViewDataBinding,
            listener: DeviceInfoPresenter
    ) : this() {
        this.binding = binding
        this.listener = listener
    }
    
    override val LOG: Logger = LoggerFactory.getLogger(AdminPanelDialog::class.java)
    
    lateinit var listener: DeviceInfoPresenter
    /**
     * Resolved from Koin when the dialog object is created, before any binding is set.
     */
    val mPresenter: AdminPanelPresenter = get()
    
    override fun onStart() {
        LOG.debug("")
        super.onStart()
        
        (this.binding as DialAdminPanelBinding).presenter = mPresenter
        
        // Attaching after the presenter is placed on the binding means layout events and view
        // calls share the same presenter.
        mPresenter.onAttach(this)
    }
    
    override fun onDestroy() {
        LOG.debug("")
        super.onDestroy()
        mPresenter.onDetach()
    }
    
    /**
     * Reads the live text of the returned_count_text field on every access, so the value reflects
     * what is typed at call time.
     */
    override val password: String get() {
        LOG.debug("")
        return (this.binding as DialAdminPanelBinding).root.findViewById<TextInputEditText>(
                R.id.returned_count_text
        ).text.toString()
    }
    
    /**
     * Forwards to the listener first, so the device-info screen reacts before this dialog is
     * hidden.
     */
    override fun showAdminPanel() {
        LOG.debug("")
        listener.showAdminPanel()
        hide()
    }
    
    /**
     * Follows the same order as showAdminPanel: the listener acts first, then the dialog hides.
     */
    override fun setEnableImeiChange() {
        LOG.debug("")
        listener.setEnableImeiChange()
        hide()
    }
}
