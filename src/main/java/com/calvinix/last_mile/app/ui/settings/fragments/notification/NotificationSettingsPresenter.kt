/*
 * Loads notification settings from AppRepo, stores the latest copy and shows it in the attached
 * view, then writes that copy back when a save callback arrives. It registers with the repo on
 * construction and unregisters on detach.
 */
package com.calvinix.last_mile.app.ui.settings.fragments.notification

import com.calvinix.last_mile.app.ui.settings.fragments.interfaces.IView
import com.calvinix.last_mile.base.BasePresenter
import com.calvinix.last_mile.repo.AppRepo
import com.calvinix.last_mile.repo.interfaces.RepoListener
import com.calvinix.last_mile.repo.models.preferences_models.NotificationSettingsModel
import org.slf4j.LoggerFactory

class NotificationSettingsPresenter: BasePresenter<IView<NotificationSettingsModel>>(), RepoListener {

    override fun onAttach(view: IView<NotificationSettingsModel>) {
        super.onAttach(view)
        LOG.debug("")
    }

    override fun onDetach() {
        super.onDetach()
        // Stops the repo from calling this presenter after the view is gone.
        mRepo.removeListener(this)
        LOG.debug("")
    }

    private val LOG  = LoggerFactory.getLogger(NotificationSettingsPresenter::class.java)
    val mRepo = AppRepo
    /**
     * Set only by onReceiveNotificationSettings, so saving before settings arrive throws
     * UninitializedPropertyAccessException.
     */
    lateinit var settings: NotificationSettingsModel

    init {
        mRepo.addListener(this)
    }

    fun getNotificationSettings() {
        mRepo.getNotificationSettings(this)
    }

    override fun onReceiveNotificationSettings(notificationSettings: NotificationSettingsModel) {
        settings = notificationSettings
        // With no view attached, the settings are still stored.
        mView?.setSettings(notificationSettings)
    }

    override fun onSaveSettingsCallBack() {
        mRepo.saveNotificationSettings(settings, null)
    }

}
