/*
 * Maps a successful authorization response into a StandardServerAnswer and passes it to each
 * registered listener; exceptions reported by the base handler are ignored.
 */
package com.calvinix.ones_api.rest.methods.auth

import com.calvinix.ones_api.rest.base.RestHandler
import com.calvinix.ones_api.rest.base.StandardServerAnswer

import org.slf4j.Logger
import org.slf4j.LoggerFactory

class AuthorizationHandler : RestHandler() {
    val LOG: Logger = LoggerFactory.getLogger(AuthorizationHandler::class.java)
    override fun onSuccess(data: String) {
        try {
            val result: StandardServerAnswer = baseMapper.toModel<StandardServerAnswer>(data)
            listeners.forEach {
                it.onAuthorizationSuccess(result)
            }
        } catch (ex: Exception) {
            // Parse and listener errors are only logged, and a throwing listener stops the loop
            // for the listeners after it.
            LOG.error("", ex)
        }
    }

    override fun onException(data: String) {

    }

}
