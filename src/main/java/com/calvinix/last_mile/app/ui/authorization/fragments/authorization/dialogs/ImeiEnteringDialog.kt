/*
 * Dialog where the user types an IMEI, data-bound to a UserModel, an ImeiEnteringPresenter
 * resolved from Koin and a FieldChecker holding the error state. On each start it attaches the
 * presenter, loads the error messages, binds all three into the layout and adds a text watcher
 * that reports every edit to the presenter. The presenter answers through IView to show or hide
 * the error, open device info settings or close the dialog, and is detached on destroy.
 */
package com.calvinix.last_mile.app.ui.authorization.fragments.authorization.dialogs

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.ViewDataBinding
import com.calvinix.last_mile.R
import com.calvinix.last_mile.app.ui.authorization.fragments.authorization.utils.FieldChecker
import com.calvinix.last_mile.base.dialogs.BaseDialog
import com.calvinix.last_mile.databinding.DialImeiEnteringBinding
import com.calvinix.last_mile.repo.models.preferences_models.UserModel
import com.calvinix.last_mile.utils.utils.HIDE_ERROR
import org.koin.android.ext.android.get
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class ImeiEnteringDialog() : BaseDialog(), IView {

    override var LOG: Logger = LoggerFactory.getLogger(ImeiEnteringDialog::class.java)!!

    val mPresenter : ImeiEnteringPresenter = get()

    lateinit var entryErrors : Array<String>

    lateinit var model : UserModel

    var imeiChecker = FieldChecker(true)

    private var imeiWatcher: TextWatcher? = null


    /**
     * Callers should use this constructor: onStart reads model and casts binding to
     * DialImeiEnteringBinding, so an unset model or another binding type fails there.
     */
    constructor(binding: ViewDataBinding, model : UserModel) : this() {
        this.binding = binding
        this.model = model
    }

    override fun onStart() {
        super.onStart()
        mPresenter.onAttach(this)

        entryErrors = context!!.resources.getStringArray(R.array.entry_errors)

        val bind = binding as DialImeiEnteringBinding
        bind.model = model
        bind.presenter = mPresenter
        bind.imeiChecker = imeiChecker
        val edittext = bind.enteredImeiValue

        // Removes the watcher from an earlier start, so repeated onStart calls leave a single
        // listener on the field.
        imeiWatcher?.let { edittext.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                val imei = editable!!.toString()
            }
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                mPresenter.onTextChanged()
            }
        }
        imeiWatcher = watcher
        edittext.addTextChangedListener(watcher)
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.onDetach()
    }

    override fun showImeiError(isVisible: Boolean, errorType: Int) {

        // With HIDE_ERROR the last message is kept and only the visibility flag changes; any other
        // value must be a valid index into entry_errors.
        if (errorType != HIDE_ERROR)
            imeiChecker.fieldError = entryErrors[errorType]
        imeiChecker.fieldIsEmpty = isVisible
    }

    override fun openDeviceInfo() {
        val intent = Intent(android.provider.Settings.ACTION_DEVICE_INFO_SETTINGS)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    override fun hideDialog() {
        hide()
    }
}
