/*
 * Shows a dialog that lists rejection reasons for a position and lets the user filter them by
 * typing. On start it attaches the presenter once, wires the filter field, and then asks the
 * presenter for reasons each time it starts. The presenter calls back into initRecycler,
 * setReasonText, sendSelectedReason and showInfoView. A chosen reason is passed to the listener
 * and then the dialog hides itself. The presenter is detached in onDestroy.
 */
package com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.positon_rejection_list

import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calvinix.last_mile.R
import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.positon_rejection_list.interfaces.IView
import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.positon_rejection_list.interfaces.PositionDialogListener
import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.task_rejection_list.TaskRejectionListDialog
import com.calvinix.last_mile.base.adaptes.recycler_adapter.BaseNormalAdapter
import com.calvinix.last_mile.base.dialogs.BaseDialog
import com.calvinix.last_mile.databinding.DialPositionRejectionReasonBinding
import com.calvinix.last_mile.repo.models.db_models.ReasonModel

import org.koin.android.ext.android.get
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class PositionRejectionListDialog : BaseDialog,IView {

    override val LOG: Logger = LoggerFactory.getLogger(TaskRejectionListDialog::class.java)
    /**
     * The presenter is resolved from Koin when the dialog is constructed, so it exists before
     * onStart attaches the view.
     */
    val mPresenter: PositionRejectionListPresenter = get()
    lateinit var bind: DialPositionRejectionReasonBinding
    lateinit var listener: PositionDialogListener
    lateinit var adapter: BaseNormalAdapter<ReasonModel, PositionRejectionListPresenter>

    /**
     * Kotlin would give both LOG and lOG the JVM getter getLOG, so this one is renamed to avoid
     * the signature clash.
     */
    @get:JvmName("getLowerLOG")
    val lOG: Logger
        get() = LOG



    constructor():super()
    constructor(binding:ViewDataBinding):this(){
        this.binding = binding

        // A binding of any other type throws ClassCastException here. Code that uses bind needs
        // one of the constructors that take a binding.
        bind = binding as DialPositionRejectionReasonBinding
    }
    constructor(binding:ViewDataBinding,listener:PositionDialogListener):this(binding){

        this.listener = listener
    }

   /**
    * Guards against a second attach and a second TextWatcher when onStart runs again, for example
    * when the dialog is reshown. The reason list is still reloaded on every start.
    */
   private var viewInitialized = false

   override fun onStart() {
       super.onStart()
       if (!viewInitialized) {
           viewInitialized = true
           mPresenter.onAttach(this)

           initFiltrationView()
       }
       mPresenter.getRejectReasonList()
   }

    private fun initFiltrationView() {
        lOG.info("")
        val editLabel = bind.filtrationValue
        editLabel.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                val s = editable!!.toString()

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Empty text gives null, which removes the clear icon.
                    val drawable = if (s.isNotEmpty()) addRightCancelDrawable() else null
                    editLabel.setCompoundDrawables(null, null, drawable, null)

                }

                // Runs on every edit, including a clear, so an empty string resets the filter.
                mPresenter.filtrateItemsByName(s)
            }
        })
        // Tapping the trailing clear icon empties the filter field
        editLabel.setOnTouchListener { _, event ->
            val drawable = editLabel.compoundDrawables[2]
            if (event.action == MotionEvent.ACTION_UP && drawable != null
                    && event.x >= editLabel.width - drawable.bounds.width()) {
                // Clearing fires afterTextChanged with an empty string, which hides the icon and
                // resets the filter.
                editLabel.text?.clear()
            }
            false
        }


    }
    fun addRightCancelDrawable(): Drawable? {
        val img = context!!.getDrawable(R.drawable.ic_clear_black)
        // setCompoundDrawables uses the drawable's existing bounds, so without this the icon has
        // zero size and the touch check sees zero width.
        img?.setBounds(0, 0, img.intrinsicWidth, img.intrinsicHeight)

        return img
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.onDetach()
    }

    override fun initRecycler(reasons: List<ReasonModel>) {
        lOG.debug("")

        // The adapter gets its own list, separate from the caller's.
        val list = ArrayList<ReasonModel>()
        list.addAll(reasons)
        bind.presenter = mPresenter
        // A new adapter is built on each call and renders every reason with item_reason and the
        // shared presenter.
        adapter = BaseNormalAdapter<ReasonModel, PositionRejectionListPresenter>(mPresenter, R.layout.item_reason)
        adapter.onNewData(list)
        val recycler: RecyclerView = bind.rejectRecycler
        recycler.adapter = adapter
        recycler.layoutManager = LinearLayoutManager(context)
    }

    override fun sendSelectedReason(selectedReason: ReasonModel) {
        lOG.debug("")
        // Needs the constructor that sets listener. The reason is forwarded before the dialog
        // hides.
        listener.onReceivePositionRejectReason(selectedReason)
        hide()
    }

    override fun setReasonText(reason: String) {
        lOG.debug("")
        val selectedReasonText:TextView = bind.selectedReasonText
        selectedReasonText.text = reason
    }

    override fun showInfoView(infoType: Int) {
        lOG.debug("")
        // Shows a long toast with the reject_reason_text string.
        Toast.makeText(context, context!!.resources.getString(R.string.reject_reason_text), Toast.LENGTH_LONG).show()
    }
}
