package com.calvinix.ones_api.rest

import com.calvinix.ones_api.base.CallbackWithRetry
import com.calvinix.ones_api.rest.base.RequestType
import com.calvinix.ones_api.rest.base.RestHandler

import okhttp3.ResponseBody

import org.slf4j.Logger
import org.slf4j.LoggerFactory

import retrofit2.Call
import retrofit2.Response

/**
 * Callback of RestApiHelper.doRequest. The first call and onEndOfTryLimit are those of the
 * request; the second pair goes to CallbackWithRetry, which sends the call again.
 */
class DoRequestCallWithRetry(private val helper: RestApiHelper,
                             private val handler: RestHandler,
                             private val method: String,
                             private val showLogInReceiving: Boolean,
                             private val requestType: RequestType,
                             private val showLoadingView: Boolean,
                             @Suppress("UNUSED_PARAMETER") call: Call<ResponseBody>,
                             @Suppress("UNUSED_PARAMETER") onEndOfTryLimit: () -> Unit,
                             retryCall: Call<ResponseBody>,
                             retryOnEndOfTryLimit: () -> Unit) : CallbackWithRetry<ResponseBody>(retryCall, retryOnEndOfTryLimit) {

    private val LOG: Logger = LoggerFactory.getLogger(DoRequestCallWithRetry::class.java)

    /**
     * A successful answer goes to processingOfSuccess, then the loading view started by doRequest
     * is stopped. Any other goes to processingOfError, which stops it itself.
     */
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        helper.inLoadingProcess = false
        if (response.isSuccessful) {
            helper.processingOfSuccess(response.body(), handler, showLogInReceiving, method, requestType)
            if (showLoadingView) {
                handler.onStopLoading()
            }
        } else {
            helper.processingOfError(response, handler, method)
        }
    }

    /**
     * Only the handler is told here; the try limit ends the loading view.
     */
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        helper.inLoadingProcess = false
        LOG.error(method, t)
        handler.onException(t.toString())
    }
}
