/*
 * Passes each outcome of the auth call to every listener held by the base handler. A success
 * carries the Return, a failure carries the Fault and its status, and an exception becomes a
 * connection notice. Each loop sits inside one try, so a listener that throws stops delivery to
 * the listeners after it, and only the log records the error.
 */
package com.calvinix.ones_api.soap.soap_models.methods.init_and_settings

import com.google.gson.Gson
import com.calvinix.ones_api.soap.soap_models.base.BaseHandler
import com.calvinix.ones_api.soap.soap_models.base.Fault
import com.calvinix.ones_api.soap.soap_models.base.Return
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Fans auth results and connection exceptions out to listeners.
 */
class AuthHandler : BaseHandler() {
    val LOG: Logger = LoggerFactory.getLogger(AuthHandler::class.java)
    val gson = Gson()

    override fun onSuccess(data: Return) {
        try {
            for (i in listeners.indices) {
                listeners[i].onAuthSuccess(data)
            }
        } catch (e: Exception) {
            LOG.error("", e)
        }
    }

    override fun onFailure(data: Fault, status: Int){
        try {
            for (i in listeners.indices) {
                listeners[i].onAuthFailure(data, status)
            }
        } catch (e: Exception) {
            LOG.error("", e)
        }
    }

    override fun onException(data: String) {
        try {
            for (i in listeners.indices) {
                // The exception text is dropped, so listeners learn only that the connection
                // failed.
                listeners[i].onConnectionException()
            }
        } catch (e: Exception) {
            LOG.error("", e)
        }
    }
}
