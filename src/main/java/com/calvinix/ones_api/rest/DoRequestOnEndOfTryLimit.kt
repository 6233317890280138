package com.calvinix.ones_api.rest

import com.calvinix.ones_api.rest.base.RestHandler

/**
 * Runs when RestApiHelper.doRequest's retries give up: the loading view is stopped if it was
 * started, then the listeners are told which method failed.
 */
class DoRequestOnEndOfTryLimit(private val showLoadingView: Boolean,
                               private val handler: RestHandler,
                               private val method: String) : () -> Unit {

    override fun invoke() {
        if (showLoadingView) {
            handler.onStopLoading()
        }
        handler.onResponseError("End of try limit", method)
    }
}
