/*
 * Builds a Retrofit implementation of SoapApiInterface. Each getInstance call creates a new OkHttp
 * client and Retrofit instance, using serverTimeOut-second timeouts and both XML and JSON
 * converters.
 */
package com.calvinix.ones_api.soap

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import org.simpleframework.xml.convert.AnnotationStrategy
import org.simpleframework.xml.core.Persister

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.simplexml.SimpleXmlConverterFactory

object SoapApiClient {
    val serverTimeOut: Long = 180

    fun getInstance(serverAddress: String, serverType: String): SoapApiInterface {
        val strategy = AnnotationStrategy()
        val serializer = Persister(strategy)

        val client = OkHttpClient.Builder()
                .connectTimeout(serverTimeOut, TimeUnit.SECONDS)
                .writeTimeout(serverTimeOut, TimeUnit.SECONDS)
                .readTimeout(serverTimeOut, TimeUnit.SECONDS)
                .build()

        // Retrofit requires a baseUrl that ends in a slash, and the fixed suffix supplies it. A
        // serverAddress with its own trailing slash would produce a double slash.
        val serverLink = "$serverAddress/$serverType/ws/pda/"

        // Retrofit asks converter factories in the order they were added, so the SimpleXml
        // converter is tried before Gson.
        val retrofit = Retrofit.Builder()
                .baseUrl(serverLink)
                .client(client)
                .addConverterFactory(SimpleXmlConverterFactory.create(serializer))
                .addConverterFactory(GsonConverterFactory.create())
                .build()

        return retrofit.create(SoapApiInterface::class.java)!!
    }

}
