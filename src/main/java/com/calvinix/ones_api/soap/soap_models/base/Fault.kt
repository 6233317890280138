/*
 * Maps a SOAP Fault element via Simple XML: faultcode, faultstring and detail are each an optional
 * child element, left as an empty string when absent.
 */
package com.calvinix.ones_api.soap.soap_models.base

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name="Fault")
class Fault {
    @get:Element(required=false) @set:Element(required=false)var faultcode: String = ""
    @get:Element(required=false) @set:Element(required=false)var faultstring: String = ""
    @get:Element(required=false) @set:Element(required=false)var detail: String = ""
}
