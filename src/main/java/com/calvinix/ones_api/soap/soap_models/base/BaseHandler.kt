/*
 * Abstract handler that receives a Return, a Fault with a status, or an exception message.
 */
package com.calvinix.ones_api.soap.soap_models.base

import com.calvinix.ones_api.soap.SoapApiListener

abstract class BaseHandler {
    /**
     * Because it is lateinit, reading listeners before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listeners: List<SoapApiListener>
    abstract fun onSuccess(data: Return)
    abstract fun onFailure(data: Fault, status: Int)
    abstract fun onException(data: String)
}
