/*
 * One goods line of a route task, holding its quantities, prices, identifiers and status text, all
 * defaulting to zero or empty.
 */
package com.calvinix.ones_api.rest.methods.day_route.response

class TaskPosition {
    var number = 0
    var price = 0.0
    var quantity = 0
    var returned = 0
    var value = 0.0
    var guid = ""
    var id = ""
    var taskID = ""
    var deliveryCode = ""
    var description = ""
    var notes = ""
    var positionStatus = ""
    var barcode = ""
    var vendorCode = ""
}
