/*
 * Drives a dialog for cancelling an additional service. It registers with the shared repo while a
 * view is attached. When a rejection reason arrives through the listener callback, it marks the
 * service cancelled with that reason, saves it through the repo and hides the view. Done hands the
 * service to the view and shows rejection notes, and Undo clears the cancellation only in memory.
 */
package com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.additional_service_cancel_dialog

import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.additional_service_rejection_list.interfaces.AdditionalServiceDialogListener
import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.position_change_count.interfaces.IView
import com.calvinix.last_mile.base.BasePresenter
import com.calvinix.last_mile.repo.AppRepo
import com.calvinix.last_mile.repo.interfaces.RepoListener
import com.calvinix.last_mile.repo.models.db_models.AdditionalService
import com.calvinix.last_mile.repo.models.db_models.ReasonModel
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class AdditionalServiceCancelDialogPresenter : BasePresenter<IView>(),
        RepoListener,
        AdditionalServiceDialogListener {

    private val LOG: Logger = LoggerFactory.getLogger(AdditionalServiceCancelDialogPresenter::class.java)

    /**
     * Must be assigned before any button handler or the reason callback runs, or the first read
     * throws.
     */
    lateinit var additionalService: AdditionalService

    val mRepo: AppRepo = AppRepo
    private var newValue = ""

    override fun onAttach(view: IView) {
        super.onAttach(view)
        // Paired with removeListener in onDetach, so the presenter is registered only while a view
        // is attached.
        mRepo.addListener(this)
        LOG.debug("")
    }

    override fun onDetach() {
        super.onDetach()
        mRepo.removeListener(this)
        LOG.debug("")
    }


    fun onDoneBtnClicked() {
        LOG.debug("")
        mView?.updateAdditionalServiceView(additionalService)
        mView?.showPositionRejectionNotes()

    }


    fun onUndoBtnClicked() {
        LOG.debug("")
        // Nothing here writes this reverted state back to the repo.
        additionalService.cancelReasonId = ""
        additionalService.isCanceled = false

    }

    fun setReturnedValue(value: String) {
        newValue = value
    }

    override fun onReceiveAdditionalServiceRejectReason(selectedReason: ReasonModel) {
        additionalService.cancelReasonId = selectedReason.id
        additionalService.isCanceled = true
        additionalService.additionalServiceStatus = "UNCOMPLETED"
            // Saved before the view is hidden.
            mRepo.insertAdditionalService(additionalService, null)

        mView?.hideView()
    }
}
