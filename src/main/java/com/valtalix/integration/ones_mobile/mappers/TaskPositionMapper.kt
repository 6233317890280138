/*
 * Builds TaskPosition objects from a JSON array of positions, one per element, for
 * RouteTaskMapper. Errors are logged and never thrown, so an unparsable array gives an empty list
 * and an unparsable element gives a default TaskPosition.
 */
package com.valtalix.integration.ones_mobile.mappers

import com.calvinix.ones_api.rest.methods.day_route.response.TaskPosition
import org.json.JSONArray
import org.json.JSONObject
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class TaskPositionMapper {

    fun toModels(strJson: String):List<TaskPosition> {
        val result = ArrayList<TaskPosition>()
        try {
            val inJson = JSONArray(strJson)
            val jsonLen = inJson.length()
            for (i in 0 until jsonLen) {
                result.add(toModel(inJson.get(i).toString()))
            }
        } catch (e: Exception) {
            LOG.error("", e)
        }
        return result
    }

    fun toModel(strJson: String):TaskPosition {
        val result = TaskPosition()
        try {
            val inJson = JSONObject(strJson)
            result.apply {
                // guid and id are required: getString throws if either is missing, which stops the
                // apply block, so a missing guid leaves every field at its default.
                guid = inJson.getString("guid")
                id = inJson.getString("id")
                taskID = inJson.optString("taskID")
                deliveryCode = inJson.optString("deliveryCode")
                description = inJson.optString("description")
                notes = inJson.optString("notes")
                number = inJson.optInt("number")
                positionStatus = inJson.optString("positionStatus")
                // Missing numbers fall back to NaN for optDouble (price, value) and to 0 for
                // optInt (number, quantity, returned).
                price = inJson.optDouble("price")
                quantity = inJson.optInt("quantity")
                returned = inJson.optInt("returned")
                value = inJson.optDouble("value")
                barcode = inJson.optString("barCode")
                vendorCode = inJson.optString("vendorCode")
            }
        } catch (e: Exception) {
            LOG.error("", e)
        }
        return result
    }

    companion object {
        private val LOG: Logger = LoggerFactory.getLogger(TaskPositionMapper::class.java)
    }

}
