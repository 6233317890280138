/*
 * Request body for the waypoint zone radius SOAP call, which Simple XML writes as one element with
 * an xmlns attribute and a required pda_id child.
 */
package com.calvinix.ones_api.soap.soap_models.methods.get_waypoint_zone_radius.request

import com.calvinix.ones_api.soap.interfaces.ISoapModel
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root()
class WaypointZoneRadiusModelRequest : ISoapModel {
    @get:Attribute(name = "xmlns")
    @set:Attribute(name = "xmlns")
    var nameSpace = ""

    @get:Element(name = "pda_id", required = true)
    @set:Element(name = "pda_id", required = true)
    var pda_id = ""
}
