/*
 * Connection and timing settings: paired main and test server addresses, GPS ports and server
 * types, a test flag that is off by default, and a REST path.
 */
package com.calvinix.last_mile.repo.models.preferences_models

class SystemSettingsModel {
    var mainServerAddress: String = "https://app.example/"
    var testServerAddress: String = "https://test.app.example/"
    var mainGpsServerAddress: String = "http://app.example/"
    var mainGpsServerPort: String = "20332"
    var testGpsServerAddress: String = "http://test.app.example/"
    var testGpsServerPort: String = "20332"
    var isTest: Boolean = false
    var mainServerType: String = "client"
    var testServerType: String = "client"

    var restApiString: String = "api/hs/rest/"
    /**
     * These numeric values are stored as text, so readers must parse them before use.
     */
    var serverTimeOut: String = "20"
    var checkRouteVersionInterval: String = "4"
    var sendLoggingInterval: String = "5"
    var wialonSendingInterval: String = "2"
}
