/*
 * Holds an open-work-day request for Simple XML, with the namespace written as an xmlns attribute
 * and four required string child elements. Annotating both getter and setter lets Simple read each
 * property when writing and set it when reading.
 */
package com.calvinix.ones_api.soap.soap_models.methods.open_work_day.request

import com.calvinix.ones_api.soap.interfaces.ISoapModel
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root
class OpenDayModelRequest : ISoapModel {

    @get:Attribute(name = "xmlns")
    @set:Attribute(name = "xmlns")
    var nameSpace : String = ""

    /**
     * Empty-string defaults keep each required element present even if the caller never assigns
     * it.
     */
    @get:Element(name = "pda_id", required = true)
    @set:Element(name = "pda_id", required = true)
    var pda_id : String = ""

    @get:Element(name = "id_route", required = true)
    @set:Element(name = "id_route", required = true)
    var id_route : String = ""

    @get:Element(name = "location", required = true)
    @set:Element(name = "location", required = true)
    var location : String = ""

    @get:Element(name = "time_push", required = true)
    @set:Element(name = "time_push", required = true)
    var time_push : String = ""

}
