package com.calvinix.last_mile.app.ui.settings.fragments.device_info

import android.os.Build

import com.calvinix.last_mile.app.ui.settings.fragments.device_info.interfaces.IView
import com.calvinix.last_mile.base.BasePresenter
import com.calvinix.last_mile.repo.AppRepo
import com.calvinix.last_mile.repo.interfaces.RepoListener
import com.calvinix.last_mile.repo.models.other_models.PhoneNumber
import com.calvinix.last_mile.repo.models.preferences_models.UserModel

import org.slf4j.LoggerFactory

class DeviceInfoPresenter : BasePresenter<IView>(), RepoListener {

    private val LOG = LoggerFactory.getLogger(DeviceInfoPresenter::class.java)

    lateinit var currentUser: UserModel

    val mRepo = AppRepo

    /**
     * Taps on the IMEI; more than 10 open the admin password dialog
     */
    var clickCount = 0

    override fun onAttach(view: IView) {
        LOG.debug("")
        super.onAttach(view)
        mRepo.addListener(this)
    }

    override fun onDetach() {
        LOG.debug("")
        super.onDetach()
        // Paired with addListener in onAttach so the repo stops calling back into a detached
        // presenter.
        mRepo.removeListener(this)
    }

    /**
     * Get user settings
     */
    fun getUserSettings() {
        LOG.debug("")
        mRepo.getUserSettings(this)
    }

    override fun onReceiveUser(currentUser: UserModel) {
        LOG.debug("")
        // Kept so the slot choice and the save callback update and persist this same model.
        this.currentUser = currentUser
        mView?.setUser(currentUser)
        mView?.showSlotInfo(currentUser.baseSimSlot)
    }

    /**
     * When IMEI clicked
     */
    fun onImeiClicked(imei: String) {
        LOG.debug("")
        mView?.putToBuffer(imei)
        clickCount++

        if (clickCount > 10) {
            mView?.showAdminPasswordDialog()
        }
    }

    /**
     * When user clicked on Sim settings, call dialog to update Sim settings
     */
    fun onSimSettingsClicked() {
        LOG.debug("")
        mView?.hideDialog()
        // On API levels below 23 the dialog is hidden and no SIM view replaces it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mView?.showSimSettingView()
        }
    }

    /**
     * When user clicked on SystemSettings button
     */
    fun onSystemSettingsBtnClicked() {
        LOG.debug("")
        mView?.showSystemAppSettings()
    }

    /**
     * When user clicked on Clear tasks cache
     */
    fun onClearTasksCacheBtnClicked() {
        LOG.debug("")
        mView?.clearTasksCache()
    }

    /**
     * When user clicked on Administration panel button
     */
    fun showAdminPanel() {
        LOG.debug("")
        mView?.showAdminSettings()
    }

    /**
     * Get base phone item
     */
    fun onReceiveBasePhoneNumber(item: PhoneNumber) {
        LOG.debug("")
        // currentUser is lateinit, so this throws until onReceiveUser has stored a user.
        currentUser.baseSimSlot = item.slote
        mView?.hideDialog()
        mView?.showSlotInfo(item.slote)
    }

    /**
     * Set possibility to change IMEI
     */
    fun setEnableImeiChange() {
        LOG.debug("")
        mView?.setEnableImeiChange()
    }

    /**
     * Saves the current user, taking the IMEI from the view when it may be changed
     */
    override fun onSaveSettingsCallBack() {
        LOG.debug("")
        // Needs an attached view; mView!! throws after onDetach.
        if (mView!!.isMayChangeImei()) {
            val imei = mView?.getImei()
            currentUser.imei = imei!!
        }
        // When the IMEI may not be changed, the stored user keeps its earlier IMEI.
        mRepo.saveCurrentUser(currentUser, null)
    }
}
