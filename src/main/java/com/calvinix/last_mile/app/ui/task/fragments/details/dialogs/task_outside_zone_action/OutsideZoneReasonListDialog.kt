/*
 * A dialog that lists reasons and hands the chosen one to a caller-supplied listener. Each time it
 * starts, it attaches itself to a presenter obtained from Koin and asks that presenter for the
 * reasons. The presenter answers through the view methods: initRecycler fills the list,
 * setReasonText shows the current choice, sendSelectedReason forwards the choice, and showInfoView
 * shows a toast. The binding passed in must be a DialOutsideWaypointZoneReasonBinding, because
 * every view method casts it to that type.
 */
package com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.task_outside_zone_action

import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvinix.last_mile.R
import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.positon_rejection_list.interfaces.IView
import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.task_rejection_list.interfaces.DialogListener
import com.calvinix.last_mile.base.adaptes.recycler_adapter.BaseNormalAdapter
import com.calvinix.last_mile.base.dialogs.BaseDialog
import com.calvinix.last_mile.databinding.DialOutsideWaypointZoneReasonBinding
import com.calvinix.last_mile.repo.models.db_models.ReasonModel
import org.koin.android.ext.android.get
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class OutsideZoneReasonListDialog : BaseDialog, IView {
    override val LOG: Logger = LoggerFactory.getLogger(OutsideZoneReasonListDialog::class.java)

    /**
     * Resolved once, when the dialog is constructed. It is attached in onStart and detached in
     * onDestroy.
     */
    val mPresenter: OutsideZoneReasonPresenter = get()

    lateinit var adapter: BaseNormalAdapter<ReasonModel, OutsideZoneReasonPresenter>
    lateinit var listener: DialogListener

    constructor()
    constructor(binding: ViewDataBinding) : this() {
        this.binding = binding
    }

    constructor(binding: ViewDataBinding, listener: DialogListener) : this() {
        this.binding = binding
        this.listener = listener
    }

    /**
     * Stores the cancel flag in the BaseDialog property after the binding and listener are set.
     */
    constructor(binding: ViewDataBinding, listener: DialogListener, isMayCancel: Boolean) : this(binding, listener) {
        this.isMayCancel = isMayCancel
    }

    override fun onStart() {
        super.onStart()
        // Attaching before the request lets the presenter's callbacks reach this view. onStart
        // runs on every restart, so the attach and the reload repeat each time.
        mPresenter.onAttach(this)
        mPresenter.getReasonsList()
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.onDetach()
    }

    /**
     * Each call builds a new adapter over a fresh copy of the reasons, so any earlier adapter
     * state is replaced. It also puts the presenter into the binding for the layout to use.
     */
    override fun initRecycler(reasons: List<ReasonModel>) {
        LOG.debug("")
        val list = ArrayList<ReasonModel>()
        list.addAll(reasons)
        (binding as DialOutsideWaypointZoneReasonBinding).presenter = mPresenter
        (binding as DialOutsideWaypointZoneReasonBinding).rejectRecycler.also {
            adapter = BaseNormalAdapter<ReasonModel, OutsideZoneReasonPresenter>(
                mPresenter,
                R.layout.item_reason
            )
            adapter.onNewData(list)
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(context)
        }
    }

    override fun sendSelectedReason(selectedReason: ReasonModel) {
        LOG.debug("")
        // listener is lateinit and is set only by the constructors that take one, so a dialog
        // built without a listener cannot send a reason.
        listener.onReceiveOutsideZoneReason(selectedReason)
    }

    override fun setReasonText(reason: String) {
        LOG.debug("")
        (binding as DialOutsideWaypointZoneReasonBinding)
            .selectedReasonText
            .text = reason
    }

    /**
     * infoType is not read, so the same string is shown for every type.
     */
    override fun showInfoView(infoType: Int) {
        LOG.debug("")
        val infoText = context!!.resources.getString(R.string.outside_waypoint_zone_reason_text)
        Toast.makeText(context, infoText, Toast.LENGTH_LONG).show()
    }
}
