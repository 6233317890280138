package com.calvinix.ones_api.rest.base

/**
 * Standard answer of the server: {"status": 200, "errorMsg": "", "errorDescription": ""}.
 */
class StandardServerAnswer {
    /** Код ответа, 200 - успешно */
    var status: Int = 0
    /** Текст ошибки */
    var errorMsg: String = ""
    /** Описание ошибки */
    var errorDescription: String = ""
}
