/*
 * Relays the result of an error-message call to every listener in index order: a Return goes to
 * onErrorMsgSuccess, a Fault with its status goes to onErrorMsgFailure, and exceptions thrown by
 * listeners are logged instead of reaching the caller.
 */
package com.calvinix.ones_api.soap.soap_models.methods.send_error

import com.google.gson.Gson
import com.calvinix.ones_api.soap.soap_models.base.BaseHandler
import com.calvinix.ones_api.soap.soap_models.base.Fault
import com.calvinix.ones_api.soap.soap_models.base.Return
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class ErrorMsgHandler : BaseHandler() {
    val LOG: Logger = LoggerFactory.getLogger(ErrorMsgHandler::class.java)
    val gson: Gson = Gson()

    override fun onSuccess(data: Return) {
        try {
            // If one listener throws, the loop stops there, and the listeners after it are not
            // called.
            for (i in 0 until listeners.size) {
                listeners[i].onErrorMsgSuccess(data)
            }
        } catch (e: Exception) {
            LOG.error("", e)
        }
    }

    override fun onFailure(data: Fault, status: Int) {
        try {
            for (i in 0 until listeners.size) {
                listeners[i].onErrorMsgFailure(data, status)
            }
        } catch (e: Exception) {
            LOG.error("", e)
        }
    }

    override fun onException(data: String) {
    }
}
