/*
 * Auth request body that Simple XML writes as an element with an xmlns attribute and pda_id, gps
 * and version children, all marked required.
 */
package com.calvinix.ones_api.soap.soap_models.methods.init_and_settings.request

import com.calvinix.ones_api.soap.interfaces.ISoapModel
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root()
class AuthorizationModelRequest: ISoapModel{
    @get: Attribute(name = "xmlns")
    @set: Attribute(name = "xmlns")
    var nameSpace = ""

    @get: Element(name = "pda_id", required = true)
    @set: Element(name = "pda_id", required = true)
    var pda_id = ""

    @get: Element(name = "gps", required = true)
    @set: Element(name = "gps", required = true)
    /**
     * This defaults to true, so gps is sent as enabled unless the caller changes it.
     */
    var gps = true

    @get: Element(name = "version", required = true)
    @set: Element(name = "version", required = true)
    var version = ""
}
