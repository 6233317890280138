package com.calvinix.ones_api.rest.methods.call_ip_answer

/**
 * Answer of callByIP: {"status": 200, "message": "..."}.
 */
class IpCallAnswer {
    /** Код результата звонка, 200 - успешно */
    var status: Int = 0
    /** Сообщение сервера */
    var message: String = ""
}
