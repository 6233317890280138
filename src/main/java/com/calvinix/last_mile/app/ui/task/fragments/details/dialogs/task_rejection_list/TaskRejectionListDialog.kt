/*
 * A dialog that lists rejection reasons, lets the user filter them by typing, and passes the
 * chosen reason to a listener. The first onStart attaches the presenter and wires up the filter
 * field; every onStart asks the presenter for the reasons again. Each edit to the field sends its
 * text to the presenter's filtrateItemsByName and shows a clear icon while the text is not empty.
 * Tapping that icon empties the field, which runs the watcher again with "" and resets the filter.
 * The presenter calls back through initRecycler, setReasonText, sendSelectedReason and
 * showInfoView.
 */
package com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.task_rejection_list

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvinix.last_mile.R
import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.positon_rejection_list.interfaces.IView
import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.task_rejection_list.interfaces.DialogListener
import com.calvinix.last_mile.base.adaptes.recycler_adapter.BaseNormalAdapter
import com.calvinix.last_mile.base.dialogs.BaseDialog
import com.calvinix.last_mile.databinding.DialTaskRejectionReasonBinding
import com.calvinix.last_mile.repo.models.db_models.ReasonModel
import org.koin.android.ext.android.get
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class TaskRejectionListDialog : BaseDialog, IView {


    override val LOG: Logger = LoggerFactory.getLogger(TaskRejectionListDialog::class.java)

    val mPresenter: TaskRejectionListPresenter = get()

    lateinit var adapter: BaseNormalAdapter<ReasonModel, TaskRejectionListPresenter>
    /**
     * A typed alias of binding, set only by the constructors that take a binding. Every view
     * method uses it, so the no-argument constructor leaves the dialog unusable until bind is set.
     */
    lateinit var bind: DialTaskRejectionReasonBinding
    lateinit var listener: DialogListener

    constructor()
    constructor(binding: ViewDataBinding) : this() {
        this.binding = binding
        this.bind = binding as DialTaskRejectionReasonBinding
    }

    constructor(binding: ViewDataBinding, listener: DialogListener) : this(binding) {
        this.listener = listener
    }

    /**
     * Guards the one-time setup. onStart runs on each restart, and without this flag every restart
     * would add another TextWatcher and touch listener, so each keystroke would filter several
     * times.
     */
    private var viewInitialized = false

    override fun onStart() {
        super.onStart()
        if (!viewInitialized) {
            viewInitialized = true
            mPresenter.onAttach(this)
            // initFiltrationView
            initFiltrationView()
        }
        // This sits outside the guard on purpose, so the list is requested again on every start.
        mPresenter.getRejectReasonList()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initFiltrationView() {
        LOG.info("")
        val editLabel = bind.filtrationValue
        // set edittext listener to filtration
        editLabel.addTextChangedListener(object : TextWatcher {
            // Runs after every change, including the clear() from the touch listener. Clearing
            // therefore calls filtrateItemsByName("") too.
            override fun afterTextChanged(editable: Editable?) {
                val text = editable!!.toString()
                // set clear drawable
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // setCompoundDrawables does not size the drawable itself, so it relies on the
                    // bounds set in addRightCancelDrawable. Passing null removes the icon once the
                    // text is empty.
                    editLabel.setCompoundDrawables(
                        null, null,
                        if (text.isNotEmpty())
                            addRightCancelDrawable()
                        else
                            null, null
                    )
                }

                // filtrate items
                mPresenter.filtrateItemsByName(text)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}


        })

        // set clear drawable on onClick listener
        editLabel.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View?, event: MotionEvent): Boolean {
                // compoundDrawables is ordered left, top, right, bottom, so index 2 is the
                // right-side icon.
                val DRAWABLE_RIGHT = 2
                val drawableRight = editLabel.compoundDrawables[DRAWABLE_RIGHT]
                if (event.action == MotionEvent.ACTION_UP) {
                    // Counts a release as a tap on the icon when it falls within the icon's width
                    // from the right edge. For example, with a 600 px field and a 48 px icon, any
                    // release at x ≥ 552 clears the text.
                    if (drawableRight != null
                        && event.x >= (editLabel.width - drawableRight.bounds.width())
                    ) {
                        editLabel.text?.clear()
                        // Returning false in both branches leaves the EditText to handle the touch
                        // normally, such as focus and cursor placement.
                        return false
                    }
                }
                return false
            }

        })

    }

    /**
     * Loads a new drawable on each call and gives it its intrinsic size as bounds. Without bounds,
     * setCompoundDrawables would draw nothing.
     */
    fun addRightCancelDrawable(): Drawable? {
        val mDrawableClearIcon = context!!.getDrawable(R.drawable.ic_clear_black)
        mDrawableClearIcon?.setBounds(
            0,
            0,
            mDrawableClearIcon.intrinsicWidth,
            mDrawableClearIcon.intrinsicHeight
        )
        return mDrawableClearIcon
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.onDetach()
    }

    /**
     * Builds a new adapter over a copy of the reasons on every call, including each filtered
     * result the presenter sends back.
     */
    override fun initRecycler(reasons: List<ReasonModel>) {
        LOG.debug("")
        val list = ArrayList<ReasonModel>()
        list.addAll(reasons)
        bind.presenter = mPresenter
        bind.rejectRecycler.also {
            adapter = BaseNormalAdapter<ReasonModel, TaskRejectionListPresenter>(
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
        // listener is set only by the two-argument constructor.
        listener.onReceiveRejectReason(selectedReason)
    }

    override fun setReasonText(reason: String) {
        LOG.debug("")
        bind.selectedReasonText
            .text = reason
    }

    /**
     * infoType is ignored, so the same rejection text is shown in a long toast for every type.
     */
    override fun showInfoView(infoType: Int) {
        LOG.debug("")
        val infoText = context!!.resources.getString(R.string.reject_reason_text)
        Toast.makeText(context, infoText, Toast.LENGTH_LONG).show()
    }
}
