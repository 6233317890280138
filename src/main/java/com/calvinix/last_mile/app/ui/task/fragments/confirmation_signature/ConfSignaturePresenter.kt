/*
 * Presenter of the signature screen: clear wipes the view's canvas, and done saves the signature
 * before the view reports that it is done. With no view attached, both buttons do nothing.
 */
package com.calvinix.last_mile.app.ui.task.fragments.confirmation_signature

import com.calvinix.last_mile.app.ui.task.fragments.confirmation_signature.interfaces.IView
import com.calvinix.last_mile.base.BasePresenter

import org.slf4j.Logger
import org.slf4j.LoggerFactory

class ConfSignaturePresenter : BasePresenter<IView>() {

    private val LOG: Logger = LoggerFactory.getLogger(ConfSignaturePresenter::class.java)

    override fun onAttach(view: IView) {
        super.onAttach(view)
        LOG.debug("")
    }

    override fun onDetach() {
        super.onDetach()
        LOG.debug("")
    }

    fun onClearBtnClicked() {
        LOG.debug("")
        mView?.clearSignatureView()
    }

    /**
     * The signature is taken from the canvas, then the task card is shown again.
     */
    fun onDoneBtnClicked() {
        LOG.debug("")
        mView?.saveSignature()
        mView?.sendOnDoneClicked()
    }
}
