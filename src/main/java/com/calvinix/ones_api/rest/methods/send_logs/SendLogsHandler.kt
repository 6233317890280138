/*
 * Turns the send-logs reply text into a StandardServerAnswer using the inherited baseMapper and
 * delivers it to each listener through onOpenDaySuccess.
 */
package com.calvinix.ones_api.rest.methods.send_logs

import com.calvinix.ones_api.rest.base.RestHandler
import com.calvinix.ones_api.rest.base.StandardServerAnswer

import org.slf4j.Logger
import org.slf4j.LoggerFactory

class SendLogsHandler : RestHandler() {

    val LOG: Logger = LoggerFactory.getLogger(SendLogsHandler::class.java)

    override fun onSuccess(data: String) {
        // Any exception is logged, and it also stops the remaining listeners from being called.
        try {
            val answer: StandardServerAnswer = baseMapper.toModel(data)
            for (listener in listeners)
                listener.onOpenDaySuccess(answer)
        } catch (e: Exception) {
            LOG.error("", e)
        }
    }

    override fun onException(data: String) {
    }
}
