/*
 * Maps a day-route response body with DayRouteMapper and passes the model to each listener,
 * logging any error; failures and exceptions from the base handler are overridden with empty
 * bodies.
 */
package com.calvinix.ones_api.rest.methods.day_route

import com.valtalix.integration.ones_mobile.mappers.DayRouteMapper
import com.calvinix.ones_api.rest.base.RestHandler

import org.slf4j.Logger
import org.slf4j.LoggerFactory

class DayRouteHandler : RestHandler() {
    val LOG: Logger = LoggerFactory.getLogger(DayRouteHandler::class.java)
    /**
     * A single mapper instance serves every response this handler receives.
     */
    val handlerMapper = DayRouteMapper()
    override fun onSuccess(data: String) {
        try {
            val model = handlerMapper.toModel(data)
            listeners.forEach {
                it.onReceiveDayRouteSuccess(model)
            }
        } catch (ex: Exception) {
            LOG.error("", ex)
        }
    }

    override fun onFailure(data: String, status: Int, method: String) {}

    override fun onException(data: String) {

    }
}
