/*
 * Converts a JSON array of route tasks into RouteTask objects. Each element is reparsed from its
 * text by toModel, and that task's positions go through TaskPositionMapper. Errors are logged
 * rather than thrown at every level, so a bad task still appears in the list as a partly or wholly
 * default RouteTask. The optional parts (partial-issuance flag, additional services, notices,
 * positions) are read in separate try blocks after the core fields, so each can fail on its own.
 */
package com.valtalix.integration.ones_mobile.mappers

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.calvinix.last_mile.repo.models.db_models.AdditionalService
import com.calvinix.ones_api.rest.methods.day_route.response.RouteTask
import org.json.JSONArray
import org.json.JSONObject
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class RouteTaskMapper {

    val taskPositionMapper: TaskPositionMapper = TaskPositionMapper()

    /**
     * Malformed array text gives an empty list. Since toModel catches its own errors, the loop
     * always runs to the end once the array parses.
     */
    fun toModels(strJson: String):List<RouteTask> {
        val result = ArrayList<RouteTask>()
        try {
            val inJson = JSONArray(strJson)
            val jsonLen = inJson.length()
            for (i in 0 until jsonLen) {
                val model = toModel(inJson.get(i).toString())
                result.add(model)
            }
        }catch (e: Exception){
            LOG.error("", e)
        }
        return result
    }

    /**
     * optString and optInt give "" or 0 for missing keys, while each getInt, getDouble or
     * getBoolean throws when its key is absent or can't be converted.
     */
    fun toModel(strJson: String): RouteTask {
        val result = RouteTask()
        try {
            val inJson = JSONObject(strJson)

            result.apply {

                extraID = inJson.optString("extraID")
                address = inJson.optString("address")
                arrivalTime = inJson.optString("arrivalTime")
                availabilityWindows = inJson.optString("availabilityWindows")
                comment = inJson.optString("comment")
                commodity = inJson.optString("commodity")
                contactPerson = inJson.optString("contactPerson")
                // A throw here, or at any get call below, ends the apply block and skips every
                // later try block, leaving the fields set so far in place. For example, a missing
                // "distance" keeps extraID through intervalType but leaves lat onward and all
                // optional parts at their defaults.
                contactNumbers = inJson.getInt("contactNumbers")
                contactPhone = inJson.optString("contactPhone")
                contactTypes = inJson.optString("contactTypes")
                intervalType = inJson.optInt("intervalType")
                distance = inJson.getInt("distance")
                lat = inJson.getDouble("lat")
                lon = inJson.getDouble("lon")
                paid = inJson.getDouble("paid")
                value = inJson.getDouble("value")
                volume = inJson.getDouble("volume")
                weight = inJson.getDouble("weight")
                number = inJson.getInt("number")
                taskTime = inJson.getInt("taskTime")
                needPay = inJson.getBoolean("needPay")
                requiredPayment = inJson.getBoolean("requiredPayment")
                amountOfPayment = inJson.getDouble("amountOfPayment")
                shippingPayment = inJson.getBoolean("shippingPayment")
                amountOfShippingPayment = inJson.getDouble("amountOfShippingPayment")
                downtime = inJson.getInt("downtime")
                endTime = inJson.optString("endTime")
                startTime = inJson.optString("startTime")
                endWaypoint = inJson.optString("endWaypoint")
                failReason = inJson.optString("failReason")
                taskID = inJson.optString("taskID")
                deliveryCode = inJson.optString("deliveryCode")
                warehouseID = inJson.optString("warehouseID")
                waypointID = inJson.optString("waypointID")
                addLoadingWarehouseId = inJson.optString("addLoadingWarehouseID")
                startWaypoint = inJson.optString("startWaypoint")
                status = inJson.optString("status")
                track = inJson.optString("track")
                travelTime = inJson.getInt("travelTime")
                pointContact = inJson.optString("pointContact")
            }

            try {
                result.prohibitionOfPartialIssuance = inJson.getBoolean("prohibitionOfPartialIssuance")
            } catch (e: Exception){
                LOG.error("ProhibitionOfPartialIssuance is null")
            }

            try {
                // The anonymous TypeToken keeps the List element type at runtime, so Gson builds
                // AdditionalService objects rather than generic maps.
                val type = object : TypeToken<List<AdditionalService>>() {}.type
                result.additionalServices = Gson().fromJson(inJson.getString("additionalServices"), type)
            } catch (e: Exception){
                LOG.error("Additional services is null")
            }

            try {
                val jsonArray = inJson.getJSONArray("noticeList")
                val jsonLen = jsonArray.length()
                for (i in 0 until jsonLen) {
                    // Each element is stored as its string form and appended to the list already
                    // on the result. A missing or non-array "noticeList" leaves that list as it
                    // was.
                    result.noticeList.add(jsonArray.get(i).toString())
                }
            } catch (e: Exception){
                LOG.error("", e)
            }

            try {
                // taskPositionMapper.toModels logs its own errors, so this catch handles only a
                // missing or non-array "position", which leaves the existing position value
                // untouched.
                result.position = taskPositionMapper.toModels(inJson.getJSONArray("position").toString())
            }catch (e: Exception){
                //Это нормально ! Так как может быть, что в нет позиции
                LOG.error("Это нормально ! Так как может быть, что в нет позиции")
            }
        }catch (e: Exception){
            LOG.error("", e)
        }
        return result
    }

    companion object {
        private val LOG: Logger = LoggerFactory.getLogger(RouteTaskMapper::class.java)
    }

}
