package com.calvinix.ones_api.rest.methods.day_route.request

import com.calvinix.ones_api.rest.base.IRequest

class DayRouteRequest : IRequest {
    /** Дата маршрута, yyyy-MM-dd */
    var date: String = ""
    /** Версия программы */
    var version: String = ""
    /** Версия Android */
    var androidVersion: String = ""
    /** Модель телефона */
    var phoneModel: String = ""
}
