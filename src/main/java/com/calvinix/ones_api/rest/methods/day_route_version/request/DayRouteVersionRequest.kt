/*
 * Request body holding only the route date.
 */
package com.calvinix.ones_api.rest.methods.day_route_version.request

import com.calvinix.ones_api.rest.base.IRequest

class DayRouteVersionRequest : IRequest {
    /** Дата маршрута, yyyy-MM-dd */
    var date: String = ""
}
