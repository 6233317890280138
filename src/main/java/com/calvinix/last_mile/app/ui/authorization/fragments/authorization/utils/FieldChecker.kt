/*
 * Observable error flag and message for one input field, read by data-binding layouts; the public
 * setters call notifyPropertyChanged so bound views refresh.
 */
package com.calvinix.last_mile.app.ui.authorization.fragments.authorization.utils

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.calvinix.last_mile.BR

/**
 * Only _filedIsEmpty is a constructor property, so equals, hashCode and copy ignore the error
 * message.
 */
data class FieldChecker (
    var _filedIsEmpty: Boolean
) : BaseObservable() {

    var _fieldError: String = ""

    @get:Bindable
    var fieldIsEmpty : Boolean
        get() = _filedIsEmpty
        set(value) {
            _filedIsEmpty = value
            notifyPropertyChanged(BR.fieldIsEmpty)
        }

    @get:Bindable
    var fieldError : String
        get() = _fieldError
        set(value) {
            _fieldError = value
            notifyPropertyChanged(BR.fieldError)
        }
}
