/*
 * Callback for handing back a chosen ReasonModel; its empty default lets implementers skip
 * overriding it.
 */
package com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.additional_service_rejection_list.interfaces

import com.calvinix.last_mile.repo.models.db_models.ReasonModel

interface AdditionalServiceDialogListener {

    fun onReceiveAdditionalServiceRejectReason(selectedReason: ReasonModel) {}

}
