/*
 * Drives a dialog that lists rejection reasons for additional services. While attached, it listens
 * to AppRepo, asks it for reasons and hands the view only those matching the current filter text.
 * A tapped reason is stored and shown in the view. On Done, the stored reason is sent to the view,
 * or an info view is shown if no reason was picked.
 */
package com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.additional_service_rejection_list

import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.positon_rejection_list.interfaces.IView
import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.task_rejection_list.TaskRejectionListPresenter
import com.calvinix.last_mile.base.BasePresenter
import com.calvinix.last_mile.base.interfaces.ItemListener
import com.calvinix.last_mile.repo.AppRepo
import com.calvinix.last_mile.repo.interfaces.RepoListener
import com.calvinix.last_mile.repo.models.db_models.ReasonModel

import org.slf4j.Logger
import org.slf4j.LoggerFactory

class AdditionalServiceRejectionListPresenter : BasePresenter<IView>(), RepoListener, ItemListener<ReasonModel> {
    private val LOG: Logger = LoggerFactory.getLogger(TaskRejectionListPresenter::class.java)
    val mRepo = AppRepo
    lateinit var selectedReason: ReasonModel
    /**
     * Set by the first search; after that, an empty result no longer sends an empty reason
     * automatically.
     */
    var isAfterSearch = false
    /**
     * Case-insensitive substring test applied to each received list; the empty string matches
     * every reason.
     */
    private var filterText = ""

    override fun onAttach(view: IView) {
        super.onAttach(view)
        // Registration here and removal in onDetach limit repo callbacks to the attached period.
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
        mRepo.getAdditionalServicesRejectReason(this)
    }

    override fun onReceiveAdditionalServiceRejectReasons(items: List<ReasonModel>) {
        // For example, filter "dam" keeps "Damaged box" and drops "Late".
        mView?.initRecycler(items.filter { it.reasonText.contains(filterText, ignoreCase = true) })

        // Nothing to choose from on the initial load: return an empty reason right away
        if (!isAfterSearch && items.isEmpty()) {
            mView?.sendSelectedReason(ReasonModel())
        }
    }

    override fun onItemClicked(item: ReasonModel) {
        selectedReason = item
        mView?.setReasonText(item.reasonText)
    }

    fun onDoneBtnClicked() {
        LOG.debug("")

        // selectedReason is lateinit, so it is read only after this check; before any click, the
        // else branch runs.
        if (this::selectedReason.isInitialized) {
            mView?.sendSelectedReason(selectedReason)
        } else {
            mView?.showInfoView(0)
        }
    }

    fun filtrateItemsByName(text: String) {
        isAfterSearch = true
        // There is no name lookup for additional-service reasons, so the list is reloaded and
        // narrowed to the reasons whose text contains this one ("" keeps them all).
        filterText = text
        mRepo.getAdditionalServicesRejectReason(this)
    }
}
