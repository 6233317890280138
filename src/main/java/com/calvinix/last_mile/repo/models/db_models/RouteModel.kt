/*
 * Mutable route summary with a default for each field. Start and end times are strings, while
 * routeDate is a Long.
 */
package com.calvinix.last_mile.repo.models.db_models

class RouteModel {
    var id: String = ""
    var number: Int = 0
    var numberOfTask: Int = 0
    var routeDate: Long = 0
    var transport: String = ""
    var driver: String = ""
    var userType: String = ""
    var numberOfWarehouses: Int = 0
    var numberOfPoints: Int = 0
    var distance: Int = 0
    var time: Int = 0
    var value: Int = 0
    var endTime: String = ""
    var startTime: String = ""
    var comment: String = ""
}
