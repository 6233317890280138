package com.calvinix.ones_api.base

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object CallUtils {

    /**
     * Enqueues call. A response, successful or not, goes to callback.onResponse. A failure (no
     * response) goes to callback.onFailure on every try, and the call is then tried again until
     * CallbackWithRetry.TRY_LIMIT tries are used; then onEndOfTryLimit runs (the callback is built
     * with the same action and runs it).
     */
    fun <T> enqueueWithRetry(call: Call<T>, callback: CallbackWithRetry<T>, @Suppress("UNUSED_PARAMETER") onEndOfTryLimit: () -> Unit) {
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                callback.onResponse(call, response)
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                callback.onFailure(call, t)
                callback.retry(this)
            }
        })
    }
}
