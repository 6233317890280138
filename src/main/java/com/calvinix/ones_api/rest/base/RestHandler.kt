/*
 * Base for REST response handlers: subclasses parse a response body in onSuccess or onException,
 * and the shared methods here fan events out to every registered listener. Each fan-out runs
 * inside one try block that logs any exception rather than passing it to the caller.
 */
package com.calvinix.ones_api.rest.base

import com.valtalix.integration.ones_mobile.mappers.StandardServerAnswerMapper
import com.calvinix.ones_api.rest.RestApiListener
import org.slf4j.Logger
import org.slf4j.LoggerFactory

abstract class          RestHandler {
    /**
     * Must be assigned before any event method runs; if it is not, the resulting exception is
     * caught and only logged, so no listener hears the event.
     */
    lateinit var        listeners: List<RestApiListener>
    private val LOG: Logger = LoggerFactory.getLogger(RestHandler::class.java)
    protected val baseMapper =
        StandardServerAnswerMapper()
    abstract fun onException(data: String)
    abstract fun onSuccess(data: String)

    open fun onFailure(data: String, status: Int, method: String) {
        try {
            LOG.error("Method $method \nStatus  $status \nData $data")
            // An exception thrown by one listener ends the loop, so listeners after it in the list
            // miss this event.
            listeners.forEach {
                it.onFailure(data, status)
            }
        } catch (e: Exception) {
            LOG.error("", e)
        }
    }

    fun onAuthFailure() {
        try {
            listeners.forEach {
                it.onAuthFailure()
            }
        } catch (e: Exception) {
            LOG.error("", e)
        }
    }

    fun onStartLoading() {
        try {
            listeners.forEach {
                it.onStartLoading()
            }
        } catch (e: Exception) {
            LOG.error("", e)
        }
    }

    fun onStopLoading() {
        try {
            listeners.forEach {
                it.onStopLoading()
            }
        } catch (e: Exception) {
            LOG.error("", e)
        }
    }

    fun onResponseError(answer: String, method: String) {

        // Logged before the try, so the error reaches the log even when no listener can be
        // notified.
        LOG.error("$method is Failure. Body \n$answer")
        try {
            listeners.forEach {
                it.onResponseError("\nError of method request: $method \n$answer")
            }
        } catch (e: Exception) {
            LOG.error("", e)
        }
    }

    /**
     * Any subclass can turn a raw body into a StandardServerAnswer through the shared mapper.
     */
    fun parseStandardAnswer(answer: String): StandardServerAnswer {
        return baseMapper.toModel(answer)
    }
}
