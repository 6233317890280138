package com.calvinix.ones_api.base

import retrofit2.Call
import retrofit2.Callback

/**
 * A Retrofit callback that may send its call again. Subclasses implement onResponse and onFailure;
 * CallUtils.enqueueWithRetry calls retry after each failure.
 */
abstract class CallbackWithRetry<T>(private val call: Call<T>, private val onEndOfTryLimit: () -> Unit) : Callback<T> {

    private var tryCount = 1

    /**
     * Enqueues a fresh copy of the call with callback while tries are left; after the last try
     * runs onEndOfTryLimit instead.
     */
    fun retry(callback: Callback<T>) {
        if (tryCount++ < TRY_LIMIT) {
            call.clone().enqueue(callback)
        } else {
            onEndOfTryLimit()
        }
    }

    companion object {
        /** Tries in all, the first one included. */
        const val TRY_LIMIT = 3
    }
}
