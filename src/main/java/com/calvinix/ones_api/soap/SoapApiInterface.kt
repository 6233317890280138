/*
 * Retrofit endpoint that posts a SOAP envelope to the client's base URL, with the operation in
 * SOAPAction and credentials in Authorization, returning the raw body.
 */
package com.calvinix.ones_api.soap

import com.calvinix.ones_api.soap.soap_models.base.EnvelopeRequest

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface SoapApiInterface {

    @Headers("Content-Type: text/xml;charset=UTF-8", "User-Agent: Android/SOAP")
    @POST(".")
    fun doRequest(@Body envelope: EnvelopeRequest, @Header("Authorization") token: String, @Header("SOAPAction") action: String): Call<ResponseBody>

}
