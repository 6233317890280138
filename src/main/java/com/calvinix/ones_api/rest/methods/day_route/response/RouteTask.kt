/*
 * Mutable model of one task in a day route, holding its address, timing, payment, load and
 * coordinates, with its goods as TaskPosition items and extra services as AdditionalService
 * entries. Every field has a default, so missing values stay zero, false or empty.
 */
package com.calvinix.ones_api.rest.methods.day_route.response

import com.calvinix.last_mile.repo.models.db_models.AdditionalService

class RouteTask {
    var address = ""
    var arrivalTime = ""
    var availabilityWindows = ""
    var comment = ""
    var commodity = ""
    var contactNumbers = 0
    var contactPerson = ""
    var contactPhone = ""
    var contactTypes = ""
    var distance = 0
    var downtime = 0
    var endTime = ""
    var endWaypoint = ""
    var failReason = ""
    var intervalType = 0
    var number = 0
    var requiredPayment = false
    var paid = 0.0
    var prohibitionOfPartialIssuance = false
    var travelTime = 0
    var value = 0.0
    var volume = 0.0
    var weight = 0.0
    var extraID = ""
    var taskID = ""
    var deliveryCode = ""
    var warehouseID = ""
    var waypointID = ""
    var taskTime = 0
    var amountOfPayment = 0.0
    var amountOfShippingPayment: Double = 0.0
    var shippingPayment = false
    var addLoadingWarehouseId: String = ""
    var noticeList = ArrayList<String>()
    var additionalServices = ArrayList<AdditionalService>()
    /**
     * Held as a plain string, not as a PointContact object.
     */
    var pointContact = ""
    /**
     * Read-only list, so it must be replaced whole rather than appended to.
     */
    var position = listOf<TaskPosition>()
    var startTime = ""
    var startWaypoint = ""
    var status = ""
    var track = ""
    var needPay = false
    /**
     * Coordinates default to 0.0.
     */
    var lat = 0.0
    var lon = 0.0
}
