/*
 * Holds an error-report request for Simple XML, with the namespace as an xmlns attribute and the
 * device id, message and error time as required string elements. Getter and setter annotations let
 * Simple both write and read each property.
 */
package com.calvinix.ones_api.soap.soap_models.methods.send_error.request

import com.calvinix.ones_api.soap.interfaces.ISoapModel
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root
class ErrorMsgModelRequest : ISoapModel {

    @get:Attribute(name = "xmlns")
    @set:Attribute(name = "xmlns")
    var nameSpace : String = ""

    @get:Element(name = "pda_id", required = true)
    @set:Element(name = "pda_id", required = true)
    var pda_id : String = ""

    @get:Element(name = "message", required = true)
    @set:Element(name = "message", required = true)
    var message : String = ""

    @get:Element(name = "time_error", required = true)
    @set:Element(name = "time_error", required = true)
    var time_error : String = ""
}
