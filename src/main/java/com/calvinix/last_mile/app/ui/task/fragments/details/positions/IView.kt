/*
 * Defines the screen contract for a task's positions list, adding list display, barcode lookup,
 * dialog and message calls to the base view.
 */
package com.calvinix.last_mile.app.ui.task.fragments.details.positions

import com.google.android.gms.vision.barcode.Barcode
import com.calvinix.last_mile.repo.models.db_models.PositionModel
import com.calvinix.last_mile.repo.models.db_models.TaskModel
import com.calvinix.last_mile.base.interfaces.IView as BaseIView

interface IView : BaseIView {
    fun showChangeCountPositionDialog(position: PositionModel)
    fun showEmptyPositionsText(empty: Boolean)
    fun initRecycler(positions: List<PositionModel>)
    fun scrollToPositionByBarcode(barcode: Barcode)
    /**
     * Nullable, because a task may not be loaded yet.
     */
    fun getCurrentTask(): TaskModel?
    fun hideView()

    fun wasntBeChanged()
    fun prohibitionOfPartialIssuanceMsg()
}
