/*
 * Receives the dispatcher-number response text, converts it with DispatcherNumberMapper and passes
 * the model to every registered listener's onDispatcherNumberSuccess. Mapping or listener
 * exceptions are caught and only logged.
 */
package com.calvinix.ones_api.rest.methods.dispatcher_number

import com.calvinix.ones_api.rest.base.RestHandler
import com.calvinix.ones_api.rest.mappers.DispatcherNumberMapper

import org.slf4j.Logger
import org.slf4j.LoggerFactory

class DispatcherNumberHandler : RestHandler() {

    val LOG: Logger = LoggerFactory.getLogger(DispatcherNumberHandler::class.java)

    val mapper = DispatcherNumberMapper()

    override fun onSuccess(data: String) {
        try {
            val response = mapper.toModel(data)
            for (listener in listeners) {
                listener.onDispatcherNumberSuccess(response)
            }
        } catch (e: Exception) {
            LOG.error("", e)
        }
    }

    /**
     * Left empty, so this callback notifies no listener.
     */
    override fun onException(data: String) {

    }
}
