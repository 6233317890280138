/*
 * Builds SOAP envelopes for a set of server operations, posts them through a Retrofit client with
 * basic-auth credentials and a SOAPAction header, and routes the parsed replies to a handler
 * chosen for each operation. Each public operation fills a request model with a namespace and the
 * device id, serializes it for the log in makeEnvelop, and passes it to send, which attaches the
 * caller's listeners to the handler before doRequest enqueues the call with retries. Successful
 * bodies are cut down to their m:return element and read into Return. Error bodies go through 401,
 * JSON, HTML and SOAP Fault branches in that order. inLoadingProcess is the one piece of state
 * shared by all calls.
 */
package com.calvinix.ones_api.soap

import com.calvinix.ones_api.base.CallUtils
import com.calvinix.ones_api.base.CallbackWithRetry
import com.calvinix.ones_api.soap.interfaces.ISoapModel
import com.calvinix.ones_api.soap.soap_models.base.BaseHandler
import com.calvinix.ones_api.soap.soap_models.base.EnvelopeRequest
import com.calvinix.ones_api.soap.soap_models.base.Fault
import com.calvinix.ones_api.soap.soap_models.base.Return
import com.calvinix.ones_api.soap.soap_models.methods.get_waypoint_zone_radius.request.WaypointZoneRadiusModelRequest
import com.calvinix.ones_api.soap.soap_models.methods.init_and_settings.AuthHandler
import com.calvinix.ones_api.soap.soap_models.methods.init_and_settings.request.AuthorizationModelRequest
import com.calvinix.ones_api.soap.soap_models.methods.logger_status.LoggerStatusHandler
import com.calvinix.ones_api.soap.soap_models.methods.logger_status.request.LoggerModelRequest
import com.calvinix.ones_api.soap.soap_models.methods.open_work_day.OpenDayHandler
import com.calvinix.ones_api.soap.soap_models.methods.open_work_day.request.OpenDayModelRequest
import com.calvinix.ones_api.soap.soap_models.methods.send_error.ErrorMsgHandler
import com.calvinix.ones_api.soap.soap_models.methods.send_error.request.ErrorMsgModelRequest
import com.calvinix.ones_api.soap.soap_models.methods.send_log_file.SendLogsFileHandler
import com.calvinix.ones_api.soap.soap_models.methods.send_log_file.request.SendLogFileModelRequest

import java.io.StringReader
import java.io.StringWriter

import okhttp3.Credentials
import okhttp3.ResponseBody

import org.json.JSONObject
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.parser.Parser
import org.simpleframework.xml.core.Persister
import org.slf4j.LoggerFactory

import retrofit2.Call
import retrofit2.Response

class SoapApiHelper(val serverAddress: String, val serverType: String) {

    val LOG = LoggerFactory.getLogger(SoapApiHelper::class.java)
    /**
     * Assigned once in init from SoapApiClient for this address and server type; every request in
     * this class goes through it.
     */
    private var soapApi: SoapApiInterface
    private var NAMESPACE_DEF = "http://dispatch.example/"
    /**
     * The derived namespaces are computed once at construction, so later changes to NAMESPACE_DEF
     * do not reach them.
     */
    private var NAMESPACE_ERR = NAMESPACE_DEF + "errorslog"
    private var NAMESPACE_SCH = NAMESPACE_DEF + "pda"
    private var NAMESPACE_MSG = NAMESPACE_DEF + "msg"
    /**
     * Set true just before a call is enqueued and false on failure, on any response, or when
     * retries run out; one flag serves all concurrent calls, so it drops to false as soon as any
     * one of them finishes.
     */
    var inLoadingProcess = false

    init {
        soapApi = SoapApiClient.getInstance(serverAddress, serverType)
    }


    fun doAuthorization(login: String, password: String, imei: String, programVersion: String, listeners: ArrayList<SoapApiListener>) {
        val requestModel = AuthorizationModelRequest()
        requestModel.nameSpace = NAMESPACE_SCH
        requestModel.pda_id = imei
        requestModel.gps = true
        requestModel.version = programVersion
        send(listeners, makeEnvelop(requestModel, true), login, password, imei, "init_and_settings", AuthHandler(), true)
    }

