/*
 * Declares the view calls a presenter makes to fill a reason list, pass on the chosen reason, show
 * its text and show info.
 */
package com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.task_confirmation_list.interfaces

import com.calvinix.last_mile.repo.models.db_models.ReasonModel

interface IView : com.calvinix.last_mile.base.interfaces.IView {
    fun initRecycler(rejectList: List<ReasonModel>)
    fun sendSelectedReason(selectedReason: ReasonModel)
    fun setReasonText(reason: String)
    fun showInfoView(infoType: Int)
}
