/*
 * Forwards the logger status call's success (the Return) and failure (the Fault with its status)
 * to each listener from the base handler, in list order. One try wraps each loop, so a listener
 * that throws causes the later listeners to be skipped, and only the log shows it.
 */
package com.calvinix.ones_api.soap.soap_models.methods.logger_status

import com.google.gson.Gson
import com.calvinix.ones_api.soap.soap_models.base.BaseHandler
import com.calvinix.ones_api.soap.soap_models.base.Fault
import com.calvinix.ones_api.soap.soap_models.base.Return
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Relays logger status results to listeners.
 */
class LoggerStatusHandler : BaseHandler() {
    val LOG: Logger = LoggerFactory.getLogger(LoggerStatusHandler::class.java)
    val gson = Gson()

    override fun onSuccess(data: Return) {
        try {
            for (i in listeners.indices) {
                listeners[i].onLoggerStatusSuccess(data)
            }
        } catch (e: Exception) {
            LOG.error("", e)
        }
    }

    override fun onFailure(data: Fault, status: Int){
        try {
            for (i in listeners.indices) {
                listeners[i].onLoggerStatusFailure(data, status)
            }
        } catch (e: Exception) {
            LOG.error("", e)
        }
    }

    /**
     * Exceptions for this call reach no listener.
     */
    override fun onException(data: String) {

    }
}
