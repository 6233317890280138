/*
 * Builds the SOAP and REST clients for the configured server, then turns a UserModel and
 * call-specific arguments into calls on them. The init block runs first and chooses the test or
 * main address and type. Both clients therefore reach the same host, with REST getting an extra
 * path suffix. SOAP methods pass login, password and imei as separate arguments. REST methods fold
 * login and password into an HTTP Basic header and pass imei alongside it. No method returns a
 * result; each hands its listener list to the client, which reports the server's answer there.
 */
package com.calvinix.last_mile.repo.api

import android.util.Base64

import com.calvinix.last_mile.repo.models.preferences_models.SystemSettingsModel
import com.calvinix.last_mile.repo.models.preferences_models.UserModel
import com.calvinix.ones_api.rest.RestApiHelper
import com.calvinix.ones_api.rest.RestApiListener
import com.calvinix.ones_api.rest.methods.auth.request.AuthorizationRequest
import com.calvinix.ones_api.rest.methods.day_route.request.DayRouteRequest
import com.calvinix.ones_api.rest.methods.day_route_version.request.DayRouteVersionRequest
import com.calvinix.ones_api.rest.methods.task_confirm.request.TaskConfirmationRequest
import com.calvinix.ones_api.rest.methods.task_reject.request.TaskRejectionRequest
import com.calvinix.ones_api.rest.methods.task_undo.request.TaskUndoRequest
import com.calvinix.ones_api.rest.methods.warehouse_confirm.request.WarehouseConfirmationRequest
import com.calvinix.ones_api.rest.methods.warehouse_undo.request.WarehouseUndoRequest
import com.calvinix.ones_api.soap.SoapApiHelper
import com.calvinix.ones_api.soap.SoapApiListener

import java.io.File

import okhttp3.Credentials

import org.slf4j.Logger
import org.slf4j.LoggerFactory

class AppApiHelper(systemSettings: SystemSettingsModel) {
    var LOG: Logger = LoggerFactory.getLogger(AppApiHelper::class.java)
    lateinit var soapApiHelper: SoapApiHelper
    lateinit var restApiHelper: RestApiHelper

    lateinit var apiListener: ApiListener

    /**
     * Test mode replaces both the address and the type. For example, with isTest true SOAP uses
     * testServerAddress, and REST uses testServerAddress + restApiString.
     */
    init {
        var mainServerAddress = systemSettings.mainServerAddress
        var mainServerType = systemSettings.mainServerType
        if (systemSettings.isTest) {
            mainServerAddress = systemSettings.testServerAddress
            mainServerType = systemSettings.testServerType
        }
        // This must be built before the suffix is appended below; otherwise the SOAP client would
        // receive the REST path.
        soapApiHelper = SoapApiHelper(mainServerAddress, mainServerType)

        mainServerAddress += systemSettings.restApiString
        restApiHelper = RestApiHelper(mainServerAddress)
    }

    /**
     * Credentials travel as plain arguments here; the listeners receive the server's response.
     */
    fun doAuthorization(user: UserModel, programVersion: String, listeners: ArrayList<SoapApiListener>) {
        soapApiHelper.doAuthorization(user.login, user.password, user.imei, programVersion, listeners)
    }

    fun getWayPointZoneRadius(user: UserModel, listeners: ArrayList<SoapApiListener>) {
        soapApiHelper.getWayPointZoneRadius(user.login, user.password, user.imei, listeners)
    }

    fun openRouteDay(routeID: String, currentLocation: String, user: UserModel, currentTime: String, listeners: ArrayList<SoapApiListener>) {
        soapApiHelper.openRouteDay(routeID, currentLocation, user.login, user.password, user.imei, currentTime, listeners)
    }

    fun getLoggingStatus(user: UserModel, listeners: ArrayList<SoapApiListener>) {
        soapApiHelper.getLoggingStatus(user.login, user.password, user.imei, listeners)
    }

    fun sendErrorReport(msg: String, time: String, user: UserModel, listeners: ArrayList<SoapApiListener>) {
        soapApiHelper.sendErrorReport(msg, time, user.login, user.password, user.imei, listeners)
    }

    /**
     * This makes the same SOAP call as getLoggingStatus, so both names reach
     * soapApiHelper.getLoggingStatus.
     */
    fun getLoggerStatus(user: UserModel, listeners: ArrayList<SoapApiListener>) {
        soapApiHelper.getLoggingStatus(user.login, user.password, user.imei, listeners)
    }

    /**
     * Reads the whole file into memory and sends it Base64-encoded under its bare file name; any
     * directory part of filePath is dropped.
     */
    fun sendArchiveToServer(filePath: String, user: UserModel, listeners: ArrayList<SoapApiListener>) {
        val fileLog = File(filePath)
        LOG.info("| " + fileLog.name)
        try {
            val fileName = fileLog.name
            // Base64.DEFAULT wraps the output into lines, so the sent string contains newlines.
            val base64string: String = Base64.encodeToString(fileLog.readBytes(), Base64.DEFAULT)
            soapApiHelper.sendArchiveToServer(fileName, base64string, user.login, user.password, user.imei, listeners)
        } catch (e: Exception) {
            LOG.error("| " + fileLog.name, e)
        }
    }

