package com.calvinix.last_mile.repo.database.interfaces

import com.calvinix.last_mile.repo.models.db_models.LocationModel

// Tracking cache callbacks; every callback has an empty default so implementers override only what they need.
interface TrackingCacheListener {
    fun onReceiveCacheSize(size: Long) {
    }

    fun onReceiveCacheTackLocations(items: List<LocationModel>) {
    }
}
