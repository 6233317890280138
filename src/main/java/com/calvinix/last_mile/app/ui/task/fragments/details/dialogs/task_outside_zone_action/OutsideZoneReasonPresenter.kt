/*
 * Runs the dialog that picks a reason for acting outside a waypoint zone. It registers with
 * AppRepo between onAttach and onDetach and requests the reasons through getReasonsList. The list
 * that comes back in onReceiveOutsideWaypointZoneReasons fills the view. A tapped reason is
 * remembered, and Done either sends it or shows the info view.
 */
package com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.task_outside_zone_action

import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.positon_rejection_list.interfaces.IView
import com.calvinix.last_mile.base.BasePresenter
import com.calvinix.last_mile.base.interfaces.ItemListener
import com.calvinix.last_mile.repo.AppRepo
import com.calvinix.last_mile.repo.interfaces.RepoListener
import com.calvinix.last_mile.repo.models.db_models.ReasonModel

import org.slf4j.LoggerFactory

class OutsideZoneReasonPresenter : BasePresenter<IView>(), RepoListener,
    ItemListener<ReasonModel> {

    private val LOG = LoggerFactory.getLogger(OutsideZoneReasonPresenter::class.java)

    val mRepo = AppRepo

    /**
     * Must run before getReasonsList, or the reply finds mView null and the list is dropped.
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

    fun getReasonsList() {
        LOG.debug("")
        mRepo.getOutsideWaypointZoneReasons(this)
    }

    /**
     * Stays unset until onItemClicked, which is what onDoneBtnClicked tests with isInitialized.
     */
    lateinit var selectedReason: ReasonModel

    override fun onReceiveOutsideWaypointZoneReasons(reasons: List<ReasonModel>) {
        mView?.initRecycler(reasons)
        // An empty reply sends a blank ReasonModel at once, so the dialog ends without waiting for
        // a tap.
        if (reasons.isEmpty()) mView?.sendSelectedReason(ReasonModel())
    }

    override fun onItemClicked(item: ReasonModel) {
        selectedReason = item
        mView?.setReasonText(item.reasonText)
    }

    fun onDoneBtnClicked() {
        LOG.debug("")
        if (::selectedReason.isInitialized) mView?.sendSelectedReason(selectedReason) else mView?.showInfoView(0)
    }
}
