/*
 * View contract for the task-actions dialog: show a grid of buttons and close itself.
 */
package com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.task_actions_dialog

import com.calvinix.last_mile.repo.models.other_models.BMBClass

interface IView : com.calvinix.last_mile.base.interfaces.IView {

    fun initRecycler(rejectList: List<BMBClass>)

    fun hideDialog()
}
