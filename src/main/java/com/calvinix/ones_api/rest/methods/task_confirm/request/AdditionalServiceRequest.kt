package com.calvinix.ones_api.rest.methods.task_confirm.request

/**
 * Fields default to zero and empty strings until assigned.
 */
class AdditionalServiceRequest {
    /** Порядковый номер аддитивной услуги */
    var number : Int = 0;
    /** Уникальный идентификатор задания */
    var taskId : String = "";
    /** Статус выполнения аддитивной услуги */
    var additionalServiceStatus : String = "";
    /** Комментарий (причина изменения статуса выполнения) */
    var notes : String = "";
}
