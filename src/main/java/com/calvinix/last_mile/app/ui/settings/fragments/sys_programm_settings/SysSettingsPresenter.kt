package com.calvinix.last_mile.app.ui.settings.fragments.sys_programm_settings

import com.calvinix.last_mile.app.ui.settings.fragments.interfaces.IView
import com.calvinix.last_mile.base.BasePresenter
import com.calvinix.last_mile.repo.AppRepo
import com.calvinix.last_mile.repo.interfaces.RepoListener
import com.calvinix.last_mile.repo.models.preferences_models.SystemSettingsModel
import com.calvinix.last_mile.repo.models.preferences_models.UserModel

import org.slf4j.Logger
import org.slf4j.LoggerFactory

class SysSettingsPresenter : BasePresenter<IView<SystemSettingsModel>>(), RepoListener {

    private val LOG: Logger = LoggerFactory.getLogger(SysSettingsPresenter::class.java)
    val mRepo: AppRepo = AppRepo
    lateinit var settings: SystemSettingsModel
    lateinit var user: UserModel

    override fun onAttach(view: IView<SystemSettingsModel>) {
        super.onAttach(view)
        // Registered so that SettingsActivity's save reaches onSaveSettingsCallBack.
        mRepo.addListener(this)
        LOG.debug("")
    }

    override fun onDetach() {
        super.onDetach()
        mRepo.removeListener(this)
        LOG.debug("")
    }

    fun getSettings() {
        mRepo.getSystemSettings(this)
        mRepo.getUserSettings(this)
    }

    override fun onReceiveSystemSettings(data: SystemSettingsModel) {
        settings = data
        mView?.setSettings(data)
    }

    override fun onReceiveUser(user: UserModel) {
        this.user = user
        mView?.setUserSettings(user)
    }

    /**
     * The user record is saved by DeviceInfoPresenter, which is registered earlier and so saves
     * first; only the admin switch of this screen is carried onto the user it saved.
     */
    override fun onSaveSettingsCallBack() {
        LOG.debug("")
        mRepo.saveSystemSettings(settings, null)
        mRepo.currentUser.adminMode = user.adminMode
        mRepo.saveCurrentUser(mRepo.currentUser, null)
    }
}
