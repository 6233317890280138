/*
 * Turns each server operation into one call through the universal endpoints of IRestApi and routes
 * the reply to a RestHandler made for that request. Each public endpoint method builds a fresh
 * handler, attaches the listeners and, where present, the task ID, then calls doRequest with a
 * method path, a request type and two flags. doRequest picks the POST, PUT or GET call, optionally
 * signals loading, raises inLoadingProcess and hands the call to CallUtils.enqueueWithRetry with
 * callback objects that receive this helper. processingOfSuccess and processingOfError turn a
 * finished response into handler callbacks. callByIP alone bypasses doRequest and talks to its
 * listeners directly.
 */
package com.calvinix.ones_api.rest

import com.google.gson.Gson
import com.calvinix.network.RestApiClient
import com.calvinix.ones_api.base.CallUtils
import com.calvinix.ones_api.rest.base.IRequest
import com.calvinix.ones_api.rest.base.RequestType
import com.calvinix.ones_api.rest.base.RestHandler
import com.calvinix.ones_api.rest.base.StandardServerAnswer
import com.calvinix.ones_api.rest.methods.auth.AuthorizationHandler
import com.calvinix.ones_api.rest.methods.auth.request.AuthorizationRequest
import com.calvinix.ones_api.rest.methods.day_route.DayRouteHandler
import com.calvinix.ones_api.rest.methods.day_route.request.DayRouteRequest
import com.calvinix.ones_api.rest.methods.day_route_version.DayRouteVersionHandler
import com.calvinix.ones_api.rest.methods.day_route_version.request.DayRouteVersionRequest
import com.calvinix.ones_api.rest.methods.dispatcher_number.DispatcherNumberHandler
import com.calvinix.ones_api.rest.methods.status_notes.StatusNotesHandler
import com.calvinix.ones_api.rest.methods.task_confirm.TaskConfirmationHandler
import com.calvinix.ones_api.rest.methods.task_confirm.request.TaskConfirmationRequest
import com.calvinix.ones_api.rest.methods.task_reject.TaskRejectionHandler
import com.calvinix.ones_api.rest.methods.task_reject.request.TaskRejectionRequest
import com.calvinix.ones_api.rest.methods.task_undo.request.TaskUndoRequest
import com.calvinix.ones_api.rest.methods.warehouse_confirm.WarehouseConfirmationHandler
import com.calvinix.ones_api.rest.methods.warehouse_confirm.request.WarehouseConfirmationRequest
import com.calvinix.ones_api.rest.methods.warehouse_undo.WarehouseUndoHandler
import com.calvinix.ones_api.rest.methods.warehouse_undo.request.WarehouseUndoRequest
import okhttp3.ResponseBody
import org.json.JSONObject
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import retrofit2.Response

class RestApiHelper constructor(private var baseApiUrl: String) {

    private val LOG: Logger = LoggerFactory.getLogger(RestApiHelper::class.java)
    /**
     * Created once during construction from baseApiUrl, so reassigning baseApiUrl later leaves
     * this client on the first URL.
     */
    val api: IRestApi = RestApiClient().getInstance(baseApiUrl)
    /**
     * doRequest sets this before enqueueing, and its callback clears it on each answer or failure.
     * callByIP never touches it.
     */
    var inLoadingProcess = false

    //Универсальный метод для всех запросов
    private fun doRequest(token: String, queryMap:Map<String,String>, method: String, requestType: RequestType = RequestType.GET, handler: RestHandler, showLogInReceiving: Boolean, showLoadingView:Boolean) =
            doRequest(token, queryMap,null, method, requestType, handler, showLogInReceiving, showLoadingView)

    //Универсальный метод для всех запросов
    private fun doRequest(token: String, queryMap:Map<String,String>, dataItem: IRequest?, method: String, requestType: RequestType = RequestType.GET, handler: RestHandler, showLogInReceiving: Boolean, showLoadingView:Boolean) {
        // The body is logged as Gson JSON before the call is built; with no dataItem, Gson writes
        // null.
        if (showLogInReceiving) {
            LOG.info("method = $method")
            LOG.info("\nData for sending:\n" + Gson().toJson(dataItem))
        }

        // GET ignores dataItem. A body passed with a GET request, as getDispatcherNumber can do
        // through the default type, is logged but never sent.
        val call = when (requestType){
            RequestType.POST -> api.sendUniversalPostRequest(token, method, queryMap, dataItem)
            RequestType.PUT -> api.sendUniversalPutRequest(token,method,queryMap,dataItem)
            RequestType.GET -> api.sendUniversalGetRequest(token, method, queryMap)
        }

        // Of the endpoint methods here, only getFullRouteForTransport and doAuthorization ask for
        // the loading view.
        if (showLoadingView) {
            handler.onStartLoading()
        }

        // One instance goes both into the retry callback and into enqueueWithRetry, so both refer
        // to the same end-of-limit object for this method.
        val onEndOfTryLimit = DoRequestOnEndOfTryLimit(showLoadingView, handler, method)

        inLoadingProcess = true
        CallUtils.enqueueWithRetry(call, DoRequestCallWithRetry(this, handler, method, showLogInReceiving, requestType,  showLoadingView, call, onEndOfTryLimit, call, onEndOfTryLimit), onEndOfTryLimit)
    }

