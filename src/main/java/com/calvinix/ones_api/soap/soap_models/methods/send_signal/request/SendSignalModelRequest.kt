/*
 * Simple XML model of a send-signal SOAP request, an xmlns attribute plus the pda_id and client_id
 * elements, each an empty string until the caller sets it.
 */
package com.calvinix.ones_api.soap.soap_models.methods.send_signal.request

import com.calvinix.ones_api.soap.interfaces.ISoapModel
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root
class SendSignalModelRequest : ISoapModel {

    /**
     * Written as the root element's xmlns attribute, so the request carries whatever namespace the
     * caller assigns here.
     */
    @get:Attribute(name = "xmlns")
    @set:Attribute(name = "xmlns")
    var nameSpace = ""

    @set:Element(name = "pda_id", required = true)
    @get:Element(name = "pda_id", required = true)
    var pda_id = ""

    @set:Element(name = "client_id", required = true)
    @get:Element(name = "client_id", required = true)
    var client_id = ""
}
