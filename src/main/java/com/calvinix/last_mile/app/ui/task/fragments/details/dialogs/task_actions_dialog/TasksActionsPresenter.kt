/*
 * Handles clicks in the task-actions grid: on a click or long click it hides the attached dialog,
 * if any, and then runs that button's matching action. With no view attached the hide is skipped
 * but the action still runs.
 */
package com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.task_actions_dialog

import com.calvinix.last_mile.base.BasePresenter
import com.calvinix.last_mile.base.interfaces.ItemListener
import com.calvinix.last_mile.repo.models.other_models.BMBClass

import org.slf4j.LoggerFactory

class TasksActionsPresenter : BasePresenter<IView>(), ItemListener<BMBClass> {
    private val LOG = LoggerFactory.getLogger(TasksActionsPresenter::class.java)


    override fun onAttach(view: IView) {
        LOG.debug("")
        super.onAttach(view)
    }

    override fun onDetach() {
        super.onDetach()
        LOG.debug("")
    }

    override fun onItemClicked(item: BMBClass) {
        LOG.debug("")
        mView?.hideDialog()
        item.onClickAction.invoke()
    }

    override fun onItemLongClicked(item: BMBClass) {
        LOG.debug("")
        mView?.hideDialog()
        // Long clicks run the separate onLongClickAction, not onClickAction.
        item.onLongClickAction.invoke()
    }

}
