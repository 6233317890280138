/*
 * Declares the signature confirmation view's actions on top of the base view: saving the
 * signature, clearing it, and sending the done click.
 */
package com.calvinix.last_mile.app.ui.task.fragments.confirmation_signature.interfaces

import com.calvinix.last_mile.base.interfaces.IView as BaseIView

interface IView : BaseIView {

    fun saveSignature()

    fun clearSignatureView()

    fun sendOnDoneClicked()

}
