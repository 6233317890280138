/*
 * Routes a screen name to a dialog opened through the given activity's support fragment manager.
 * openNextScreen and openBackScreen read the name from the Screen's next or back field and pass it
 * on to openScreen. openScreen sends "1" to openPriceDialog, together with the data model, and
 * sends "2" to openPermissionDialog. The permission dialog is built from a data-bound layout and
 * shown under the tag "PermissionsDialog".
 */
package com.calvinix.last_mile.app.ui

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import com.calvinix.last_mile.R
import com.calvinix.last_mile.app.ui.main.dialogs.permissions.PermissionsDialog
import org.slf4j.LoggerFactory

class Router {

    // #region - Private variables
    private val LOG = LoggerFactory.getLogger(Router::class.java)
    // #endregion

    // #region - Public methods
    fun openNextScreen(activity: AppCompatActivity, screen: Screen, dataModel: Any) {
        openScreen(activity, screen.next, dataModel)
    }

    fun openBackScreen(activity: AppCompatActivity, screen: Screen, dataModel: Any) {
        openScreen(activity, screen.back, dataModel)
    }

    fun openScreen(activity: AppCompatActivity, screenName: String, dataModel: Any) {
        val fm = activity.supportFragmentManager

        // Any name other than "1" or "2" matches no branch, so nothing opens; an unset Screen
        // field behaves the same way.
        when(screenName) {

            "1" -> {
                openPriceDialog(activity, fm, dataModel)
            }

            "2" -> {
                openPermissionDialog(activity, fm)
            }
        }
    }
    // #endregion

    // #region - Dialogs
    fun openPriceDialog(activity: AppCompatActivity, fragmentManager: FragmentManager, dataModel: Any) {


    }

    fun openPermissionDialog(activity: AppCompatActivity, fragmentManager: FragmentManager) {
        LOG.debug("")

        // The layout is inflated with no parent and is not attached, so PermissionsDialog receives
        // a detached binding.
        val permissionsDialogBinding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(activity), R.layout.dial_permission_info, null, false)

        val permissionsDialog = PermissionsDialog(permissionsDialogBinding)
        // With cancelable off, the back key and touches outside the dialog do not dismiss it.
        permissionsDialog.isCancelable = false
        permissionsDialog.show(fragmentManager, "PermissionsDialog")
    }
    // #endregion
}
