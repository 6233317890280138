/*
 * Defines the callback contract for REST call results: every method has a default body, so an
 * implementer overrides only the events it cares about. Results arrive as parsed answer objects
 * (day route, status notes, dispatcher number, telephony answer) or as a raw error string. The
 * shared loading, failure and exception events come from IApiListener and are forwarded unchanged
 * to its defaults.
 */
package com.calvinix.ones_api.rest

import com.calvinix.ones_api.base.IApiListener
import com.calvinix.ones_api.rest.base.StandardServerAnswer
import com.calvinix.ones_api.rest.methods.call_ip_answer.IpCallAnswer
import com.calvinix.ones_api.rest.methods.day_route.response.DayRoute
import com.calvinix.ones_api.rest.methods.day_route_version.response.DayRouteVersionAnswer
import com.calvinix.ones_api.rest.methods.dispatcher_number.response.DispatcherNumberResponse
import com.calvinix.ones_api.rest.methods.status_notes.StatusNote

interface           RestApiListener : IApiListener {

    fun onReceiveDayRouteSuccess(objectItem: DayRoute) {

    }

    fun onReceiveDayRouteVersionSuccess(answer: DayRouteVersionAnswer) {

    }

    fun onAuthorizationSuccess(answer: StandardServerAnswer) {

    }

    fun onAuthFailure() {

    }

    /**
     * Task callbacks pass the task id alongside the server answer so one listener can match
     * results to several pending tasks.
     */
    fun onAcceptTaskSuccess(answer: StandardServerAnswer, taskID: String) {

    }

    fun onRejectTaskSuccess(answer: StandardServerAnswer, taskID: String) {

    }

    fun onUndoTaskSuccess(answer: StandardServerAnswer, taskID: String) {

    }

    fun onWarehouseConfirmationSuccess(answer: StandardServerAnswer, taskID: String) {
        
    }

    fun onWarehouseUndoSuccess(answer: StandardServerAnswer, taskID: String) {

    }

    fun onReceiveStatusNotesSuccess(objectItem: List<StatusNote>) {

    }

    fun onReceiveStatusNotesFailure(answer: StandardServerAnswer) {

    }

    fun onDispatcherNumberSuccess(answer: DispatcherNumberResponse) {

    }

    fun onReceiveTransportRouteFailure(answer: StandardServerAnswer) {

    }

    /**
     * Receives a message already prefixed with the failing method name by
     * RestHandler.onResponseError.
     */
    fun onResponseError(errorString: String) {

    }

    fun onOpenDaySuccess(answer: StandardServerAnswer) {

    }

    /**
     * Each of these four overrides only delegates to IApiListener's own implementation, so the
     * behaviour stays whatever that interface defines.
     */
    override fun onException(data: Throwable) {
        super<IApiListener>.onException(data)
    }
    
    override fun onFailure(data: String, status: Int) {
        super<IApiListener>.onFailure(data, status)
    }

    override fun onStartLoading() {
        super<IApiListener>.onStartLoading()
    }

    override fun onStopLoading() {
        super<IApiListener>.onStopLoading()
    }


    fun onRestCallIpTelephonySuccess(response: IpCallAnswer) {

    }

    fun onRestCallIpTelephonyFailure(response: IpCallAnswer, status: Int) {

    }
}