    fun getWayPointZoneRadius(login: String, password: String, imei: String, listeners: ArrayList<SoapApiListener>) {
        val requestModel = WaypointZoneRadiusModelRequest()
        requestModel.nameSpace = NAMESPACE_SCH
        requestModel.pda_id = imei
        // Uses the same init_and_settings action and an AuthHandler, so its reply goes through the
        // same handling as an authorization reply.
        send(listeners, makeEnvelop(requestModel, true), login, password, imei, "init_and_settings", AuthHandler(), true)
    }

    fun openRouteDay(routeID: String, currentLocation: String, login: String, password: String, imei: String, currentTime: String, listeners: ArrayList<SoapApiListener>) {
        val requestModel = OpenDayModelRequest()
        requestModel.nameSpace = NAMESPACE_SCH
        requestModel.pda_id = imei
        requestModel.id_route = routeID
        requestModel.location = currentLocation
        requestModel.time_push = currentTime
        send(listeners, makeEnvelop(requestModel, true), login, password, imei, "openRoute", OpenDayHandler(), true)
    }

    fun getLoggingStatus(login: String, password: String, imei: String, listeners: ArrayList<SoapApiListener>) {
        val requestModel = LoggerModelRequest()
        requestModel.nameSpace = NAMESPACE_SCH
        requestModel.pda_id = imei
        send(listeners, makeEnvelop(requestModel, true), login, password, imei, "logging", LoggerStatusHandler(), true)
    }

    fun sendErrorReport(msg: String, time: String, login: String, password: String, imei: String, listeners: ArrayList<SoapApiListener>) {
        val requestModel = ErrorMsgModelRequest()
        requestModel.nameSpace = NAMESPACE_ERR
        requestModel.pda_id = imei
        requestModel.message = msg
        requestModel.time_error = time
        send(listeners, makeEnvelop(requestModel, true), login, password, imei, "send_error", ErrorMsgHandler(), true)
    }

    /**
     * Logging is off for both the envelope and the reply, so the base64 payload never reaches the
     * debug log; the catch only covers exceptions thrown while building or enqueueing, since
     * replies arrive later through the handler.
     */
    fun sendArchiveToServer(fileName: String, fileInBase64String: String, login: String, password: String, imei: String, listeners: ArrayList<SoapApiListener>) {
        val responseHandler = SendLogsFileHandler()
        responseHandler.archFileName = fileName
        try {
            val request = SendLogFileModelRequest()
            request.nameSpace = NAMESPACE_SCH
            request.name = fileName
            request.file = fileInBase64String
            send(listeners, makeEnvelop(request, false), login, password, imei, "upload_file", responseHandler, false)

        } catch (e: Exception) {
            LOG.error("| " + fileName, e)
        }
    }

    /**
     * Serialization happens even when logging is off, so a model that Persister cannot write
     * throws here; the envelope object, not the string, is what goes to the API.
     */
    private fun makeEnvelop(requestModel: ISoapModel, writeToLogger: Boolean): EnvelopeRequest {
        val envelopeRequest = EnvelopeRequest()
        envelopeRequest.body.model = requestModel
        val bodySoap = serialization(envelopeRequest)
        if (writeToLogger) {
            LOG.debug("\n" + bodySoap)
        }
        return envelopeRequest
    }

    /* This function is a configuration sending moch that pick up handle for sending and working with model
      * handle is node object for exchanging model to server with it and it makes sending part universal
      * for all methods */
    private fun send(listeners: ArrayList<SoapApiListener>, requestEnvelop: EnvelopeRequest, login: String, password: String, imei: String, action: String, responseHandler: BaseHandler, writeToLogger: Boolean) {
        // Must run before doRequest, which iterates handler.listeners to send the start
        // notifications.
        responseHandler.listeners = listeners
        doRequest(requestEnvelop, login, password, imei, action, responseHandler, writeToLogger)
    }

