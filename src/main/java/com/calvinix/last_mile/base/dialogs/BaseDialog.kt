/*
 * A DialogFragment that shows a prebuilt data-binding view inside an AlertDialog. The binding
 * arrives through the secondary constructor. transparent and isMayCancel are read only in
 * onCreateDialog, so they must be set before it runs. onCreateDialog stores the AlertDialog in a
 * field that hide, getBaseDialog, getWindow and setSize read, so the dialog has to be created
 * before those are called. show adds the fragment only when no fragment already holds the tag.
 */
package com.calvinix.last_mile.base.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import org.slf4j.Logger
import org.slf4j.LoggerFactory

const val EXTRAS_MODEL = "EXTRAS_MODEL"

@Suppress("unused")
open class BaseDialog() : DialogFragment() {

    /**
     * Assigned only in onCreateDialog. Reading it earlier throws; hide catches and logs that, but
     * the getters and setSize do not.
     */
    private lateinit var dialog: AlertDialog
    var transparent: Boolean = false
    open val LOG: Logger = LoggerFactory.getLogger(BaseDialog::class.java)
    var isMayCancel: Boolean = true

    lateinit var binding: ViewDataBinding

    constructor(binding: ViewDataBinding) : this() {
        this.binding = binding
    }

    fun onCancel() {}

    /**
     * A dialog that the system rebuilds through the no-argument constructor, after its activity
     * was recreated, has lost what its constructor was given, so it closes instead of being shown.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!::binding.isInitialized) {
            showsDialog = false
            dismissAllowingStateLoss()
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        this.dialog = AlertDialog.Builder(context!!).setView(binding.root).setCancelable(this.isMayCancel)
            .create()
        // Back press and outside touch can cancel the dialog only if both the fragment flag and
        // isMayCancel allow it.
        isCancelable = isCancelable && this.isMayCancel
        if (this.transparent) {
            // Replaces the window background with a transparent one, so only the binding's own
            // views draw a backdrop.
            this.dialog.window!!.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
        }
        return dialog
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // A fragment already added under this tag blocks a second copy, so repeated calls show
            // the dialog once. Committing with state loss allowed keeps the call from throwing
            // after the activity has saved its state.
            if (manager.findFragmentByTag(tag) == null) {
                val ft: FragmentTransaction = manager.beginTransaction()
                ft.add(this, tag)
                ft.commitAllowingStateLoss()
            }
        } catch (e: Exception) {
            LOG.error("", e)
        }
    }

    open fun hide() {
        try {
            // cancel dismisses the dialog through its cancel path, which also notifies any cancel
            // listener.
            dialog.cancel()

        } catch (e: Exception) {
            LOG.error("", e)
        }
    }

    fun setTransparent() {
        this.transparent = true
    }

    fun getBaseDialog(): AlertDialog {
        return dialog
    }

    fun getWindow(): Window? {
        return this.dialog.window
    }

    /**
     * Overwrites every window layout attribute with lp, not only the width and height.
     */
    fun setSize(lp: WindowManager.LayoutParams) {
        this.dialog.window!!.setAttributes(lp)
    }

}
