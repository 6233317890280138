/*
 * Passes a done-button click from a sum-entering dialog on to the attached view, which is asked to
 * send the entered sum. Attaching and detaching only call the base presenter and write an empty
 * debug log entry.
 */
package com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.task_sum_entering

import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.task_sum_entering.interfaces.IView
import com.calvinix.last_mile.base.BasePresenter
import com.calvinix.last_mile.repo.interfaces.RepoListener

import org.slf4j.LoggerFactory

class SumEnteringPresenter : BasePresenter<IView>(), RepoListener {
    private val LOG = LoggerFactory.getLogger(SumEnteringPresenter::class.java)


// =============================================================================================================================================================================================
//                  METHODS
// =============================================================================================================================================================================================

    override fun onAttach(view: IView) {
        super.onAttach(view)
        LOG.debug("")
    }

    override fun onDetach() {
        super.onDetach()
        LOG.debug("")
    }

    fun onDoneBtnClicked() {
        LOG.debug("")
        // The safe call does nothing while mView is null, so a click with no view attached sends
        // no sum.
        mView?.sendEnteredSum()
    }
}