    /**
     * Only the program version travels in the request body; identity comes from the header and the
     * imei.
     */
    fun doAuthorizationRest(user: UserModel, programVersion: String, listeners: List<RestApiListener>) {
        LOG.info("")
        // Credentials.basic yields "Basic " plus Base64 of login:password. For example, login "a"
        // and password "b" give "Basic YTpi".
        val authHeader: String = Credentials.basic(user.login, user.password)
        val request = AuthorizationRequest()
        request.programVersion = programVersion
        restApiHelper.doAuthorization(authHeader, user.imei, request, listeners)
    }

    /**
     * The date string is passed through unchanged; any format check is left to the server or
     * client library.
     */
    fun getDayRouteVersionWithRest(date: String, user: UserModel, listeners: List<RestApiListener>) {
        LOG.info("")
        val authHeader: String = Credentials.basic(user.login, user.password)
        val request = DayRouteVersionRequest()
        request.date = date
        restApiHelper.getDayRouteVersion(authHeader, user.imei, request, listeners)
    }

    /**
     * androidVersion is sent as text, so 29 becomes "29"; programVersion fills the request's
     * version field.
     */
    fun getDayRouteWithRest(date: String, user: UserModel, programVersion: String, phoneModelInfo: String, androidVersion: Int, listeners: List<RestApiListener>) {
        LOG.info("")
        val authHeader: String = Credentials.basic(user.login, user.password)
        val request = DayRouteRequest()
        request.date = date
        request.version = programVersion
        request.androidVersion = androidVersion.toString()
        request.phoneModel = phoneModelInfo
        restApiHelper.getFullRouteForTransport(authHeader, user.imei, request, listeners)
    }

    /**
     * Unlike the other REST calls, this one has no request object: taskID, imei and phoneType go
     * as separate arguments.
     */
    fun callByIPTelephonyRest(taskID: String, phoneType: Int, user: UserModel, listeners: List<RestApiListener>) {
        LOG.info("")
        val authHeader: String = Credentials.basic(user.login, user.password)
        restApiHelper.callByIP(authHeader, taskID, user.imei, phoneType, listeners)
    }

    /**
     * Only the auth header is sent; the imei is not passed to this endpoint.
     */
    fun getStatusNotes(user: UserModel, listeners: List<RestApiListener>) {
        LOG.info("")
        val authHeader: String = Credentials.basic(user.login, user.password)
        restApiHelper.getStatusNotes(authHeader, listeners)
    }

    /**
     * The caller builds the request body, and this method only adds authentication and the imei.
     * Rejection, undo and the warehouse calls below follow the same pattern.
     */
    fun sendTaskConfirmationRest(user: UserModel, dataItem: TaskConfirmationRequest, restListeners: List<RestApiListener>) {
        LOG.info("")
        val authHeader: String = Credentials.basic(user.login, user.password)
        restApiHelper.sendTaskConfirmation(authHeader, user.imei, dataItem, restListeners)
    }

    fun sendTaskRejectionRest(user: UserModel, dataItem: TaskRejectionRequest, restListeners: List<RestApiListener>) {
        LOG.info("")
        val authHeader: String = Credentials.basic(user.login, user.password)
        restApiHelper.sendTaskRejection(authHeader, user.imei, dataItem, restListeners)
    }

    fun sendTaskUndoRest(user: UserModel, dataItem: TaskUndoRequest, restListeners: List<RestApiListener>) {
        LOG.info("")
        val authHeader: String = Credentials.basic(user.login, user.password)
        restApiHelper.sendTaskUndo(authHeader, user.imei, dataItem, restListeners)
    }

    fun sendWarehouseConfirmationRest(user: UserModel, dataItem: WarehouseConfirmationRequest, restListeners: List<RestApiListener>) {
        LOG.info("")
        val authHeader: String = Credentials.basic(user.login, user.password)
        restApiHelper.sendWarehouseConfirmation(authHeader, user.imei, dataItem, restListeners)
    }

    fun sendWarehouseUndoRest(user: UserModel, dataItem: WarehouseUndoRequest, restListeners: List<RestApiListener>) {
        LOG.info("")
        val authHeader: String = Credentials.basic(user.login, user.password)
        restApiHelper.sendWarehouseUndo(authHeader, user.imei, dataItem, restListeners)
    }

    /**
     * There is no request body for this call, so null fills the request slot.
     */
    fun getDispatcherNumber(user: UserModel, restListeners: List<RestApiListener>) {
        LOG.info("")
        val authHeader: String = Credentials.basic(user.login, user.password)
        restApiHelper.getDispatcherNumber(authHeader, user.imei, null, restListeners)
    }

    fun sendArchiveToServerRest(user: UserModel, filePath: String, listeners: List<SoapApiListener>) {
        LOG.info("")
        val fileLog = File(filePath)
        LOG.info("| " + fileLog.name)
        val authHeader: String = Credentials.basic(user.login, user.password)
        try {
            val fileName = fileLog.name
            val base64string: String = Base64.encodeToString(fileLog.readBytes(), Base64.DEFAULT)
        } catch (e: Exception) {
            LOG.error("| " + fileLog.name, e)
        }
    }
}
