package com.calvinix.ones_api.rest.methods.task_confirm.request

class TaskPositionRequest {
    /** Уникальный идентификатор позиции */
    var guid: String = ""
    /** Порядковый номер позиции */
    var number: Int = 0
    /** Количество */
    var quantity: Int = 0
    /** Количество возвращённых */
    var returned: Int = 0
    /** Цена */
    var price: Double = 0.0
    /** Сумма */
    var value: Double = 0.0
    /** Комментарий (причина изменения статуса) */
    var notes: String = ""
    /** Статус позиции */
    var positionStatus: String = ""
}
