package com.calvinix.ones_api.rest.methods.task_confirm.request

import com.calvinix.ones_api.rest.base.IRequest

/**
 * Lists start empty, never null, so callers can append to them without initialising first.
 */
class TaskConfirmationRequest : IRequest {
    /** Значение показаний по приборам */
    var value : Double = 0.0
    /** Уникальный идентификатор задания */
    var taskID : String = ""
    /** Уникальный идентификатор маршрута */
    var routeID : String = ""
    /** Геолокация мобильного устройства */
    var location : String = ""
    /** Список уникальных идентификаторов примечаний по статусу выполнения */
    var noticeList : ArrayList<String> = arrayListOf()
    /** Время выполнения задания по GMT */
    var time : String = ""
    /** Массив позиций по приборам */
    var positions : ArrayList<TaskPositionRequest> = arrayListOf()
    /** Массив аддитивных услуг */
    var additionalServices : ArrayList<AdditionalServiceRequest> = arrayListOf()
}
