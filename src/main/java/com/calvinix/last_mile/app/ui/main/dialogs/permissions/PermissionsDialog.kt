/*
 * Backs a permission dialog whose settings button sends the user to this app's system settings
 * page. The presenter is injected lazily by Koin, attached on every start and detached on destroy.
 * Its onSettingsBtnPressed calls back showAppSettings here.
 */
package com.calvinix.last_mile.app.ui.main.dialogs.permissions

import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.databinding.ViewDataBinding

import com.calvinix.last_mile.app.ui.main.dialogs.permissions.interfaces.IView
import com.calvinix.last_mile.base.dialogs.BaseDialog
import com.calvinix.last_mile.databinding.DialPermissionInfoBinding

import org.koin.android.ext.android.inject
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class PermissionsDialog : BaseDialog, IView{
    constructor() : super(){}

    constructor(binding: ViewDataBinding) : this(){
        // bind
        super.binding = binding
        (binding as DialPermissionInfoBinding).presenter = mPresenter
    }

    override var LOG: Logger = LoggerFactory.getLogger(PermissionsDialog::class.java)
    // presenter
    val mPresenter : PermissionsPresenter by inject()

    override fun onStart() {
        super.onStart()
        // init presenter
        mPresenter.onAttach(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.onDetach()
    }

    /*====================================*/
    /* show app settings for setting perm */
    /*====================================*/
    override fun showAppSettings() {
        LOG.debug("")
        // If the dialog has no activity, the URI becomes "package:null" and the safe call below
        // skips the start.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity?.packageName))
        activity?.startActivityForResult(intent, 911)
        hide()
    }
}
