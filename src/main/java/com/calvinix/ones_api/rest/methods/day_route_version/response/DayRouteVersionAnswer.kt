package com.calvinix.ones_api.rest.methods.day_route_version.response

/**
 * Unset fields keep version 0 and empty strings.
 */
class DayRouteVersionAnswer {
    /** Текущая версия маршрута */
    var routeVersion : Int = 0
    /** Уникальный идентификатор маршрута */
    var routeID : String = ""
    /** Серверное время  */
    var serverTime : String = ""
}