    /**
     * Reads the body text exactly once, because an OkHttp ResponseBody can be consumed only a
     * single time. It then chooses success or error from that text.
     */
    fun processingOfSuccess(body: ResponseBody?, handler: RestHandler, showLogInReceiving: Boolean, method: String, requestType: RequestType) {
        if (body != null) {
            val string = body.string()
            try {
                // A reply that carries errorDescription is a standard answer whose status field
                // decides the outcome. Any other JSON or plain text counts as success as it
                // stands.
                if (isStandardServerAnswer(string)) {
                    //Проверка статуса ответа
                    val restAnswer: StandardServerAnswer = handler.parseStandardAnswer(string)

                    if (restAnswer.status != 200) {
                        // For example, errorMsg Bad and errorDescription no task reach the handler
                        // as two lines, Bad and then no task.
                        handler.onResponseError(restAnswer.errorMsg + "\n" + restAnswer.errorDescription, method)
                    } else {
                        if (showLogInReceiving) {
                            LOG.info("$method is Successful. Body \n$string")
                        }
                        handler.onSuccess(string)
                    }
                } else {
                    if (showLogInReceiving) {
                        LOG.info("$method is Successful. Body \n$string")
                    }
                    handler.onSuccess(string)
                }
            } catch (e: Exception) {
                // Parse failures and exceptions thrown inside handler callbacks are only logged,
                // so listeners hear nothing for this request.
                LOG.error("", e)
            }
        } else {
            handler.onResponseError("Response body is NULL!", method)
        }
    }

