/*
 * Presenter for the permissions dialog, whose only action forwards the settings-button press to
 * the view's showAppSettings.
 */
package com.calvinix.last_mile.app.ui.main.dialogs.permissions

import com.calvinix.last_mile.app.ui.main.dialogs.permissions.interfaces.IView
import com.calvinix.last_mile.base.BasePresenter

import org.slf4j.Logger
import org.slf4j.LoggerFactory

class PermissionsPresenter : BasePresenter<IView>() {
    var LOG: Logger = LoggerFactory.getLogger(PermissionsPresenter::class.java)
    /*=====================*/
    /*=== User Actions  ===*/
    /*=====================*/

    /*======================================*/
    /* user press btn setting for perm      */
    /*======================================*/
    fun onSettingsBtnPressed() {
        LOG.debug("")
        // The safe call makes this a no-op while no view is attached.
        mView?.showAppSettings()
    }
}
