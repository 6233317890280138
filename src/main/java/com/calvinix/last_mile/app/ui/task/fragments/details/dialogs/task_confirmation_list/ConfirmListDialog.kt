/*
 * Shows a dialog listing reasons for confirming a task and passes the chosen one to a
 * DialogListener. On start it attaches itself to ConfirmListPresenter and asks it for the reason
 * list; initRecycler then fills a vertical list whose items report to the presenter. The remaining
 * IView methods let the presenter send the selected reason to the listener, show its text in the
 * dialog or show a hint toast. On destroy it detaches from the presenter.
 */
package com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.task_confirmation_list

import android.widget.Toast

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import com.calvinix.last_mile.R
import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.task_confirmation_list.interfaces.IView
import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.task_rejection_list.interfaces.DialogListener
import com.calvinix.last_mile.base.adaptes.recycler_adapter.BaseNormalAdapter
import com.calvinix.last_mile.base.dialogs.BaseDialog
import com.calvinix.last_mile.databinding.DialConfirmReasonBinding
import com.calvinix.last_mile.repo.models.db_models.ReasonModel

import org.koin.android.ext.android.get
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class ConfirmListDialog : BaseDialog, IView {

    override val LOG: Logger = LoggerFactory.getLogger(ConfirmListDialog::class.java)


    /**
     * Set only by the three-argument constructor, which must be used if sendSelectedReason is to
     * be called.
     */
    lateinit var listener: DialogListener

    val mPresenter: ConfirmListPresenter = get()

    constructor()

    constructor(binding: ViewDataBinding) : this() {
        this.binding = binding
    }

    constructor(binding: ViewDataBinding, listener: DialogListener) : this() {
        this.binding = binding
        this.listener = listener
    }

    lateinit var adapter: BaseNormalAdapter<ReasonModel, ConfirmListPresenter>

    override fun onStart() {
        super.onStart()
        mPresenter.onAttach(this)
        // Called after onAttach, so the presenter already holds this view when it handles the
        // request.
        mPresenter.getRejectReasonList()
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.onDetach()
    }

    override fun initRecycler(reasons: List<ReasonModel>) {
        LOG.debug("")
        val adapterList = ArrayList<ReasonModel>()
        // The reasons are copied into a fresh list before being handed to the adapter.
        adapterList.addAll(reasons)

        val mBinding = binding as DialConfirmReasonBinding
        // Binds the presenter into the layout so layout expressions can reference it directly.
        mBinding.presenter = mPresenter
        val rejectRecycler = mBinding.rejectRecycler

        // Assigns the field, replacing any adapter from an earlier call.
        adapter = BaseNormalAdapter(mPresenter, R.layout.item_reason)
        adapter.onNewData(adapterList)
        rejectRecycler.adapter = adapter
        rejectRecycler.layoutManager =
            LinearLayoutManager(context)
    }


    override fun sendSelectedReason(selectedReason: ReasonModel) {
        LOG.debug("")
        listener.onReceiveConfirmReason(selectedReason)
    }

    override fun setReasonText(reason: String) {
        LOG.debug("")
        (binding as DialConfirmReasonBinding).selectedReasonText.text = reason
    }

    // Always shows the same hint, whatever infoType is passed
    override fun showInfoView(infoType: Int) {
        LOG.debug("")
        // context!! requires the dialog to be attached to a context when this runs.
        Toast.makeText(context, context!!.resources.getString(R.string.tap_to_item_of_list_text), Toast.LENGTH_LONG).show()
    }

}
