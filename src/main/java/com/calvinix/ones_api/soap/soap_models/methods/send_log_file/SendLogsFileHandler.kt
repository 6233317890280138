/*
 * Relays a log-file upload result to every listener in index order: a Return goes to
 * onSendingLogsFileSuccess along with archFileName, a Fault with its status goes to
 * onSendingLogsFileFailure, and listener exceptions are logged rather than propagated.
 */
package com.calvinix.ones_api.soap.soap_models.methods.send_log_file

import com.google.gson.Gson
import com.calvinix.ones_api.soap.soap_models.base.BaseHandler
import com.calvinix.ones_api.soap.soap_models.base.Fault
import com.calvinix.ones_api.soap.soap_models.base.Return
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class SendLogsFileHandler : BaseHandler() {
    val LOG: Logger = LoggerFactory.getLogger(SendLogsFileHandler::class.java)
    val gson: Gson = Gson()
    /**
     * Success listeners receive whatever value this holds when the response arrives, so assign it
     * first; failure callbacks are not given it.
     */
    var archFileName : String = ""

    override fun onSuccess(data: Return) {
        try {
            for (i in 0 until listeners.size) {
                // An exception here stops the loop, so later listeners are skipped.
                listeners[i].onSendingLogsFileSuccess(data, archFileName)
            }
        } catch (e: Exception) {
            LOG.error("", e)
        }
    }

    override fun onFailure(data: Fault, status: Int) {
        try {
            for (i in 0 until listeners.size) {
                listeners[i].onSendingLogsFileFailure(data, status)
            }
        } catch (e: Exception) {
            LOG.error("", e)
        }
    }

    override fun onException(data: String) {
    }
}