    private fun doRequest(envelope: EnvelopeRequest, login: String, password: String, imei: String, method: String, handler: BaseHandler, writeToLogger: Boolean) {
        // Credentials.basic yields a "Basic" header value from login and password; the method name
        // is sent as the SOAPAction header.
        val token = Credentials.basic(login, password)
        val call = soapApi.doRequest(envelope, token, method)
        if (writeToLogger) {
            LOG.debug("method = " + method)
        }

        // An exception in one listener ends the loop for the listeners after it but does not stop
        // the request from being sent.
        try {
            for (listener: SoapApiListener in handler.listeners) {
                listener.onStartLoading()
            }
        } catch (e: Exception) {
            LOG.error("", e)
        }

        inLoadingProcess = true
        // Runs when the retry limit is reached: clears the flag, then tells every listener to stop
        // loading and reports an error that names the method.
        val doOnEndOfTryLimit: () -> Unit = {
            inLoadingProcess = false
            try {
                for (listener: SoapApiListener in handler.listeners) {
                    listener.onStopLoading()
                }
            } catch (e: Exception) {
                LOG.error("", e)
            }
            try {
                for (listener: SoapApiListener in handler.listeners) {
                    listener.onResponseError("Error of method request: " + method)
                }
            } catch (e: Exception) {
                LOG.error("", e)
            }
        }
        CallUtils.enqueueWithRetry(call, object : CallbackWithRetry<ResponseBody>(call, doOnEndOfTryLimit) {
            // Transport-level failure with no HTTP response; the handler receives the fixed string
            // "isError".
            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                inLoadingProcess = false
                handler.onException("isError")
                LOG.error("", t)
            }

            // Reached for every HTTP status; the 401 and HTML branches of processingOfError also
            // call onStopLoading, so listeners can receive it twice.
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                inLoadingProcess = false
                if (response.isSuccessful) {
                    processingOfSuccess(response, handler, writeToLogger, method)
                } else {
                    processingOfError(response, handler, writeToLogger, method)
                }
                try {
                    for (listener: SoapApiListener in handler.listeners) {
                        listener.onStopLoading()
                    }
                } catch (e: Exception) {
                    LOG.error("", e)
                }
            }
        }, doOnEndOfTryLimit)
    }

    internal fun processingOfSuccess(response: Response<ResponseBody?>, handler: BaseHandler, writeToLogger: Boolean, method: String) {
        // The body can be read only once; a null body makes the !! below throw inside onResponse.
        val s = response.body()?.string()
        if (writeToLogger) {
            LOG.debug(method + " isSuccessful = \n" + s)
        }
        // If the reply has neither m:return nor soap:Fault this yields "", which
        // deserializationOfResult fails to parse and turns into an empty Return that still reaches
        // onSuccess.
        val xml = getBodySOAPResponse(s!!)
        try {
            handler.onSuccess(deserializationOfResult(xml))
        } catch (e: Exception) {
            LOG.error("", e)
        }
    }

    internal fun processingOfError(response: Response<ResponseBody?>, handler: BaseHandler, writeToLogger: Boolean, method: String) {
        val e = response.errorBody()?.string()

        // A 401 is reported to listeners as an auth failure with an empty Fault, and the handler
        // itself is not called.
        if (response.code() == 401) {
            LOG.error("Unauthorized. Wrong password or login")
            try {
                for (listener: SoapApiListener in handler.listeners) {
                    listener.onStopLoading()
                    listener.onAuthFailure(Fault(), response.code())
                }
            } catch (e: Exception) {
                LOG.error("", e)
            }
            return
        }
        try {
            // Used as a test: a body that parses as a JSON object is only logged and nobody is
            // notified, while the usual XML body fails to parse, is logged, and falls through to
            // the checks below.
            JSONObject(e)
            LOG.error("1C server error: " + e + " "
                    + "\n" + "Данная ошибка появляется при добавлении новой функции в 1С SOAP" +
                    " - но нету прав у клиентов" + "\n" + "Или сервер был перезапущен")
            return
        } catch (ex: Exception) {
            LOG.error("", ex)
        }

        if (writeToLogger) {
            LOG.error(method + " isFailure = \n" + e)
        }

        if (e == null) {
            throw NullPointerException()
        }
        // Any occurrence of "html" anywhere in the text takes this branch; for example a 500 error
        // page gives the handler a Fault with code "401" and response code 500.
        if (Regex("html").containsMatchIn(e)) {
            if (writeToLogger) {
                LOG.error("Return HTML text")
            }
            handler.onFailure(htmlToXml(e), response.code())
            try {
                for (listener: SoapApiListener in handler.listeners) {
                    listener.onStopLoading()
                }
            } catch (e: Exception) {
                LOG.error("", e)
            }
            return
        }

        // Empty means neither m:return nor soap:Fault was found, and the handler is not called.
        val xmlFault = getBodySOAPResponse(e)
        if (xmlFault.isEmpty()) {
            LOG.error("Server response is Empty")
            LOG.error(method + " isFailure = \n" + e)
            return
        }

        try {
            handler.onFailure(deserializationOfFault(xmlFault, method), response.code())
        } catch (e: Exception) {
            LOG.error("", e)
        }
    }

    private fun htmlToXml(resp: String): Fault {
        // The page content is not read; every HTML reply maps to the same fixed code and message.
        val fault = Fault()
        fault.faultcode = "401"
        fault.faultstring = "Ошибка авторизации"
        return fault
    }

    /**
     * A new Persister is made on each call; a parse failure is logged and yields a default Return,
     * so callers see no exception for bad XML.
     */
    fun deserializationOfResult(xml: String): Return {
        val serializerBuilder = Persister()
        LOG.info("Deserialization Result : \n " + xml)
        val xmlWOSymbols = clearXml(xml)
        try {
            val result = serializerBuilder.read(Return::class.java, StringReader(xmlWOSymbols))
            LOG.info("Deserialization Result : OK")
            return result
        } catch (e: Exception) {
            LOG.error("", e)
            LOG.error(xml)
            return Return()
        }
    }

    /**
     * Mirrors deserializationOfResult: a parse failure yields a default Fault instead of throwing.
     */
    fun deserializationOfFault(xml: String, method: String): Fault {
        val serializerBuilder = Persister()
        LOG.info("Deserialization Fault : \n " + xml)
        val xmlWOSymbols = clearXml(xml)
        try {
            val fault = serializerBuilder.read(Fault::class.java, StringReader(xmlWOSymbols))
            LOG.info("Deserialization Fault : OK")
            return fault
        } catch (e: Exception) {
            LOG.error("", e)
            LOG.error(xml)
            return Fault()
        }
    }

    /**
     * Removes the literal "&nbsp". XML without a DTD does not declare that entity, and it would
     * fail parsing.
     */
    private fun clearXml(xml: String): String {
        var i = xml
        // Only the five characters are removed, so "a&nbsp;b" becomes "a;b".
        i = i.replace("&nbsp","")
        return i
    }

    /**
     * Its output is used only for logging in makeEnvelop.
     */
    private fun serialization(envelope: EnvelopeRequest): String {
        val serializerBuilder = Persister()
        val outputStream = StringWriter()
        serializerBuilder.write(envelope, outputStream)
        return outputStream.toString()
    }

    //<editor-fold desc="SOAP Response parsing">
    fun getBodySOAPResponse(response: String): String {
        // The XML parser keeps prefixed tag names such as m:return intact, and getElementsByTag
        // matches the full prefixed name.
        val doc: Document = Jsoup.parse(response, "", Parser.xmlParser())
        val returnNode = doc.getElementsByTag("m:return")
        // All text in the document is appended inside every m:return as a response_text element;
        // this runs before returnNode.toString, so the returned body includes it.
        if (doc.hasText()) {
            doc.getElementsByTag("m:return").append("<response_text>" + doc.text() + "</response_text>")
        }
        if (!returnNode.isEmpty()) {
            var body = returnNode.toString()
            // Any element carrying xsi:type triggers the regrouping of delivery notes.
            if (doc.getElementsByAttribute("xsi:type").isNotEmpty()) {
                body = addNoteListTags(doc)
            }
            return clearStrings(body)
        } else {
            val errorBody = doc.getElementsByTag("soap:Fault")
            if (!errorBody.isEmpty()) {
                return clearStrings(errorBody.toString())
            }
            return ""
        }
    }

    private fun addNoteListTags(doc: Document): String {
        // The collected elements keep their content after remove(), so they can be re-appended
        // under a new m:delivery_notes child of the first m:return, which the caller has already
        // checked exists.
        val return_ = doc.getElementsByTag("m:delivery_note")
        doc.getElementsByTag("m:delivery_note").remove()
        doc.getElementsByTag("m:return").get(0).appendElement("m:delivery_notes").append(return_.toString())
        return doc.getElementsByTag("m:return").toString()
    }

    private fun clearStrings(response: String): String {
        // Strips every "m:" and "soap:" substring, in text as well as in tags; for example
        // "<soap:Fault>" becomes "<Fault>".
        return response.replace(Regex("m:"), "")
                .replace(Regex("soap:"), "")
    }
    //</editor-fold>


}
