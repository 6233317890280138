/*
 * Connects the settings view to the shared AppRepo object: it listens to repository events only
 * while a view is attached and passes save requests straight to the repository.
 */
package com.calvinix.last_mile.app.ui.settings

import com.calvinix.last_mile.app.ui.settings.interafaces.IView
import com.calvinix.last_mile.base.BasePresenter
import com.calvinix.last_mile.repo.AppRepo
import com.calvinix.last_mile.repo.interfaces.RepoListener
import org.slf4j.Logger
import org.slf4j.LoggerFactory

// All RepoListener callbacks keep the interface's default implementations.
class SettingsPresenter : BasePresenter<IView>(), RepoListener {

    private val LOG: Logger = LoggerFactory.getLogger(SettingsPresenter::class.java)

    private val mRepo: AppRepo = AppRepo

    fun getMRepo() = mRepo

    override fun onAttach(view: IView) {
        super.onAttach(view)
        // onDetach removes this listener again, so attach and detach should come in pairs.
        mRepo.addListener(this)
        LOG.debug("")
    }

    override fun onDetach() {
        super.onDetach()
        mRepo.removeListener(this)
        LOG.debug("")
    }

    fun saveAllSettings(){
        mRepo.saveAllSettings()
    }

}
