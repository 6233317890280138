/*
 * Reads a successful body as a StandardServerAnswer through baseMapper and hands it, with the
 * stored taskID, to each listener's onWarehouseUndoSuccess.
 */
package com.calvinix.ones_api.rest.methods.warehouse_undo

import com.calvinix.ones_api.rest.base.RestHandler
import com.calvinix.ones_api.rest.base.StandardServerAnswer

import org.slf4j.Logger
import org.slf4j.LoggerFactory

class WarehouseUndoHandler : RestHandler() {
    val LOG: Logger = LoggerFactory.getLogger(WarehouseUndoHandler::class.java)
    /**
     * Set by RestApiHelper before sending, and handed back with the answer.
     */
    var taskID: String = ""

    override fun onSuccess(data: String) {
        try {
            val answer = baseMapper.toModel<StandardServerAnswer>(data)
            listeners.forEach {
                it.onWarehouseUndoSuccess(answer, taskID)
            }
        } catch (ex: Exception) {
            // A mapping failure or a listener's exception is logged, and the listeners after it
            // are not called.
            LOG.error("", ex)
        }
    }

    /**
     * Takes no action on the message.
     */
    override fun onException(data: String) {

    }
}
