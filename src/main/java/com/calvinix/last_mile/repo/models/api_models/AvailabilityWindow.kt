package com.calvinix.last_mile.repo.models.api_models

/**
 * A delivery window; both times are "HH:mm:ss" texts.
 */
class AvailabilityWindow {
    var startTime: String = ""
    var endTime: String = ""
}
