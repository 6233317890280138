package com.calvinix.last_mile.app.ui.task

import com.calvinix.last_mile.app.ui.task.interfaces.IView
import com.calvinix.last_mile.base.BasePresenter

import org.slf4j.Logger
import org.slf4j.LoggerFactory

class TaskInfoPresenter : BasePresenter<IView>() {

    private val LOG: Logger = LoggerFactory.getLogger(TaskInfoPresenter::class.java)

    override fun onAttach(view: IView) {
        super.onAttach(view)
        LOG.debug("")
    }

    override fun onDetach() {
        super.onDetach()
        LOG.debug("")
    }

    /**
     * The task card's route and zone checks need GPS, so it is checked each time the card shows.
     */
    override fun onStart() {
        LOG.debug("")
        mView?.checkGps()
    }
}
