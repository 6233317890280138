package com.calvinix.ones_api.soap.soap_models.methods.get_waypoint_zone_radius

import com.google.gson.Gson
import com.calvinix.ones_api.soap.soap_models.base.BaseHandler
import com.calvinix.ones_api.soap.soap_models.base.Fault
import com.calvinix.ones_api.soap.soap_models.base.Return
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Relays the waypoint zone radius call's outcome to each registered listener.
 */
class WaypointZoneRadiusHandler : BaseHandler() {
    val LOG: Logger = LoggerFactory.getLogger(WaypointZoneRadiusHandler::class.java)
    val gson = Gson()

    override fun onSuccess(data: Return) {
        // One try wraps the whole loop. If a listener throws, later listeners are
        // skipped and only the log records it.
        try {
            for (i in listeners.indices) {
                listeners[i].onWaypointZoneRadiusSuccess(data)
            }
        } catch (e: Exception) {
            LOG.error("", e)
        }
    }

    override fun onFailure(data: Fault, status: Int){
        try {
            for (i in listeners.indices) {
                listeners[i].onWaypointZoneRadiusFailure(data, status)
            }
        } catch (e: Exception) {
            LOG.error("", e)
        }
    }

    override fun onException(data: String) {

    }
}
