/*
 * Declares the Retrofit endpoints the client calls, each returning an unparsed Call<ResponseBody>
 * that callers read themselves. Relative paths resolve against the base URL of the Retrofit
 * instance, and the token travels in the Authorization header. The three universal methods serve
 * any path: the path and query map are supplied at call time, and only the POST and PUT variants
 * carry a body. Since @Path encodes by default, a requestPath such as a/b is sent as a%2Fb rather
 * than as two segments.
 */
package com.calvinix.ones_api.rest

import com.calvinix.ones_api.rest.methods.TaskPositionRejectionRequest
import com.calvinix.ones_api.rest.methods.TaskPositionUndoRequest
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface IRestApi {

    @POST
    fun authorization(login: String,
                      password: String): Call<ResponseBody>

    /**
     * Query names must match what the server reads: this endpoint sends pda_id, while the position
     * endpoints send pdaID.
     */
    @GET("getRouteFull")
    fun getFullRouteForTransport(@Header("Authorization") token: String,
                                 @Query("pda_id") pdaId: String,
                                 @Query("day") date: String,
                                 @Query("android_version") androidVersion: String,
                                 @Query("phone_model") phoneModel: String,
                                 @Query("version") version: String): Call<ResponseBody>

    @GET("getRouteVersionForDate")
    fun getRouteInfoForDate(@Header("Authorization") token: String,
                            @Query("date") date: String): Call<ResponseBody>

    /**
     * contactType is sent as its decimal text, so 2 becomes phone_type=2.
     */
    @GET("callByIP")
    fun callByIP(@Header("Authorization") token: String,
                 @Query("task_id") taskID: String,
                 @Query("pda_id") imei: String,
                 @Query("phone_type") contactType: Int): Call<ResponseBody>

    @GET("delivery_status_notes")
    fun getStatusNotes(@Header("Authorization") token: String): Call<ResponseBody>

    /**
     * Sends dataItem as the request body together with the pdaID query value.
     */
    @PUT("positionRejection")
    fun rejectTaskPosition(@Header("Authorization") token: String,
                           @Query("pdaID") imei: String,
                           @Body dataItem: TaskPositionRejectionRequest): Call<ResponseBody>

    @PUT("positionUndo")
    fun undoTaskPosition(@Header("Authorization") token: String,
                         @Query("pdaID") imei: String,
                         @Body dataItem: TaskPositionUndoRequest): Call<ResponseBody>

    //Universal API for Post methods
    @POST("{path}")
    fun sendUniversalPostRequest(@Header("Authorization") token: String,
                                 @Path("path") requestPath: String,
                                 @QueryMap options: Map<String, String>,
                                 @Body dataItem: Any?): Call<ResponseBody>

    //Universal API for Put methods
    @PUT("{path}")
    fun sendUniversalPutRequest(@Header("Authorization") token: String,
                                @Path("path") requestPath: String,
                                @QueryMap options: Map<String, String>,
                                @Body dataItem: Any?): Call<ResponseBody>

    //Universal API for Get methods
    @GET("{path}")
    fun sendUniversalGetRequest(@Header("Authorization") token: String,
                                @Path("path") requestPath: String,
                                @QueryMap options: Map<String, String>): Call<ResponseBody>
}
