/*
 * Runs the task-rejection reason dialog with a name search. It listens to AppRepo while attached
 * and loads every rejection reason through getRejectReasonList. Typed text goes to
 * filtrateItemsByName, which either reloads all reasons or asks the repo for matching names. Both
 * kinds of reply arrive in onReceiveRejectDeliveryReasons. A tapped reason is kept across searches
 * until Done sends it.
 */
package com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.task_rejection_list

import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.positon_rejection_list.interfaces.IView
import com.calvinix.last_mile.base.BasePresenter
import com.calvinix.last_mile.base.interfaces.ItemListener
import com.calvinix.last_mile.repo.AppRepo
import com.calvinix.last_mile.repo.interfaces.RepoListener
import com.calvinix.last_mile.repo.models.db_models.ReasonModel

import org.slf4j.LoggerFactory

class TaskRejectionListPresenter : BasePresenter<IView>(), RepoListener,
    ItemListener<ReasonModel> {

    private val LOG = LoggerFactory.getLogger(TaskRejectionListPresenter::class.java)

    val mRepo = AppRepo
    /**
     * Set by the first search and never cleared, so for the rest of this presenter's life an empty
     * reply only empties the list.
     */
    var isAfterSearch = false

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

    fun getRejectReasonList() {
        LOG.debug("")
        mRepo.getRejectReason(this)
    }

    /**
     * A search does not reset this. A reason picked before filtering is still what Done sends,
     * even if the new list no longer shows it.
     */
    lateinit var selectedReason: ReasonModel

    /**
     * Example: after typing "xyz" with no matches, the recycler is emptied and nothing is sent, so
     * the user can change the text.
     */
    override fun onReceiveRejectDeliveryReasons(reasons: List<ReasonModel>) {
        mView?.initRecycler(reasons)
        // With no reasons at all (and no search), an empty reason is sent straight away.
        if (!isAfterSearch && reasons.isEmpty()) mView?.sendSelectedReason(ReasonModel())
    }

    override fun onItemClicked(item: ReasonModel) {
        selectedReason = item
        mView?.setReasonText(item.reasonText)
    }

    fun onDoneBtnClicked() {
        LOG.debug("")
        if (::selectedReason.isInitialized) mView?.sendSelectedReason(selectedReason) else mView?.showInfoView(0)
    }

    /**
     * Each call triggers a new repo request. Example: "pa" becomes "%pa%", while "" reloads the
     * full list rather than matching everything by name.
     */
    fun filtrateItemsByName(text: String) {
        isAfterSearch = true
        if (text.isEmpty()) {
            mRepo.getRejectReason(this)
        } else {
            // Substring match pattern for the name lookup
            mRepo.getRejectReasonByName("%$text%", this)
        }
    }
}
