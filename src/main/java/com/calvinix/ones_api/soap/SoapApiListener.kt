/*
 * Defines the callbacks that SOAP calls report to. Each operation has a success method that takes
 * the parsed Return and a failure method that takes the parsed Fault plus an Int status. Every
 * method has an empty or delegating default body, so an implementer overrides only the callbacks
 * it needs. Besides the paired callbacks, there are hooks for a response error text and a
 * connection exception, and the four inherited IApiListener callbacks are declared again.
 */
package com.calvinix.ones_api.soap

import com.calvinix.ones_api.base.IApiListener
import com.calvinix.ones_api.soap.soap_models.base.Fault
import com.calvinix.ones_api.soap.soap_models.base.Return

interface SoapApiListener: IApiListener {
    fun onAuthSuccess(response: Return) {

    }
    fun onAuthFailure(response: Fault, status: Int) {}
    fun onRouteVersionSuccess(response: Return) {}
    fun onRouteVersionFailure(response: Fault, status: Int) {}
    fun onFullRouteSuccess(response: Return) {}
    fun onFullRouteFailure(response: Fault, status: Int) {}
    /**
     * Task success callbacks also receive the task ID, so one listener can tell which task the
     * Return belongs to.
     */
    fun onAcceptTaskSuccess(response: Return, taskID: String) {}
    fun onAcceptTaskFailure(response: Fault, status: Int) {}
    fun onUndoTaskSuccess(response: Return, taskID: String) {}
    fun onUndoTaskFailure(response: Fault, status: Int) {}
    fun onAcceptWarehouseTasksSuccess(response: Return, taskID: String) {}
    fun onAcceptWarehouseTasksFailure(response: Fault, status: Int) {}
    fun onUndoWarehouseTasksSuccess(response: Return, taskID: String) {}
    fun onUndoWarehouseTasksFailure(response: Fault, status: Int) {}
    fun onOpenDaySuccess(response: Return) {}
    fun onOpenDayFailure(response: Fault, status: Int) {}
    fun onReasonListSuccess(response: Return) {}
    fun onReasonListFailure(response: Fault, status: Int) {}
    fun onRejectTaskSuccess(response: Return, taskID: String) {}
    fun onRejectTaskFailure(response: Fault, status: Int) {}
    fun onLoggerStatusSuccess(response: Return) {}
    fun onLoggerStatusFailure(response: Fault, status: Int) {}
    /**
     * Receives the archive file name along with the Return, identifying which logs file was sent.
     */
    fun onSendingLogsFileSuccess(response: Return, archFileName: String) {}
    fun onSendingLogsFileFailure(response: Fault, status: Int) {}
    fun onWaypointZoneRadiusSuccess(data: Return) {}
    fun onWaypointZoneRadiusFailure(data: Fault, status: Int) {}
    fun onSendSignalToDispatcherSuccess(response: Return) {}
    fun onSendSignalToDispatcherFailure(response: Fault, status: Int) {}
    fun onErrorMsgSuccess(response: Return) {}
    fun onErrorMsgFailure(response: Fault, status: Int) {}
    fun onDispatcherNumSuccess(response: Return) {}
    fun onDispatcherNumFailure(response: Fault, status: Int) {}
    fun onCallIpTelephonySuccess(response: Return) {}
    fun onCallIpTelephonyFailure(response: Fault, status: Int) {}
    fun onNotificationSuccess(data: Return) {}
    fun onResponseError(error: String) {}
    fun onConnectionException() {}
    fun onNotificationFailure(data: Fault, status: Int) {}
    /**
     * These four overrides only call IApiListener's own defaults, so behaviour stays as inherited
     * unless an implementer overrides them here.
     */
    override fun onException(data: Throwable) = super.onException(data)
    override fun onFailure(data: String, status: Int) = super.onFailure(data, status)
    override fun onStartLoading() = super.onStartLoading()
    override fun onStopLoading() = super.onStopLoading()
}
