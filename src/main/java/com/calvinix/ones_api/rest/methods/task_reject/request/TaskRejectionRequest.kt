package com.calvinix.ones_api.rest.methods.task_reject.request

import com.calvinix.ones_api.rest.base.IRequest

/**
 * Carries guid but no readings, positions or additional services, unlike the confirmation request.
 */
class TaskRejectionRequest: IRequest {
    /** Уникальный идентификатор промежуточной записи */
    var guid : String = ""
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
}
