/*
 * Request body carrying only the program version string.
 */
package com.calvinix.ones_api.rest.methods.auth.request

import com.calvinix.ones_api.rest.base.IRequest

class AuthorizationRequest : IRequest {
    /** Версия программы */
    var programVersion: String = ""
}
