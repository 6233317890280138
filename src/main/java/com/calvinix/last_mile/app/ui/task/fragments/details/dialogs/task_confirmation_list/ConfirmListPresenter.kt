/*
 * Runs the confirmation-reason dialog. While attached, it is registered as an AppRepo listener.
 * getRejectReasonList asks the repo for confirmation reasons, and the list that comes back in
 * onReceiveConfirmDeliveryReasons fills the view. A tapped reason is stored and handed to the view
 * when Done is pressed.
 */
package com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.task_confirmation_list

import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.task_confirmation_list.interfaces.IView
import com.calvinix.last_mile.base.BasePresenter
import com.calvinix.last_mile.base.interfaces.ItemListener
import com.calvinix.last_mile.repo.AppRepo
import com.calvinix.last_mile.repo.interfaces.RepoListener
import com.calvinix.last_mile.repo.models.db_models.ReasonModel

import org.slf4j.LoggerFactory

class ConfirmListPresenter : BasePresenter<IView>(), RepoListener,
    ItemListener<ReasonModel> {

    private val LOG = LoggerFactory.getLogger(ConfirmListPresenter::class.java)

    val mRepo = AppRepo

    /**
     * Registering here and unregistering in onDetach ties repo callbacks to the time a view is
     * present; mView is null-checked in case one still arrives after detach.
     */
    override fun onAttach(view: IView) {
        super.onAttach(view)
        mRepo.addListener(this)
        LOG.debug("")
    }

    override fun onDetach() {
        super.onDetach()
        mRepo.removeListener(this)
        LOG.debug("")
    }

    /**
     * Loads the confirmation reasons (the dialog calls it by this name).
     */
    fun getRejectReasonList() {
        LOG.debug("")
        mRepo.getConfirmReason(this)
    }

    /**
     * Empty until the first tap, and each later tap overwrites it.
     */
    lateinit var selectedReason: ReasonModel

    override fun onReceiveConfirmDeliveryReasons(reasons: List<ReasonModel>) {
        mView?.initRecycler(reasons)
        // The recycler is filled first even when empty, so the view gets initRecycler before the
        // blank reason ends the choice.
        if (reasons.isEmpty()) mView?.sendSelectedReason(ReasonModel())
    }

    override fun onItemClicked(item: ReasonModel) {
        selectedReason = item
        mView?.setReasonText(item.reasonText)
    }

    fun onDoneBtnClicked() {
        LOG.debug("")
        // Without a tap, nothing is sent and the dialog stays open on the info view.
        if (::selectedReason.isInitialized) mView?.sendSelectedReason(selectedReason) else mView?.showInfoView(0)
    }
}
