/*
 * A route record whose id field carries the runtime Xml annotation with its own XML identifier.
 */
package com.calvinix.ones_api.base.model_convertation.experimental;

public class RouteClass {
    @Xml(xmlID = "routeID")
    String id = "";
}
