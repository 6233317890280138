/*
 * Drives the login screen. Attaching registers the presenter as a repository listener and asks for
 * the stored user, which comes back through onReceiveUser. onAuthorization checks the fields and
 * the connection before handing the credentials to the repository. The listener callbacks
 * onAuthSuccess and onAuthFailure then set the authorization flag on currentUser and update the
 * view. currentUser is shared state that saveUser and putUser persist, and detaching unregisters
 * the listener.
 */
package com.calvinix.last_mile.app.ui.authorization.fragments.authorization

import android.os.Build

import com.calvinix.last_mile.app.ui.authorization.fragments.authorization.interfaces.IView
import com.calvinix.last_mile.base.BasePresenter
import com.calvinix.last_mile.repo.AppRepo
import com.calvinix.last_mile.repo.interfaces.RepoListener
import com.calvinix.last_mile.repo.models.preferences_models.UserModel
import com.calvinix.last_mile.utils.utils.EMPTY_FIELD
import com.calvinix.last_mile.utils.utils.HIDE_ERROR
import com.calvinix.last_mile.utils.utils.IMEI_IS_EMPTY_ERROR
import com.calvinix.ones_api.soap.soap_models.base.Fault
import com.calvinix.ones_api.soap.soap_models.base.Return
import com.calvinix.ones_api.soap.soap_models.methods.init_and_settings.response.AuthResponseModel

import com.google.gson.Gson

import org.slf4j.Logger
import org.slf4j.LoggerFactory

class AuthPresenter : BasePresenter<IView>(), RepoListener {

    var LOG: Logger = LoggerFactory.getLogger(AuthPresenter::class.java)
    /**
     * Refers to the AppRepo object itself, so no repository instance is created here.
     */
    val mRepo = AppRepo
    /**
     * Holds the credentials last submitted or pushed by onReceiveUserUpdate, and is what the auth
     * callbacks mark as authorized or not.
     */
    var currentUser = UserModel()

    override fun onAttach(view: IView) {
        LOG.debug("")
        super.onAttach(view)
        mRepo.addListener(this)
        mRepo.getCurrentUser(this)
    }


    override fun onReceiveUser(user: UserModel) {
        LOG.debug("")
        mView?.setUser(user)
    }

    override fun onDetach() {
        super.onDetach()
        mRepo.removeListener(this)
        LOG.debug("")
    }

    fun onAuthorization(user: UserModel) {
        currentUser = user
        // When offline, no field validation runs, so only the connection warning appears.
        if (mView!!.hasConnection()) {

            if (haveAllData(user)) {
                // Sends currentUser, which equals user at this point.
                mRepo.doAuthorization(currentUser, null)

            }
        } else {
            mView?.showConnectionWarning()
        }

    }

    override fun onReceiveUserUpdate(user: UserModel) {
        currentUser = user
        mView?.updateUserInfo(currentUser)
    }

    // Validates login, password and connection, showing the matching error for each missing one
    private fun haveAllData(user: UserModel): Boolean {

        // Every check runs instead of returning early, so an empty login and an empty password
        // both show their errors at once.
        var result = true

        if (user.login.isEmpty()) {
            mView?.showLoginError(true, EMPTY_FIELD)
            result = false
        }
        if (user.password.isEmpty()) {
            mView?.showPasswordError(true, EMPTY_FIELD)
            result = false
        }
        if (!mView!!.hasConnection()) {
            mView?.showConnectionWarning()
            result = false
        }
        return result
    }

    fun onLoginTextChanged() {
        mView?.showLoginError(false, HIDE_ERROR)
    }

    fun onPasswordTextChanged() {
        mView?.showPasswordError(false, HIDE_ERROR)
    }

    fun saveUser() {
        mRepo.saveCurrentUser(currentUser, null)
        mView?.openMainActivity()
    }

    override fun onAuthSuccess(response: Return) {
        LOG.debug("")
        var myStatus: String
        val gson = Gson()
        try {
            val answer = gson.fromJson(response.responseText, AuthResponseModel::class.java)
            // Kotlin's toBoolean is true only for "true" in any case, so "TRUE" gives true while
            // "1" gives false.
            currentUser.isUseIPTelephony = answer.settings.use_ip_phone.toBoolean()
            myStatus = answer.status
        } catch (e: Exception) {
            LOG.error("", e)
            // A parse failure still marks the user authorized and reports code 200 with status
            // "error".
            myStatus = "error"
        }
        currentUser.isAuthorized = true
        mView?.showAuthorizationInfo(200, myStatus)
        mView?.openMainActivity()
    }

    override fun onAuthFailure(response: Fault, status: Int) {
        LOG.debug(" onAuthFailure Status : $status |\n ${response.faultstring}")
        // Every failure first shows its status with empty text; statuses other than the IMEI one
        // then show it again with the fault string.
        mView?.showAuthorizationInfo(status, "")
        currentUser.isAuthorized = false
        when (status) {
            IMEI_IS_EMPTY_ERROR -> {
                // The IMEI dialog appears only above API 28; otherwise only the earlier empty
                // message is shown.
                if (Build.VERSION.SDK_INT > 28) {
                    mView?.showImeiEnteringDialog()
                }
            }
            else -> mView?.showAuthorizationInfo(status, response.faultstring)
        }
    }

    fun putUser() {
        // Persists without navigating, unlike saveUser, which also opens the main activity.
        mRepo.saveCurrentUser(currentUser, null)
    }

    fun onSettingsClick() {
        mView?.openSettingsActivity()
    }
}
