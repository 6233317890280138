/*
 * Open class holding a map position and zoom, all starting at zero.
 */
package com.calvinix.last_mile.repo.models.preferences_models

open class MapState {
    var lat: Double = 0.0
    var lon: Double = 0.0
    var zoom: Double = 0.0
}
