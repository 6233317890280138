/*
 * Shows a pickable list of position rejection reasons. The presenter registers with AppRepo while
 * attached and passes itself to reason queries, so lists come back through
 * onReceivePositionRejectReasons into the view's recycler. A clicked reason is stored, and
 * onDoneBtnClicked sends it to the view, or shows an info view when none was picked.
 */
package com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.positon_rejection_list

import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.positon_rejection_list.interfaces.IView
import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.task_rejection_list.TaskRejectionListPresenter
import com.calvinix.last_mile.base.BasePresenter
import com.calvinix.last_mile.base.interfaces.ItemListener
import com.calvinix.last_mile.repo.AppRepo
import com.calvinix.last_mile.repo.interfaces.RepoListener
import com.calvinix.last_mile.repo.models.db_models.ReasonModel

import org.slf4j.LoggerFactory

class PositionRejectionListPresenter : BasePresenter<IView>(), RepoListener,
    ItemListener<ReasonModel> {

    private val LOG = LoggerFactory.getLogger(TaskRejectionListPresenter::class.java)

    val mRepo = AppRepo
    /**
     * Set by any name search and never reset here, so after the first search an empty result no
     * longer sends an empty reason.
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
        mRepo.getPositionRejectReasons(this)
    }

    /**
     * Stays unset until an item is clicked, so onDoneBtnClicked checks isInitialized before
     * reading it.
     */
    lateinit var selectedReason: ReasonModel

    override fun onReceivePositionRejectReasons(items: List<ReasonModel>) {
        mView?.initRecycler(items)
        // With no reasons available (and no active search), an empty reason is sent straight away
        if (!isAfterSearch && items.isEmpty())mView?.sendSelectedReason(ReasonModel())
    }

    override fun onItemClicked(item: ReasonModel) {
        selectedReason = item
        mView?.setReasonText(item.reasonText)
    }

    fun onDoneBtnClicked() {
        LOG.debug("")
        // A reason clicked earlier is still sent even if later filtering left it out of the list.
        if (::selectedReason.isInitialized)mView?.sendSelectedReason(selectedReason) else mView?.showInfoView(0)
    }


    fun filtrateItemsByName(text: String) {
        isAfterSearch = true
        if (text.isEmpty()){
            // Empty search text reloads the full list.
            mRepo.getPositionRejectReasons(this)
        }else{
            // Substring match pattern for the name lookup
            mRepo.getPositionRejectReasonsByName("%$text%", this)
        }

    }

}
