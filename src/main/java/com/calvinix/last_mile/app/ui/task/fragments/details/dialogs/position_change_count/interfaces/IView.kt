/*
 * Declares the view callbacks for a dialog that changes a position's count: toggling an input
 * error, showing rejection notes, and optional hooks with empty default bodies.
 */
package com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.position_change_count.interfaces

import com.calvinix.last_mile.repo.models.db_models.AdditionalService
import com.calvinix.last_mile.repo.models.db_models.PositionModel

interface IView: com.calvinix.last_mile.base.interfaces.IView{
    fun showEnterError(isVisible:Boolean)
    /**
     * Implementers only override the hooks they use, because these calls do nothing by default.
     */
    fun hideView(){}
    fun sendRejectedPosition(){}
    fun sendAdditionalService(){}
    fun updatePositionView(position:PositionModel){}
    fun updateAdditionalServiceView(additionalService: AdditionalService){}
    fun showPositionRejectionNotes()
}
