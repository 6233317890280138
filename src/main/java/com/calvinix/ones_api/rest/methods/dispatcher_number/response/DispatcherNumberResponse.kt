/*
 * Holds the number DispatcherNumberMapper reads, which stays empty when parsing fails.
 */
package com.calvinix.ones_api.rest.methods.dispatcher_number.response

class DispatcherNumberResponse {
    /** Номер телефона диспетчера */
    var number: String = ""
}