    //Проверка ответа сервера на стоответствие стандартному ответу сервера
    private fun isStandardServerAnswer(answer: String): Boolean {
        // True only when the text is a JSON object with an errorDescription key.
        // {"errorDescription":"x"} passes, while {"data":[]}, a JSON array or HTML fails because
        // getString or the JSONObject constructor throws.
        return try {
            JSONObject(answer).getString("errorDescription")
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Works on a response whose errorBody holds the reply text. That body is read once here and
     * the string is reused below.
     */
    fun processingOfError(response: Response<ResponseBody>, handler: RestHandler, method: String) {
        val errorString = response.errorBody()?.string()
        LOG.info(errorString)
        // Loading is stopped before any branch, even for requests that never showed the loading
        // view.
        handler.onStopLoading()

        // A 401 ends here as an auth failure, without the body being examined.
        if (response.code() == 401) {
            LOG.error("Unauthorized. Wrong password or login")
            handler.onAuthFailure()
            return
        }

        if (response.errorBody() == null) {
            handler.onResponseError("Response ERROR body is NULL!", method)
            return
        }
        when {
            // Any error text containing html, such as an HTML error page, is also reported as an
            // auth failure instead of going through onFailure.
            errorString!!.contains("html".toRegex()) -> {
                LOG.error("Unauthorized. Wrong password or login")
                handler.onAuthFailure()
            }
            // An empty error body is only logged, and the handler gets no callback beyond
            // onStopLoading.
            errorString.isEmpty() -> {
                LOG.error("Server response is Empty")
                LOG.error("$method isFailure = \n$errorString")
            }
            else -> handler.onFailure(errorString, response.code(), method)
        }
    }

    /**
     * API rest metods
     */

    fun getDayRouteVersion(token: String, imei: String, dataItem: DayRouteVersionRequest, restListeners:List<RestApiListener>) {
        LOG.info("")
        // A new handler for each request keeps listeners and taskID separate between overlapping
        // calls.
        val handler = DayRouteVersionHandler()
        handler.listeners = restListeners

        // The device identifier goes into the pdaID query value, and the version request goes in a
        // POST body.
        doRequest(token, hashMapOf("pdaID" to imei),dataItem, "getRouteVersion", RequestType.POST, handler, true, showLoadingView = false)
    }

    fun getFullRouteForTransport(token: String, imei: String, dataItem: DayRouteRequest, restListeners:List<RestApiListener>) {
        LOG.info("")
        val handler = DayRouteHandler()
        handler.listeners = restListeners

        // Shows the loading view, unlike the version check above.
        doRequest(token, hashMapOf("pdaID" to imei),dataItem, "getRouteFull", RequestType.POST, handler, true, showLoadingView = true)
    }

    fun getStatusNotes(token: String, restListeners: List<RestApiListener>) {
        LOG.info("")
        val handler = StatusNotesHandler()
        handler.listeners = restListeners

        // Uses the default GET with no query values and no body.
        doRequest(token, hashMapOf(), null, "delivery_status_notes", handler = handler, showLogInReceiving = true, showLoadingView = false)
    }

    fun sendTaskConfirmation(token: String, imei: String, dataItem: TaskConfirmationRequest, restListeners: List<RestApiListener>) {
        LOG.info("")
        val handler = TaskConfirmationHandler()
        handler.listeners = restListeners
        // taskID is set before doRequest, so it is in place before any answer can arrive.
        handler.taskID = dataItem.taskID

        doRequest(token, hashMapOf("pdaID" to imei),dataItem, "taskConfirm", RequestType.PUT, handler, true, showLoadingView = false)
    }

    fun sendTaskRejection(token: String, imei: String, dataItem: TaskRejectionRequest, restListeners: List<RestApiListener>) {
        LOG.info("")
        val handler = TaskRejectionHandler()
        handler.listeners = restListeners
        handler.taskID = dataItem.taskID

        doRequest(token, hashMapOf("pdaID" to imei),dataItem, "taskReject", RequestType.PUT, handler, true, showLoadingView = false)
    }

    fun sendTaskUndo(token: String, imei: String, dataItem: TaskUndoRequest, restListeners: List<RestApiListener>) {
        LOG.info("")
        // Undo answers go to TaskRejectionHandler, the same handler type used for rejections.
        val handler = TaskRejectionHandler()
        handler.listeners = restListeners
        handler.taskID = dataItem.taskID

        doRequest(token, hashMapOf("pdaID" to imei),dataItem, "taskUndo", RequestType.PUT, handler, true, showLoadingView = false)
    }

    fun sendWarehouseConfirmation(token: String, imei: String, dataItem: WarehouseConfirmationRequest, restListeners: List<RestApiListener>) {
        LOG.info("")
        val handler = WarehouseConfirmationHandler()
        handler.listeners = restListeners
        handler.taskID = dataItem.taskID

        doRequest(token, hashMapOf("pdaID" to imei),dataItem, "warehouseConfirm", RequestType.PUT, handler, true, showLoadingView = false)
    }

    fun sendWarehouseUndo(token: String, imei: String, dataItem: WarehouseUndoRequest, restListeners: List<RestApiListener>) {
        LOG.info("")
        val handler = WarehouseUndoHandler()
        handler.listeners = restListeners
        handler.taskID = dataItem.taskID

        doRequest(token, hashMapOf("pdaID" to imei),dataItem, "warehouseUndo", RequestType.PUT, handler, true, showLoadingView = false)
    }

    fun callByIP(token: String, taskID: String, userID: String, contactType: Int, listeners: List<RestApiListener>) {
        LOG.info("")
        // Uses the dedicated callByIP endpoint: userID fills the pda_id query value and
        // contactType the phone_type value. Listeners are notified here instead of through a
        // handler.
        val call = api.callByIP(token, taskID, userID, contactType)
        val onEndOfTryLimit = CallByIpOnEndOfTryLimit()

        // A listener that throws stops the loop, so later listeners get no start signal.
        try {
            for (l in listeners)
                l.onStartLoading()
        } catch (e: Exception) {
            LOG.error("", e)
        }

        // Follows the same retry path as doRequest, but its callback objects take the listener
        // list instead of a handler.
        CallUtils.enqueueWithRetry(call, CallByIpCallWithRetry(this, listeners, call, onEndOfTryLimit, call, onEndOfTryLimit), onEndOfTryLimit)
    }

    fun doAuthorization(token: String, imei: String, dataItem: AuthorizationRequest, restListeners: List<RestApiListener>) {
        LOG.info("")
        val handler = AuthorizationHandler()
        handler.listeners = restListeners

        // Authorizes through the universal POST path auth, not through IRestApi.authorization, and
        // shows the loading view.
        doRequest(token, hashMapOf("pdaID" to imei), dataItem, "auth", RequestType.POST, handler, true, showLoadingView = true)
    }

    fun getDispatcherNumber(token: String, imei: String, dataItem: IRequest?, restListeners: List<RestApiListener>) {
        LOG.info("")
        val handler = DispatcherNumberHandler()
        handler.listeners = restListeners

        // Runs as GET by default, with the pdaID query value.
        doRequest(token, hashMapOf("pdaID" to imei), dataItem,"dispatcherNumber", handler = handler, showLogInReceiving = true, showLoadingView = false)
    }
}
