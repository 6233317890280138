/*
 * Drives sign-in, sign-out and the stored user settings. It checks credentials, asks AppRepo to
 * authorize or load the user, and reports the outcome to the attached view. It registers as a
 * RepoListener in onAttach and removes itself in onDetach, so repo callbacks reach it only between
 * those calls. currentUser is the shared state: set on sign-in or by onReceiveUser, and written
 * back by saveUser.
 */
package com.calvinix.last_mile.app.ui.settings.fragments.user_settings

import com.google.gson.Gson
import com.calvinix.last_mile.app.ui.authorization.fragments.authorization.interfaces.IView
import com.calvinix.last_mile.base.BasePresenter
import com.calvinix.last_mile.repo.AppRepo
import com.calvinix.last_mile.repo.interfaces.RepoListener
import com.calvinix.last_mile.repo.models.preferences_models.DaySettingsModel
import com.calvinix.last_mile.repo.models.preferences_models.DriverInfo
import com.calvinix.last_mile.repo.models.preferences_models.MapSettingsModel
import com.calvinix.last_mile.repo.models.preferences_models.MapState
import com.calvinix.last_mile.repo.models.preferences_models.SystemSettingsModel
import com.calvinix.last_mile.repo.models.preferences_models.TimeInfo
import com.calvinix.last_mile.repo.models.preferences_models.UserModel
import com.calvinix.last_mile.utils.utils.EMPTY_FIELD
import com.calvinix.last_mile.utils.utils.HIDE_ERROR
import com.calvinix.ones_api.rest.methods.day_route_version.response.DayRouteVersionAnswer
import com.calvinix.ones_api.soap.soap_models.base.Fault
import com.calvinix.ones_api.soap.soap_models.base.Return
import com.calvinix.ones_api.soap.soap_models.methods.init_and_settings.response.AuthResponseModel

import org.slf4j.Logger
import org.slf4j.LoggerFactory

class UserSettingsPresenter : BasePresenter<IView>(), RepoListener {

    private val LOG: Logger = LoggerFactory.getLogger(UserSettingsPresenter::class.java)

    val mRepo = AppRepo
    /**
     * Holds an empty UserModel until onSingIn or onReceiveUser replaces it; saveUser persists
     * whatever is here.
     */
    var currentUser: UserModel = UserModel()

    override fun onAttach(view: IView) {
        LOG.debug("")
        super.onAttach(view)
        mRepo.addListener(this)
    }

    override fun onDetach() {
        LOG.debug("")
        super.onDetach()
        mRepo.removeListener(this)
    }

    fun onSingIn(user: UserModel) {
        LOG.debug("")
        this.currentUser = user
        // checkUser returns true on error, so authorization runs only when login and password are
        // filled and the view reports a connection.
        if (!checkUser(user)) {
            mRepo.doAuthorization(currentUser, this)
        }
    }

    fun onSingOut(user: UserModel) {
        LOG.debug("")
        // Marks the passed user as signed out before it is saved.
        user.isAuthorized = false
        // Wipes the database, then overwrites each stored preference with a default model, so the
        // next session starts from an empty state.
        mRepo.clearAllDataBase()
        mRepo.saveCurrentUser(user, null)
        mRepo.saveDaySettings(DaySettingsModel(), this)
        mRepo.saveDriverInfo(DriverInfo(), this)
        mRepo.saveMapSettings(MapSettingsModel(), this)
        mRepo.saveMapState(MapState())
        mRepo.saveRouteVersion(DayRouteVersionAnswer(), this)
        mRepo.saveSystemSettings(SystemSettingsModel(), this)
        mRepo.saveTimeInfo(TimeInfo(), this)
        mView?.showAuthView()
    }

    override fun onAuthSuccess(response: Return) {
        LOG.debug("")
        var status = ""
        try {
            // If parsing throws, the error is logged and status stays empty, but the view still
            // receives 200.
            var authResponseModel = Gson().fromJson(response.responseText, AuthResponseModel::class.java)
            this.currentUser.isUseIPTelephony = authResponseModel.settings.use_ip_phone.toBoolean()
            status = authResponseModel.status
        } catch (e: Exception) {
            LOG.error("", e)
        }
        mView?.showAuthorizationInfo(200, status)
    }

    override fun onAuthFailure(response: Fault, status: Int) {
        LOG.debug("onAuthFailure Status : $status")

        // The failure code is passed on with an empty message.
        mView?.showAuthorizationInfo(status, "")
    }

    /**
     * Runs every check instead of stopping at the first, so all errors show at once; returns true
     * if any check failed.
     */
    fun checkUser(user: UserModel): Boolean {
        LOG.debug("")
        var errorFlag = false
        if (user.login.isEmpty()) {
            errorFlag = true
            mView?.showLoginError(true, EMPTY_FIELD)
        }
        if (user.password.isEmpty()) {
            errorFlag = true
            mView?.showPasswordError(true, EMPTY_FIELD)
        }
        // The !! throws a NullPointerException when no view is attached.
        if (!mView?.hasConnection()!!) {
            errorFlag = true
            mView?.showConnectionWarning()
        }
        return errorFlag
    }

    fun onLoginTextChanged() {
        LOG.debug("")
        // Hides the login error as soon as the user edits the field.
        mView?.showLoginError(false, HIDE_ERROR)
    }

    fun onPasswordTextChanged() {
        LOG.debug("")
        mView?.showPasswordError(false, HIDE_ERROR)
    }

    //UserSettings

    fun getUserSettings() {
        LOG.debug("")
        // The user is delivered back through onReceiveUser on this listener.
        mRepo.getUserSettings(this)
    }

    override fun onReceiveUser(currentUser: UserModel) {
        LOG.debug("")
        this.currentUser = currentUser
        mView?.setUser(currentUser)
    }

    fun saveUser() {
        LOG.debug("")
        // Passes a null listener, so no callback follows the save.
        mRepo.saveCurrentUser(currentUser, null)
    }
}
