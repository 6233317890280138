package com.calvinix.network

import com.calvinix.ones_api.rest.IRestApi

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RestApiClient {
    /**
     * Seconds, applied to connect, write and read alike, as for the SOAP client.
     */
    val serverTimeOut: Long = 180

    /**
     * Builds a new client for baseApiUrl, which must end in "/". Request bodies are written as
     * JSON by Gson from the object's runtime class.
     */
    fun getInstance(baseApiUrl: String): IRestApi {
        val client = OkHttpClient.Builder()
                .connectTimeout(serverTimeOut, TimeUnit.SECONDS)
                .writeTimeout(serverTimeOut, TimeUnit.SECONDS)
                .readTimeout(serverTimeOut, TimeUnit.SECONDS)
                .build()

        val retrofit = Retrofit.Builder()
                .baseUrl(baseApiUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()

        return retrofit.create(IRestApi::class.java)
    }
}
