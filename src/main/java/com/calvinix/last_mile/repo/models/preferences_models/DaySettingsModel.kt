/*
 * Per-day settings: a zone radius defaulting to 150 and two dates stored as Long.
 */
package com.calvinix.last_mile.repo.models.preferences_models

class DaySettingsModel {
    var wayPointsZoneRadius: Int = 150
    var chosenDate: Long = 0
    var scheduleDate: Long = 0
}
