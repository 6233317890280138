/*
 * Shows a dialog for cancelling one additional service, with a presenter from Koin doing the logic
 * while this class acts as its view. Construction supplies the binding, a listener and the
 * service. onStart then puts the presenter, model and field checker into the binding and attaches
 * the presenter; onDestroy detaches it. The presenter drives the view through the IView callbacks:
 * it can open the reason list, flag bad input, refresh the shown service, or ask to send the
 * result. Sending reaches the listener only while no input error is flagged.
 */
package com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.additional_service_cancel_dialog

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.calvinix.last_mile.R
import com.calvinix.last_mile.app.ui.authorization.fragments.authorization.utils.FieldChecker
import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.additional_service_rejection_list.AdditionalServiceRejectionListDialog
import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.position_change_count.PositionChangeCountDialog
import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.position_change_count.interfaces.IView
import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.task_rejection_list.interfaces.DialogListener
import com.calvinix.last_mile.base.dialogs.BaseDialog
import com.calvinix.last_mile.databinding.AdditionalServiceRejectionListDialBinding
import com.calvinix.last_mile.databinding.FragmentAdditionalServiceCancelDialogBinding
import com.calvinix.last_mile.repo.models.db_models.AdditionalService
import org.koin.android.ext.android.get
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class AdditionalServiceCancelDialog : BaseDialog, IView {

    override val LOG: Logger = LoggerFactory.getLogger(AdditionalServiceCancelDialog::class.java)

    /**
     * Resolved from Koin once, when this dialog object is created.
     */
    val mPresenter: AdditionalServiceCancelDialogPresenter = get()
    private var dialog: BaseDialog? = null
    var fieldChecker = FieldChecker(true)
    /**
     * Holds the value from the last showEnterError call; while it is true, sendAdditionalService
     * does nothing.
     */
    var haveEnteringError = false

    constructor() : super()

    constructor(binding: ViewDataBinding) : this() {
        super.binding = binding
        mBinding = binding as FragmentAdditionalServiceCancelDialogBinding
    }

    lateinit var mBinding: FragmentAdditionalServiceCancelDialogBinding

    constructor(binding: ViewDataBinding, listener: DialogListener) : this(binding) {
        this.listener = listener
    }

    constructor(binding: ViewDataBinding, listener: DialogListener, additionalService: AdditionalService) : this(binding, listener) {
        this.additionalService = additionalService
    }

    /**
     * Both must be set through the three-argument constructor before onStart, which reads them; an
     * unset lateinit field throws on access.
     */
    lateinit var listener: DialogListener
    lateinit var additionalService: AdditionalService

    override fun onStart() {
        super.onStart()
        mBinding.presenter = mPresenter
        mPresenter.additionalService = additionalService
        mBinding.model = additionalService
        mBinding.checker = fieldChecker
        // onAttach comes last, so any view callback the presenter makes on attach finds the
        // binding already filled.
        mPresenter.onAttach(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.onDetach()
    }

    override fun showPositionRejectionNotes() {
        LOG.debug("")
        val view = LayoutInflater.from(context)
        val viewLayout = R.layout.additional_service_rejection_list_dial
        val binding = DataBindingUtil.inflate<AdditionalServiceRejectionListDialBinding>(view, viewLayout, null, false)
        // The presenter, not this dialog, is given as the list's listener, so the chosen reason
        // goes straight to it; the reference is kept so sendAdditionalService can hide the list.
        dialog = AdditionalServiceRejectionListDialog(binding, this.mPresenter)
        dialog!!.show(fragmentManager!!, "PositionRejectionListDialog")
    }

    override fun showEnterError(isVisible: Boolean) {
        if(isVisible)
            // The message is set only when showing the error; on false, only the flags are cleared
            // and the old message text stays in fieldChecker.
            fieldChecker.fieldError = "Введено неправильное значение"
        fieldChecker.fieldIsEmpty = isVisible
        haveEnteringError = isVisible
    }

    override fun updateAdditionalServiceView(additionalService: AdditionalService) {
        // Only the binding changes; the additionalService field, which sendAdditionalService hands
        // to the listener, keeps its earlier object.
        mBinding.model = additionalService
    }

    override fun sendAdditionalService() {
        if(!haveEnteringError) {
            listener.onReceiveRejectedAdditionalService(additionalService)
            // Null-safe because the reason list exists only after showPositionRejectionNotes has
            // run.
            dialog?.hide()
        }
    }

    fun addRightCancelDrawable(): Drawable? {
        val clearButtonDrawable = context!!.getDrawable(R.drawable.ic_clear_black)
        // setCompoundDrawables draws with the drawable's existing bounds, which default to zero
        // size, so they are set to its intrinsic size here.
        clearButtonDrawable?.setBounds(0, 0, clearButtonDrawable.intrinsicWidth, clearButtonDrawable.intrinsicHeight)
        return clearButtonDrawable
    }

    override fun hideView() {
        hide()
    }

}
