/*
 * Declares the additional services view: it exposes the current task, shows a per-service dialog,
 * toggles empty-state text, fills the list, and signals wasntBeChanged.
 */
package com.calvinix.last_mile.app.ui.task.fragments.details.additional_services

import com.calvinix.last_mile.repo.models.db_models.AdditionalService
import com.calvinix.last_mile.repo.models.db_models.TaskModel
import com.calvinix.last_mile.base.interfaces.IView as BaseIView

interface IView : BaseIView {

    /**
     * Declared nullable here, though the fragment implementation always returns a non-null task.
     */
    val currentTask: TaskModel?

    fun showChangeCountPositionDialog(position: AdditionalService)

    fun showEmptyServicesText(isEmpty: Boolean)

    fun initRecycler(services: List<AdditionalService>)

    fun wasntBeChanged()

}
