/*
 * Dialog that takes a typed sum and hands it, together with two flags, to a DialogListener. The
 * constructors store the binding, listener, expected price and flags. onStart attaches the
 * presenter, binds it to the layout and wires the input field: a text watcher shows a clear icon
 * at the right edge while the field has text, and a touch listener empties the field when that
 * icon's area is tapped. sendEnteredSum forwards the raw text, and onDestroy detaches the
 * presenter.
 */
package com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.task_sum_entering

import android.annotation.TargetApi
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.Toast

import androidx.databinding.ViewDataBinding

import com.calvinix.last_mile.R
import com.calvinix.last_mile.app.ui.task.fragments.details.DetailsPresenter
import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.task_rejection_list.interfaces.DialogListener
import com.calvinix.last_mile.app.ui.task.fragments.details.dialogs.task_sum_entering.interfaces.IView
import com.calvinix.last_mile.base.dialogs.BaseDialog
import com.calvinix.last_mile.databinding.DialEnteringSumBinding

import org.koin.android.ext.android.getKoin
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class SumEnteringDialog(): BaseDialog(), IView
{
    /** Логгер */
    override val LOG: Logger = LoggerFactory.getLogger(SumEnteringDialog::class.java)

    // Defaults to true; only the four- and five-argument constructors change it, and the value is
    // forwarded unchanged to the listener.
    var isNeedSumVerification: Boolean = true
    var isNeedConfirm: Boolean = true
    // Must be assigned before sendEnteredSum runs; the constructors that take only a binding, or
    // nothing, leave it unset.
    lateinit var listener: DialogListener
    // Expected price from the constructor; stays 0.0 when a constructor without it is used.
    var trueSumPrice: Double = 0.0

    /**
     * Точка доступа к методам презентера
     * изначально экспонировать привязкой через
     * binding к вью
     * */
    val mPresenter: SumEnteringPresenter = getKoin().get()


    // Sets only the binding; listener stays uninitialized.
    constructor(binding: ViewDataBinding): this()
    {
        super.binding = binding
    }

    // DetailsPresenter is accepted here and stored as a DialogListener, so it must implement that
    // interface.
    constructor(binding: ViewDataBinding,
                listener: DetailsPresenter,
                trueSumPrice: Double): this()
    {
        super.binding = binding
        this.listener = listener
        this.trueSumPrice = trueSumPrice
    }

    // Delegates to the three-argument constructor first, then overrides the verification flag.
    constructor(binding: ViewDataBinding,
                listener: DetailsPresenter,
                trueSumPrice: Double,
                needSumVerification: Boolean) : this(binding, listener, trueSumPrice)
    {
        this.isNeedSumVerification = needSumVerification
    }

    // Chains through the four-argument constructor, so binding, listener, price and verification
    // are set before the confirm flag.
    constructor(binding: ViewDataBinding,
                listener: DetailsPresenter,
                trueSumPrice: Double,
                needSumVerification: Boolean,
                isNeedConfirm: Boolean): this(binding, listener, trueSumPrice, needSumVerification)
    {
        this.isNeedConfirm = isNeedConfirm
    }


    override fun onStart()
    {
        super.onStart()
        // Paired with onDetach in onDestroy.
        mPresenter.onAttach(this)

        // The binding must be a DialEnteringSumBinding, otherwise this cast throws.
        val binding2 = (binding as DialEnteringSumBinding)

        binding2.presenter = this.mPresenter

        val editLabel = binding2.enteredSumValue

        editLabel.addTextChangedListener(
            object: TextWatcher
            {
                override fun afterTextChanged(editable: Editable?)
                {
                    val s = editable!!.toString()

                    // The icon is loaded with Context.getDrawable(int), which needs API 21; below
                    // that no icon is shown, so the touch handler finds null and never clears.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    {
                        // Empty text gives null, which removes the icon.
                        val right = if (s.isNotEmpty()) addRightCancelDrawable() else null
                        editLabel.setCompoundDrawables(null, null, right, null)
                    }
                } // afterTextChanged

                override fun beforeTextChanged(s: CharSequence?,
                                               start: Int,
                                               count: Int,
                                               after: Int) {} // beforeTextChanged

                override fun onTextChanged(s: CharSequence?,
                                           start: Int,
                                           before: Int,
                                           count: Int) {} // onTextChanged
            } // textWatcher
        ) // addOnTextChangeListener

        editLabel.setOnTouchListener(object : View.OnTouchListener
        {
            override fun onTouch(v: View?, event: MotionEvent): Boolean
            {
                // compoundDrawables is ordered left, top, right, bottom, so index 2 is the
                // right-hand icon.
                val drawableRight = 2
                val cancelDrawable = editLabel.compoundDrawables[drawableRight]

                when(event.action)
                {
                    MotionEvent.ACTION_UP ->
                    {

                        // The tap counts when its x, measured from the field's left edge, falls in
                        // the last icon-width of the field; for example, with a width of 600 and
                        // an icon 48 wide, x ≥ 552 clears.
                        if (cancelDrawable != null
                            && event.x >= (editLabel.width - cancelDrawable.bounds.width()))
                        {
                            editLabel.text?.clear()
                        } // if

                    } // ACTION_UP
                } // when

                // Returning false lets the field still handle the event itself, for focus and
                // cursor placement.
                return false
            } // onTouch

        }) // setOnTouchListener

    } // onStart


    override fun onDestroy()
    {
        super.onDestroy()
        mPresenter.onDetach()
    } // onDestroy


    // The text is passed as typed, with no parsing or checks here; the two flags tell the listener
    // whether to verify and whether to confirm.
    override fun sendEnteredSum()
    {
        LOG.debug("")

        val enteredSumValue = (binding as DialEnteringSumBinding).enteredSumValue
        val sumText = enteredSumValue.text.toString()

        listener.onReceiveEnteringSum(sumText, isNeedSumVerification, isNeedConfirm)
    }


    // infoType indexes a one-element list, so only 0 maps to a message; any other value throws.
    override fun showInfoView(infoType: Int)
    {
        LOG.debug("")

        val infoTypes = listOf(
            getString(R.string.select_comment_text)
        )

        Toast
            .makeText(context,
                      infoTypes[infoType],
                      Toast.LENGTH_LONG)
            .show()
    } // showInfoView


    // setCompoundDrawables uses the drawable's current bounds, so they are set to its intrinsic
    // size here; without that the icon would have zero size. Requires the dialog to be attached to
    // a context.
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    fun addRightCancelDrawable(): Drawable?
    {
        val cancelDrawable = context!!.getDrawable(R.drawable.ic_clear_black)
        cancelDrawable?.setBounds(0, 0, cancelDrawable.intrinsicWidth, cancelDrawable.intrinsicHeight)
        return cancelDrawable
    }
}
