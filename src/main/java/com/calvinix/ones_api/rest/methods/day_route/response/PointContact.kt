/*
 * Holds one contact's name, phone and type, all empty by default.
 */
package com.calvinix.ones_api.rest.methods.day_route.response

class PointContact {
    var fullName = ""
    var phoneNumber = ""
    var contactType = ""
}
