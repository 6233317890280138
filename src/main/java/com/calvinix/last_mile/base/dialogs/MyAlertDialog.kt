package com.calvinix.last_mile.base.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button

import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager

import com.calvinix.last_mile.R
import com.calvinix.last_mile.databinding.AlertDailogLayoutBinding

import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Alert with a title, a message, an icon and up to two buttons, drawn from alert_dailog_layout.
 * A button only runs its action; the caller hides the dialog when it should close.
 */
class MyAlertDialog() : BaseDialog() {

    override val LOG: Logger = LoggerFactory.getLogger(MyAlertDialog::class.java)

    private lateinit var manager: FragmentManager

    constructor(binding: AlertDailogLayoutBinding, manager: FragmentManager) : this() {
        this.binding = binding
        this.manager = manager
    }

    /**
     * Each dialog gets its own tag, so a new alert is shown while the previous one is still being
     * removed.
     */
    fun show() {
        show(manager, "MyAlertDialog" + hashCode())
    }

    fun cancel() {
        hide()
    }

    class DialogModel {
        var mTitle: CharSequence? = null
        var mMessage: CharSequence? = null
        var positiveText: String? = null
        var positiveAction: () -> Unit = {}
        var negativeText: String? = null
        var negativeAction: () -> Unit = {}
    }

    class Builder(private val context: Context, private val manager: FragmentManager) {
        private val model = DialogModel()
        private var icon = 0
        private var cancelable = true

        fun setTitle(title: String) = apply { model.mTitle = title }

        fun setMessage(message: String) = apply { model.mMessage = message }

        fun setIcon(icon: Int) = apply { this.icon = icon }

        fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

        fun setPositiveButton(text: String, action: () -> Unit) = apply {
            model.positiveText = text
            model.positiveAction = action
        }

        fun setNegativeButton(text: String, action: () -> Unit) = apply {
            model.negativeText = text
            model.negativeAction = action
        }

        fun create(): MyAlertDialog {
            val binding = DataBindingUtil.inflate<AlertDailogLayoutBinding>(
                LayoutInflater.from(context), R.layout.alert_dailog_layout, null, false
            )
            binding.dialogModel = model
            if (icon != 0) binding.imageView2.setImageResource(icon)
            binding.executePendingBindings()
            return MyAlertDialog(binding, manager).also {
                it.isMayCancel = cancelable
                it.isCancelable = cancelable
            }
        }
    }
}

@BindingAdapter("bindPositiveButton")
fun bindPositiveButton(view: Button, model: MyAlertDialog.DialogModel?) {
    bindButton(view, model?.positiveText, model?.positiveAction)
}

@BindingAdapter("bindNegativeButton")
fun bindNegativeButton(view: Button, model: MyAlertDialog.DialogModel?) {
    bindButton(view, model?.negativeText, model?.negativeAction)
}

/**
 * The builder offers no neutral button, so it stays hidden.
 */
@BindingAdapter("bindNeutralButton")
fun bindNeutralButton(view: Button, model: MyAlertDialog.DialogModel?) {
    bindButton(view, null, null)
}

// A button without text is hidden.
private fun bindButton(view: Button, text: String?, action: (() -> Unit)?) {
    view.visibility = if (text == null) View.GONE else View.VISIBLE
    view.text = text
    view.setOnClickListener { action?.invoke() }
}
