/*
 * Turns a day-route JSON text into a DayRoute and hands the "routeSectionList" array to
 * RouteTaskMapper, which in turn hands each task's positions to TaskPositionMapper. Errors are
 * logged and never thrown, so callers always get a DayRoute back, either filled or left at its
 * defaults.
 */
package com.valtalix.integration.ones_mobile.mappers

import com.google.android.gms.common.util.Strings
import com.calvinix.ones_api.rest.methods.day_route.response.DayRoute
import org.json.JSONObject
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class DayRouteMapper {

    val routeTaskMapper: RouteTaskMapper = RouteTaskMapper()

    fun toModel(strJson: String): DayRoute {
        var result = DayRoute()
        try {
            val inJson = JSONObject(strJson)

            val routeID = inJson.optString("routeID")
            // A missing "routeID" comes back from optString as "", so such input yields the
            // default route without any other key being read.
            if(!Strings.isEmptyOrWhitespace(routeID)) {
                // Filled separately so a parse failure still returns the empty route
                val route = DayRoute().apply {
                    this.routeID = routeID
                    comment = inJson.optString("comment")
                    distance = inJson.optDouble("distance")
                    driver = inJson.optString("driver")
                    // getString throws when "serverTime" is absent, and so does getJSONArray for
                    // "routeSectionList" below; either one aborts the whole route.
                    serverTime = inJson.getString("serverTime")
                    time = inJson.optInt("time")

                    try {
                        driverType = inJson.optString("driverType")
                    }catch (e: Exception){
                        LOG.error("", e)
                    }

                    transport = inJson.optString("transport")
                    routeSectionList = routeTaskMapper.toModels(inJson.getJSONArray("routeSectionList").toString())
                }
                result = route
            }
        }catch (e: Exception){
            LOG.error("", e)
        }
        return result
    }

    companion object {
        private val LOG: Logger = LoggerFactory.getLogger(DayRouteMapper::class.java)
    }

}
