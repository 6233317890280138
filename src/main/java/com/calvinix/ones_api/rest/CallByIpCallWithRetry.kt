package com.calvinix.ones_api.rest

import com.google.gson.Gson
import com.calvinix.ones_api.base.CallbackWithRetry
import com.calvinix.ones_api.rest.methods.call_ip_answer.IpCallAnswer

import okhttp3.ResponseBody

import org.slf4j.Logger
import org.slf4j.LoggerFactory

import retrofit2.Call
import retrofit2.Response

/**
 * Callback of RestApiHelper.callByIP. The first call and onEndOfTryLimit are those of the request;
 * the second pair goes to CallbackWithRetry, which sends the call again.
 */
class CallByIpCallWithRetry(@Suppress("UNUSED_PARAMETER") helper: RestApiHelper,
                            private val listeners: List<RestApiListener>,
                            @Suppress("UNUSED_PARAMETER") call: Call<ResponseBody>,
                            @Suppress("UNUSED_PARAMETER") onEndOfTryLimit: () -> Unit,
                            retryCall: Call<ResponseBody>,
                            retryOnEndOfTryLimit: () -> Unit) : CallbackWithRetry<ResponseBody>(retryCall, retryOnEndOfTryLimit) {

    private val LOG: Logger = LoggerFactory.getLogger(CallByIpCallWithRetry::class.java)

    /**
     * A successful response whose body reads as an IpCallAnswer goes to
     * onRestCallIpTelephonySuccess. Any other goes to onRestCallIpTelephonyFailure with the HTTP
     * code; when its body is not an IpCallAnswer, the answer carries that code and the body text.
     * The loading started by callByIP is stopped in every case.
     */
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        try {
            val text = if (response.isSuccessful) response.body()?.string() else response.errorBody()?.string()
            LOG.info("callByIP ${response.code()}: $text")
            val answer = toAnswer(text)
            if (response.isSuccessful && answer != null) {
                for (l in listeners)
                    l.onRestCallIpTelephonySuccess(answer)
            } else {
                val failure = answer ?: IpCallAnswer().apply {
                    status = response.code()
                    message = text ?: ""
                }
                for (l in listeners)
                    l.onRestCallIpTelephonyFailure(failure, response.code())
            }
        } catch (e: Exception) {
            LOG.error("", e)
        }
        stopLoading()
    }

    /**
     * Called on every failed try: the listeners get the exception, and the loading is stopped
     * (the end of tries only logs).
     */
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        LOG.error("callByIP", t)
        try {
            for (l in listeners)
                l.onException(t)
        } catch (e: Exception) {
            LOG.error("", e)
        }
        stopLoading()
    }

    private fun toAnswer(text: String?): IpCallAnswer? {
        return try {
            Gson().fromJson(text, IpCallAnswer::class.java)
        } catch (e: Exception) {
            LOG.error("", e)
            null
        }
    }

    private fun stopLoading() {
        try {
            for (l in listeners)
                l.onStopLoading()
        } catch (e: Exception) {
            LOG.error("", e)
        }
    }
}
