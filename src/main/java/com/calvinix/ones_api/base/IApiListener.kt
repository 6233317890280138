package com.calvinix.ones_api.base

/**
 * Callbacks shared by the REST and SOAP listeners. Every one has an empty default body.
 */
interface IApiListener {
    fun onException(data: Throwable) {}
    fun onFailure(data: String, status: Int) {}
    fun onStartLoading() {}
    fun onStopLoading() {}
}
