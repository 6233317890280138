package com.calvinix.ones_api.rest.methods.warehouse_confirm.request

import com.calvinix.ones_api.rest.base.IRequest

class WarehouseConfirmationRequest : IRequest {
    /** Уникальный идентификатор задания */
    var taskID: String = ""
    /** Уникальный идентификатор склада */
    var warehouseID: String = ""
    /** Уникальный идентификатор маршрута */
    var routeID: String = ""
    /** Порядковый номер в маршруте */
    var positionInRoute: Int = 0
    /** Геолокация мобильного устройства */
    var location: String = ""
    /** Время выполнения */
    var time: String = ""
}
