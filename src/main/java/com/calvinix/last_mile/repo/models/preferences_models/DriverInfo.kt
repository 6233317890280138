/*
 * Holds the driver's user name, user type and transport as text, all empty by default.
 */
package com.calvinix.last_mile.repo.models.preferences_models

class DriverInfo {
    var userName: String = ""
    var userType: String = ""
    var transport: String = ""
}
