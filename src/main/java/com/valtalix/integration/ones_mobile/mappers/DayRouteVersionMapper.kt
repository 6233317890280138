/*
 * Reads routeID, serverTime and routeVersion from JSON into a DayRouteVersionAnswer, logging any
 * failure instead of throwing.
 */
package com.valtalix.integration.ones_mobile.mappers

import com.calvinix.ones_api.rest.methods.day_route_version.response.DayRouteVersionAnswer
import org.json.JSONObject
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class DayRouteVersionMapper {

    fun toModel(strJson: String): DayRouteVersionAnswer {
        val result = DayRouteVersionAnswer()
        try {
            val inJson = JSONObject(strJson)
            // Fields are set one at a time, so a missing key keeps the earlier ones; for example,
            // no "routeVersion" still leaves routeID and serverTime filled.
            result.routeID = inJson.getString("routeID")
            result.serverTime = inJson.getString("serverTime")
            result.routeVersion = inJson.getInt("routeVersion")
        }catch (e: Exception){
            LOG.error("", e)
        }
        return result
    }

    companion object {
        private val LOG: Logger = LoggerFactory.getLogger(DayRouteVersionMapper::class.java)
    }
}
