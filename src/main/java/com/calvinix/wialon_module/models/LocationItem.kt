package com.calvinix.wialon_module.models

/**
 * One track point as the Wialon packs carry it. locationTime is in epoch seconds; the others are
 * degrees (lat, lon, bear), metres (alt, acc) and the speed as the location reports it.
 */
open class LocationItem {
    var locationTime: Long = 0
    var alt: Double = 0.0
    var acc: Double = 0.0
    var bear: Double = 0.0
    var speed: Double = 0.0
    var lat: Double = 0.0
    var lon: Double = 0.0
}
