/*
 * Holds a log-file upload request for Simple XML, with the namespace as an xmlns attribute and
 * file and name as required elements.
 */
package com.calvinix.ones_api.soap.soap_models.methods.send_log_file.request

import com.calvinix.ones_api.soap.interfaces.ISoapModel
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root
class SendLogFileModelRequest : ISoapModel {

    @get:Attribute(name = "xmlns")
    @set:Attribute(name = "xmlns")
    var nameSpace : String = ""

    @get:Element(name = "file", required = true)
    @set:Element(name = "file", required = true)
    lateinit var file : String

    @get:Element(name = "name", required = true)
    @set:Element(name = "name", required = true)
    var name : String = ""
}
