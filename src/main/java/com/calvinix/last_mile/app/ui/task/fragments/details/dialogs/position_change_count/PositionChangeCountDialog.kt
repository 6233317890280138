/*
 * Lets the user enter a returned count for a position, connecting a data-bound layout to a
 * presenter obtained from Koin. On start it binds the presenter, the position and a FieldChecker.
 * It then sends every text change to the presenter and registers itself as the presenter's view,
 * and it detaches on destroy. The presenter calls back through IView to flag input errors, refresh
 * the shown model, open a nested rejection-reason list or pass the position to the listener. The
 * binding, listener and position are set through the secondary constructors, and onStart reads all
 * three.
 */
package com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.position_change_count

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Parcel
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.calvinix.last_mile.R
import com.calvinix.last_mile.app.ui.authorization.fragments.authorization.utils.FieldChecker
import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.position_change_count.interfaces.IView
import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.positon_rejection_list.PositionRejectionListDialog
import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.task_rejection_list.interfaces.DialogListener
import com.calvinix.last_mile.base.dialogs.BaseDialog
import com.calvinix.last_mile.databinding.DialPositionRejectBinding
import com.calvinix.last_mile.repo.interfaces.RepoListener
import com.calvinix.last_mile.repo.models.db_models.PositionModel

import org.koin.android.ext.android.get
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class PositionChangeCountDialog() : BaseDialog(), IView, RepoListener {

    override val LOG: Logger = LoggerFactory.getLogger(PositionChangeCountDialog::class.java)

    lateinit var mBinding: DialPositionRejectBinding
    /**
     * Resolved from Koin when the dialog is constructed, so the presenter exists before onStart
     * hands it the position.
     */
    val mPresenter: PositionChangeCountPresenter = get()
    lateinit var listener: DialogListener
    lateinit var position: PositionModel
    /**
     * Set only by showEnterError. While it is true, sendRejectedPosition does nothing.
     */
    var haveEnteringError = false
    var fieldChecker = FieldChecker(true)
    /**
     * Holds the nested rejection-reason dialog so that sendRejectedPosition can hide it.
     */
    private var dialog : BaseDialog? = null
    /**
     * Kept so that a repeated onStart removes the earlier watcher instead of stacking a second one
     * on the same field.
     */
    private var returnedCountWatcher: TextWatcher? = null

    constructor(parcel: Parcel) : this() {
        // Restores only the error flag, which is stored as a byte where any nonzero value means
        // true.
        haveEnteringError = parcel.readByte() != 0.toByte()
    }

    constructor(binding: ViewDataBinding) : this() {
        this.binding = binding
        // The cast throws ClassCastException for any binding type other than
        // DialPositionRejectBinding.
        mBinding = binding as DialPositionRejectBinding
    }

    constructor(binding: ViewDataBinding, listener: DialogListener) : this(binding) {
        this.listener = listener
    }

    constructor(binding: ViewDataBinding, listener: DialogListener, position: PositionModel) : this(binding, listener) {
        this.position = position
    }

    override fun onStart() {
        super.onStart()
        mBinding.presenter = mPresenter
        mPresenter.setPosition(position)
        mBinding.model = position
        mBinding.checker = fieldChecker
        returnedCountWatcher?.let { mBinding.returnedCountText.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                val txt = editable?.toString() ?: throw NullPointerException()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // The clear icon shows only while the field holds text. For example, deleting
                    // the last character removes the icon.
                    val img: Drawable? =  if (txt.isNotEmpty()) addRightCancelDrawable() else null
                    mBinding.returnedCountText.setCompoundDrawables(null, null, img , null)
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Each edit clears the error state before the raw text goes to the presenter, so
                // an old error never outlasts a change.
                showEnterError(false)
                mPresenter.setReturnedValue(charSequence.toString())
            }
        }
        returnedCountWatcher = watcher
        mBinding.returnedCountText.addTextChangedListener(watcher)

        val editTxt = mBinding.returnedCountText
        // Tapping the clear icon on the right clears the entered value
        editTxt.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(p0: View?, event: MotionEvent?): Boolean {
                // compoundDrawables is ordered left, top, right, bottom, so index 2 is the right
                // icon.
                val DRAWABLE_RIGHT = 2
                val drawableRight = editTxt.compoundDrawables[DRAWABLE_RIGHT]
                if (event?.action == MotionEvent.ACTION_UP) {
                    // The touch counts as a tap on the icon when it falls inside its width from
                    // the right edge. For example, with a field 300 wide and an icon 24 wide, a
                    // release at x 280 (at least 276) clears the text. Returning false lets the
                    // EditText still handle the touch.
                    if (drawableRight != null && event.x >= (editTxt.width - drawableRight.bounds.width())) {
                        editTxt.text?.clear()
                    }
                }
                return false
            }
        })
        // Attached last, after the bindings and watchers are in place.
        mPresenter.onAttach(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.onDetach()
    }

    override fun sendRejectedPosition(){
        if(!haveEnteringError){
            listener.onReceiveRejectedPosition(position)
            // Hides the rejection-reason list if it was opened. This dialog itself stays shown.
            dialog?.hide()
        }
    }
    override fun showPositionRejectionNotes() {
        LOG.debug("")
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(context),
                R.layout.dial_position_rejection_reason,
                null,
                false
        )
        val dialog = PositionRejectionListDialog(
                binding,
                mPresenter
        )
        this.dialog = dialog
        // The !! throws if the dialog has no fragment manager when the presenter asks for the
        // list.
        dialog.show(this.fragmentManager!!,"PositionRejectionListDialog")
    }

    /**
     * Показ ошибки ввода
     */
    override fun showEnterError(isVisible : Boolean){
        if(isVisible){
            // The message is set only for a true call and is left unchanged when the error is
            // cleared.
            fieldChecker.fieldError = "Введено неправильное значение"
            mBinding.positionQuantityValue.setBackgroundColor(Color.YELLOW)
        }else{
            mBinding.positionQuantityValue.setBackgroundColor(Color.TRANSPARENT)
        }
        // The fieldIsEmpty flag of the checker is used here to carry the error state for the bound
        // layout.
        fieldChecker.fieldIsEmpty = isVisible
        haveEnteringError = isVisible
    }

    override fun updatePositionView(position : PositionModel){
        mBinding.model = position
    }
    /**
     * Добавляем иконку сброса ввода
     */
    fun addRightCancelDrawable() : Drawable?
    {
        val img = this.context!!.getDrawable(R.drawable.ic_clear_black)
        // Bounds are set to the intrinsic size because setCompoundDrawables draws a drawable only
        // within the bounds it already has.
        img?.setBounds(0, 0, img.intrinsicWidth, img.intrinsicHeight)
        return img
    }

    override fun hideView() {
        hide()
    }
}
