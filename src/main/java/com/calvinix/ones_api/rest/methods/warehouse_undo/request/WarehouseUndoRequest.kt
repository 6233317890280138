package com.calvinix.ones_api.rest.methods.warehouse_undo.request

import com.calvinix.ones_api.rest.base.IRequest

class WarehouseUndoRequest : IRequest {
    /** Уникальный идентификатор задания */
    var taskID: String = ""
    /** Уникальный идентификатор склада */
    var warehouseID: String = ""
    /** Уникальный идентификатор маршрута */
    var routeID: String = ""
    /** Порядковый номер в маршруте */
    var positionInRoute: Int = 0
}
