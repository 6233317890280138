/*
 * Outermost object of a SOAP request: Simple XML serializes the class as the envelope element and
 * its one field as the body inside it.
 */
package com.calvinix.ones_api.soap.soap_models.base;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/**
 * Simple XML writes this as the soap:Envelope element holding one soap:Body.
 */
@Root(name = "soap:Envelope")
@NamespaceList({
        // Declares the soap prefix used in both element names as the SOAP 1.1 envelope namespace.
        @Namespace(prefix = "soap", reference = "http://schemas.xmlsoap.org/soap/envelope/")
})
public class EnvelopeRequest {

    @Element(name = "soap:Body")
    private BodyRequest body = new BodyRequest();

    public BodyRequest getBody() {
        return body;
    }
}
