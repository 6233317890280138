package com.calvinix.last_mile.utils.utils

/**
 * A point on a plane; for geo points x is the latitude and y the longitude.
 */
class Point2D {
    var x: Double = 0.0
    var y: Double = 0.0
}
