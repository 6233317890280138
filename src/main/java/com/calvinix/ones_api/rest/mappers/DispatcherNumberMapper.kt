package com.calvinix.ones_api.rest.mappers

import com.calvinix.ones_api.rest.methods.dispatcher_number.response.DispatcherNumberResponse
import org.json.JSONObject
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class DispatcherNumberMapper {
    private val LOG: Logger = LoggerFactory.getLogger(DispatcherNumberMapper::class.java)

    /**
     * Reads {"number": "..."}. Invalid JSON or a missing key is logged and leaves the number empty.
     */
    fun toModel(strJson: String): DispatcherNumberResponse {
        val model = DispatcherNumberResponse()
        try {
            val json = JSONObject(strJson)
            model.number = json.getString("number")
        } catch (e: Exception) {
            LOG.error("", e)
        }

        return model
    }
}
