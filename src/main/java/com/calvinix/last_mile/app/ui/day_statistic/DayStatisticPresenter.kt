/*
 * Drives the day statistic screen: while a view is attached, the presenter listens to the AppRepo
 * object and reloads local tasks for the chosen date on restart. Every onAttach needs a matching
 * onDetach.
 */
package com.calvinix.last_mile.app.ui.day_statistic

import com.calvinix.last_mile.app.ui.day_statistic.interfaces.IView
import com.calvinix.last_mile.base.BasePresenter
import com.calvinix.last_mile.repo.AppRepo
import com.calvinix.last_mile.repo.interfaces.RepoListener
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class DayStatisticPresenter : BasePresenter<IView>(), RepoListener {
    var LOG: Logger = LoggerFactory.getLogger(DayStatisticPresenter::class.java)
    /**
     * AppRepo is used as an object, so every presenter shares its listeners and day settings.
     */
    val mRepo  = AppRepo

    override fun onAttach(view: IView) {
        LOG.debug("")
        super.onAttach(view)

        mRepo.addListener(this)

        mView?.showMainFragment()
    }

    override fun onRestart() {
        super.onRestart()

        mRepo.getLocalTasksForDay(mRepo.currentDaySettings.chosenDate, null)
    }

    override fun onDetach() {
        LOG.debug("")
        super.onDetach()
        
        // Pairs with addListener in onAttach so the repository stops holding a detached presenter.
        mRepo.removeListener(this)
    }
}
