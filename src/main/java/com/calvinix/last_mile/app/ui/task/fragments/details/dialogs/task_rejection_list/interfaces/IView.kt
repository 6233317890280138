/*
 * Contract for the reason-list dialog view: fill its list, show info by index, pass on the chosen
 * reason, set reason text.
 */
package com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.task_rejection_list.interfaces

import com.calvinix.last_mile.repo.models.db_models.ReasonModel

interface IView : com.calvinix.last_mile.base.interfaces.IView
{
    fun initRecycler(rejectList: List<ReasonModel>)

    fun showInfoView(infoType: Int)

    fun sendSelectedReason(selectedReason: ReasonModel)

    fun setReasonText(reason: String)
}
