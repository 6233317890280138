/*
 * Connects a map settings view to the AppRepo singleton: loadSettings asks the repo, which answers
 * through onReceiveMapSettings, and the result is kept and shown in the attached view. Saving
 * writes back the settings last received.
 */
package com.calvinix.last_mile.app.ui.settings.fragments.map_settings

import com.calvinix.last_mile.app.ui.settings.fragments.interfaces.IView
import com.calvinix.last_mile.base.BasePresenter
import com.calvinix.last_mile.repo.AppRepo
import com.calvinix.last_mile.repo.interfaces.RepoListener
import com.calvinix.last_mile.repo.models.preferences_models.MapSettingsModel

import org.slf4j.Logger
import org.slf4j.LoggerFactory

class MapSettingsPresenter : BasePresenter<IView<MapSettingsModel>>(),
    RepoListener {
    private val LOG: Logger = LoggerFactory.getLogger(MapSettingsPresenter::class.java)
    val mRepo: AppRepo = AppRepo
    lateinit var settings: MapSettingsModel

    /**
     * Registration happens once, at construction, while onDetach removes it.
     */
    init {
        mRepo.addListener(this)
    }

    override fun onAttach(view: IView<MapSettingsModel>) {
        super.onAttach(view)
        LOG.debug("")
    }

    override fun onDetach() {
        super.onDetach()
        mRepo.removeListener(this)
        LOG.debug("")
    }

    fun loadSettings() {
        mRepo.getMapSettings(this)
    }

    /**
     * mView may be null when no view is attached, but the settings are still stored.
     */
    override fun onReceiveMapSettings(mapSettings: MapSettingsModel) {
        this.settings = mapSettings
        mView?.setSettings(mapSettings)
    }


    /**
     * Calling this before any settings arrive throws, since settings is lateinit.
     */
    override fun onSaveSettingsCallBack() {
        mRepo.saveMapSettings(settings, null)
    }


}
