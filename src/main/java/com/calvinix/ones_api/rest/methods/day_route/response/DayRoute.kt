package com.calvinix.ones_api.rest.methods.day_route.response

/**
 * Full route of a day, as filled by DayRouteMapper. Unset fields keep empty strings, zero and an
 * empty section list.
 */
class DayRoute {
    /** Уникальный идентификатор маршрута */
    var routeID: String = ""
    var comment: String = ""
    var distance: Double = 0.0
    /** Водитель */
    var driver: String = ""
    /** Серверное время */
    var serverTime: String = ""
    var time: Int = 0
    var driverType: String = ""
    var transport: String = ""
    /** Участки маршрута (задания) */
    var routeSectionList: List<RouteTask> = ArrayList()
}
