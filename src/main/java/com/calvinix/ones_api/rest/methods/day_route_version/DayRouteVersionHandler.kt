/*
 * Maps a successful response body with DayRouteVersionMapper and passes the result to every
 * listener's onReceiveDayRouteVersionSuccess.
 */
package com.calvinix.ones_api.rest.methods.day_route_version

import com.valtalix.integration.ones_mobile.mappers.DayRouteVersionMapper
import com.calvinix.ones_api.rest.base.RestHandler

import org.slf4j.Logger
import org.slf4j.LoggerFactory

class DayRouteVersionHandler : RestHandler() {
    val LOG: Logger = LoggerFactory.getLogger(DayRouteVersionHandler::class.java)
    val mapper = DayRouteVersionMapper()

    override fun onSuccess(data: String) {
        try {
            val answer = mapper.toModel(data)
            listeners.forEach {
                it.onReceiveDayRouteVersionSuccess(answer)
            }
        } catch (ex: Exception) {
            // A mapping error or a throwing listener is logged, and the remaining listeners are
            // skipped.
            LOG.error("", ex)
        }
    }

    /**
     * Takes no action on the message.
     */
    override fun onException(data: String) {

    }
}
