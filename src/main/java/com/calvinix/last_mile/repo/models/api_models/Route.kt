package com.calvinix.last_mile.repo.models.api_models

/**
 * A route as the server describes it; distance in meters.
 */
class Route {
    var distance: Int = 0
}
