/*
 * Declares the view side of a reason-selection dialog: filling its list, returning the chosen
 * reason, showing its text and hints.
 */
package com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.positon_rejection_list.interfaces

import com.calvinix.last_mile.repo.models.db_models.ReasonModel

interface IView : com.calvinix.last_mile.base.interfaces.IView {

    fun initRecycler(rejectList : List<ReasonModel>)

    fun sendSelectedReason(selectedReason: ReasonModel)

    fun setReasonText(reason: String)

    fun showInfoView(infoType: Int)
}
