/*
 * Shows a searchable list of rejection reasons for an additional service, acting as the view for a
 * presenter resolved from Koin. On first start it attaches the presenter and hooks up the filter
 * field. On every start it asks the presenter for the reasons, which come back through
 * initRecycler. Typing in the filter field toggles a clear icon and passes the text to the
 * presenter; tapping the icon empties the field. When the presenter reports a chosen reason, the
 * dialog forwards it to the listener given at construction and hides.
 */
package com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.additional_service_rejection_list

import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvinix.last_mile.R
import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.additional_service_rejection_list.interfaces.AdditionalServiceDialogListener
import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.positon_rejection_list.interfaces.IView
import com.calvinix.last_mile.base.adaptes.recycler_adapter.BaseNormalAdapter
import com.calvinix.last_mile.base.dialogs.BaseDialog
import com.calvinix.last_mile.databinding.AdditionalServiceRejectionListDialBinding
import com.calvinix.last_mile.repo.models.db_models.ReasonModel
import org.koin.android.ext.android.get
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class AdditionalServiceRejectionListDialog : BaseDialog, IView {

    override val LOG: Logger = LoggerFactory.getLogger(AdditionalServiceRejectionListDialog::class.java)

    constructor() : super()

    constructor(binding: ViewDataBinding) : this() {
        super.binding = binding
        bind = binding as AdditionalServiceRejectionListDialBinding
    }

    lateinit var listener: AdditionalServiceDialogListener

    constructor(binding: ViewDataBinding, listener: AdditionalServiceDialogListener) : this(binding) {
        this.listener = listener
    }

    lateinit var bind: AdditionalServiceRejectionListDialBinding
    lateinit var adapter: BaseNormalAdapter<ReasonModel, AdditionalServiceRejectionListPresenter>
    val mPresenter: AdditionalServiceRejectionListPresenter = get()
    /**
     * Guards one-time setup, because onStart runs each time the dialog becomes visible again;
     * without it another TextWatcher and touch listener would be added and onAttach repeated.
     */
    private var viewInitialized = false

    override fun onStart() {
        super.onStart()
        if (!viewInitialized) {
            viewInitialized = true
            mPresenter.onAttach(this)
            initFiltrationView()
        }
        // Runs on every start, so the reasons are requested again each time, and each reply
        // rebuilds the adapter in initRecycler.
        mPresenter.getRejectReasonList()
    }


    private fun initFiltrationView() {
        LOG.info("")
        val editLabel = bind.filtrationValue
        editLabel.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                val text = editable!!.toString()
                // Context.getDrawable(int), used by addRightCancelDrawable, needs API 21, so older
                // devices get no clear icon but filtering still runs.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    var clearButtonDrawable: Drawable? = null
                    if (text.isNotEmpty())
                        clearButtonDrawable = addRightCancelDrawable()
                    // Passing null as the right drawable when the text is empty removes the icon.
                    editLabel.setCompoundDrawables(null, null, clearButtonDrawable, null)
                }
                // Called after every change, including a clear, so an empty string reaches the
                // presenter too.
                mPresenter.filtrateItemsByName(text)
            }
        })

        editLabel.setOnTouchListener { view, event ->
            val drawable = editLabel.compoundDrawables[2]
            if (drawable != null && event.action == MotionEvent.ACTION_UP) {
                // A touch counts as on the icon when it ends within the icon's width of the right
                // edge: with a 600 px field and a 48 px icon, any x of 552 or more clears the
                // text.
                if (event.x < editLabel.width - drawable.bounds.width()) {
                    false

                } else {
                    // был произведен клик на "крестик"
                    editLabel.text?.clear() // удаляем строку
                    // Clearing fires afterTextChanged, which removes the icon and filters with an
                    // empty string.
                    false
                }
            }
           // This is the listener's return value whichever branch ran, so the EditText still
           // handles the touch itself, for focus and cursor.
           false
        }
    }

    fun addRightCancelDrawable(): Drawable? {
        val clearButtonDrawable = context!!.getDrawable(R.drawable.ic_clear_black)
        // Bounds are set to the intrinsic size because setCompoundDrawables does not size the
        // drawable itself.
        clearButtonDrawable?.setBounds(0, 0, clearButtonDrawable.intrinsicWidth, clearButtonDrawable.intrinsicHeight)
        return clearButtonDrawable
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.onDetach()
    }

    override fun sendSelectedReason(selectedReason: ReasonModel) {
        LOG.debug("")
        // The listener is lateinit, so this dialog must have been built with the two-argument
        // constructor.
        listener.onReceiveAdditionalServiceRejectReason(selectedReason)
        this.hide()
    }

    override fun setReasonText(reason: String) {
        LOG.debug("")
        bind.selectedReasonText.text = reason
    }

    override fun initRecycler(reasons: List<ReasonModel>) {
        LOG.debug("")
        // Copies the reasons into a new ArrayList, so the adapter holds a list separate from the
        // caller's.
        val list = ArrayList<ReasonModel>()
        list.addAll(reasons)
        bind.presenter = mPresenter
        val uiRecycler = bind.rejectRecycler
        // A new adapter is built on each call, with the presenter handling item_reason rows, so a
        // repeated call replaces the shown list instead of adding to it.
        adapter = BaseNormalAdapter(mPresenter, R.layout.item_reason)
        adapter.onNewData(list)
        uiRecycler.adapter = adapter
        uiRecycler.layoutManager = LinearLayoutManager(context)
    }

    override fun showInfoView(infoType: Int) {
        LOG.debug("")
        // infoType is not read; every call shows the same reject_reason_text toast.
        val text = context!!.resources.getString(R.string.reject_reason_text)
        Toast.makeText(context, text, Toast.LENGTH_LONG).show()
    }
}
