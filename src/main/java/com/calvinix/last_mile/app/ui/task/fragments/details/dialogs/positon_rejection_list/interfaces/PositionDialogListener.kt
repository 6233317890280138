/*
 * Callback receiving a chosen rejection reason; its empty default body makes overriding optional.
 */
package com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.positon_rejection_list.interfaces

import com.calvinix.last_mile.repo.models.db_models.ReasonModel

interface PositionDialogListener {

    fun onReceivePositionRejectReason(selectedReason: ReasonModel) {}
}
