/*
 * Maps a SOAP return element via Simple XML. Most fields are optional attributes, responseText is
 * an optional child element, and text is bound to the element's character content. A missing value
 * keeps its default of 0 or an empty string, so callers must treat those defaults as "not sent".
 */
package com.calvinix.ones_api.soap.soap_models.base

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root
import org.simpleframework.xml.Text
import org.simpleframework.xml.Transient

@Root(name = "return")
class Return {
    /**
     * Numeric attributes stay 0 when missing, so a real 0 cannot be told apart from an absent
     * value.
     */
    @get:Attribute(required=false) @set:Attribute(required=false)var distance: Int = 0
    @get:Attribute(required=false) @set:Attribute(required=false)var time: Int = 0
    /**
     * Namespace declarations are captured as plain attributes under their literal prefixed names.
     */
    @get:Attribute(name="xmlns:xs", required=false) @set:Attribute(name="xmlns:xs", required=false)var xmlns_xs: String = ""
    @get:Attribute(name="xmlns:xsi", required=false) @set:Attribute(name="xmlns:xsi", required=false)var xmlns_xsi: String = ""
    @get:Attribute(name="type", required=false) @set:Attribute(name="type", required=false)var type: String = ""
    @get:Attribute(required=false) @set:Attribute(required=false)var id_route: String = ""
    @get:Attribute(required=false) @set:Attribute(required=false)var transport: String = ""
    @get:Attribute(required=false) @set:Attribute(required=false)var driver: String = ""
    @get:Attribute(required=false) @set:Attribute(required=false)var driver_type: String = ""
    @get:Attribute(required=false) @set:Attribute(required=false)var server_time: String = ""
    @get:Attribute(required=false) @set:Attribute(required=false)var comment: String = ""
    /**
     * The only child-element field, read from response_text rather than from an attribute.
     */
    @get:Element(name="response_text", required=false) @set:Element(name="response_text", required=false)var responseText: String = ""
    @get:Text @get:Transient @set:Text @set:Transient var text: String = ""
}
