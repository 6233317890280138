/*
 * User account state: credentials, IMEI, feature flags and SIM slot; logging and tracking start
 * on, while authorization, admin mode and IP telephony start off.
 */
package com.calvinix.last_mile.repo.models.preferences_models

class UserModel {
    var login: String = ""
    var password: String = ""
    var imei: String = ""
    var isNeedLogging: Boolean = true
    var isWialonTracking: Boolean = true
    var isAuthorized: Boolean = false
    var isUseIPTelephony: Boolean = false
    var baseSimSlot: Int = 0
    var adminMode: Boolean = false
    var userType: String = ""
}
