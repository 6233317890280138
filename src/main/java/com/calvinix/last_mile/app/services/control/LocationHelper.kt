/*
 * Keeps one Android LocationListener registered: the GPS provider's when it is enabled, otherwise
 * the network provider's. Each fix becomes a LocationModel with a timestamp in seconds corrected
 * by the stored server time delta, is saved through TrackingCacheHelper, and is broadcast to the
 * app's own package. onStart runs checkProviders and onDestroy removes both listeners; in between,
 * status events from the GPS listener can switch providers. setGpsListener uses currentPeriod to
 * skip a request for the period already in place, and only checkProviders updates currentPeriod.
 */
package com.calvinix.last_mile.app.services.control

import android.content.Context
import android.content.Intent
import android.location.GpsStatus
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable

import com.google.gson.Gson
import com.calvinix.last_mile.app.App
import com.calvinix.last_mile.repo.AppRepo
import com.calvinix.last_mile.repo.database.TrackingCacheHelper
import com.calvinix.last_mile.repo.database.interfaces.TrackingCacheListener
import com.calvinix.last_mile.repo.models.db_models.LocationModel
import com.calvinix.last_mile.utils.utils.GPS_REFRESH_PERIOD
import com.calvinix.last_mile.utils.utils.MIN_DISTANCE
import com.calvinix.last_mile.utils.utils.NETWORK_REFRESH_PERIOD
import com.calvinix.last_mile.utils.utils.Utils

import org.koin.standalone.KoinComponent
import org.koin.standalone.inject
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * The request period also selects the provider: 5000 ms means GPS and 4000 ms means network.
 * currentPeriod stores the period last requested.
 */
class LocationHelper(val context: Context) : TrackingCacheListener, KoinComponent {

    var LOG: Logger = LoggerFactory.getLogger(LocationHelper::class.java)

    /**
     * Resolved lazily by Koin on first use, which is the first saved fix.
     */
    private val cacheHelper: TrackingCacheHelper by inject()
    private val mRepo = AppRepo
    /**
     * Fetched once when the helper is built, so the Context must supply the location service.
     */
    private val locationManager: LocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private var gpsLocationListener: LocationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            // This two-argument call resolves to the helper's private onLocationChanged, not to
            // this override, so it does not recurse. The tag only labels the log.
            onLocationChanged(location, "gpsLocationListener")
        }

        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
            LOG.debug("gpsLocationListener")
            LOG.debug("status : $status")
            // Forwards to the helper's onStatusChanged, which may switch providers. The network
            // listener below has no such forwarding, so only GPS status drives switching.
            onStatusChanged(status, provider)
        }

        override fun onProviderEnabled(provider: String) {
            LOG.debug("gpsLocationListener")
        }

        override fun onProviderDisabled(provider: String) {
            LOG.debug("gpsLocationListener")
        }
    }

    private var networkLocationListener: LocationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            onLocationChanged(location, "networkLocationListener")
        }

        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
            LOG.debug("networkLocationListener")
        }

        override fun onProviderEnabled(provider: String) {
            LOG.debug("networkLocationListener")
        }

        override fun onProviderDisabled(provider: String) {
            LOG.debug("networkLocationListener")
        }
    }

    /**
     * Starts at 0, so the first setGpsListener call never returns early.
     */
    var currentPeriod = 0L
    var gpsEvent = ""

    fun onStart() {
        LOG.debug("")

        checkProviders()
    }

    fun onDestroy() {
        LOG.debug("")

        removeLocationListeners()
    }

    fun checkProviders() {
        LOG.debug("")

        try {
            val isGPS: Boolean = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val isNETWORK: Boolean = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            LOG.debug("isGPS:$isGPS isNET:$isNETWORK")
            // If neither provider is enabled, nothing is registered and currentPeriod keeps its
            // old value.
            when {
                isGPS -> {
                    // setGpsListener compares against currentPeriod, so it must run before
                    // currentPeriod is updated; the other order would make it return early.
                    setGpsListener(GPS_REFRESH_PERIOD)
                    currentPeriod = GPS_REFRESH_PERIOD
                }
                isNETWORK -> {
                    setGpsListener(NETWORK_REFRESH_PERIOD)
                    currentPeriod = NETWORK_REFRESH_PERIOD

                    // With only the network provider on and no connection, a connection-check
                    // broadcast goes out after 10 seconds. Handler() needs a Looper on the calling
                    // thread; without one the constructor throws and the catch below logs it.
                    if (!App.instance.hasConnection()) {
                        Handler().postDelayed({
                            val intent = Intent("com.calvinix.last_mile.CHECK_CONNECTION_ACTION")
                            context.sendBroadcast(intent)
                        }, 10000)
                    }
                }
            }
        } catch (e: Exception) {
            LOG.error("", e)
        }
    }


    // 5000 ms selects the GPS provider, any other period the network provider
    private fun setGpsListener(period: Long) {
        LOG.debug("period:$period")

        if (currentPeriod == period) {
            LOG.debug("Same provider -> period:$period currentPeriod:$currentPeriod")
            return
        }

        // Both listeners are removed before the new request, so at most one is registered
        // afterwards, and none if the request fails.
        removeLocationListeners()

        var listener = gpsLocationListener
        val provider: String
        if (period == GPS_REFRESH_PERIOD) {
            LOG.debug("Change to GPS_PROVIDER")
            provider = LocationManager.GPS_PROVIDER
        } else {
            listener = networkLocationListener
            LOG.debug("Change to NETWORK_PROVIDER")
            provider = LocationManager.NETWORK_PROVIDER
        }
        try {
            locationManager.requestLocationUpdates(provider, period, MIN_DISTANCE, listener)
        } catch (e: Exception) {
            LOG.error("", "Unable to start GPS provider. ${e.stackTrace}")
        }
    }


    private fun removeLocationListeners() {
        locationManager.removeUpdates(networkLocationListener)
        locationManager.removeUpdates(gpsLocationListener)
    }

    fun onStatusChanged(status: Int, provider: String) {
        // Started and first-fix events ask for GPS. A stopped event notifies the UI and falls back
        // to network only when the GPS provider is actually disabled. setGpsListener drops any
        // request for the current period.
        when (status) {
            GpsStatus.GPS_EVENT_STARTED -> {
                LOG.debug("$provider GPS_EVENT_STARTED")
                setGpsListener(GPS_REFRESH_PERIOD)
            }
            GpsStatus.GPS_EVENT_STOPPED -> {
                LOG.debug("$provider GpsStatus_GPS_EVENT_STOPPED")
                if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    context.sendBroadcast(Intent("com.calvinix.last_mile.app.ui.main.GPS_IS_DEACTIVATE_FILTER"))
                    setGpsListener(NETWORK_REFRESH_PERIOD)
                } else {
                    setGpsListener(GPS_REFRESH_PERIOD)
                }
            }
            GpsStatus.GPS_EVENT_FIRST_FIX -> {
                LOG.debug("$provider GPS_EVENT_FIRST_FIX")
                setGpsListener(GPS_REFRESH_PERIOD)
            }
        }
    }

    private fun onLocationChanged(location: Location, tag: String) {
        // The provider flags are only logged here.
        val isGPS: Boolean = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val isNETWORK: Boolean = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        val timeDelta = mRepo.currentTimeInfo.timeDelta
        LOG.debug("GPS is enabled:$isGPS. Network is enabled:$isNETWORK. listener type $tag | Time delta: $timeDelta")

        //Get location
        val locationModel = LocationModel()
        locationModel.alt = Utils.getInSixDig(location.altitude)
        locationModel.acc = Utils.getInSixDig(location.accuracy.toDouble())
        locationModel.bear = Utils.getInSixDig(location.bearing.toDouble())
        // Device clock shifted by the server delta, in whole seconds: now 1,000,500 ms with a
        // delta of 2,000 ms gives 998 after integer division. time mirrors locationTime.
        locationModel.locationTime = (System.currentTimeMillis() - timeDelta) / 1000
        locationModel.time = locationModel.locationTime
        locationModel.speed = Utils.getInSixDig(location.speed.toDouble())
        locationModel.lat = Utils.getInSixDig(location.latitude)
        locationModel.lon = Utils.getInSixDig(location.longitude)

        LOG.debug("$tag|\n${Gson().toJson(locationModel)}")

        writeLocation(locationModel)
        val intent = Intent("com.calvinix.last_mile.app.ui.main.NEW_LOCATION")
        intent.setPackage(context.packageName)
        // The cast to Parcelable means LocationModel must implement it, or this throws
        // ClassCastException. setPackage keeps the broadcast within this app.
        intent.putExtra("com.calvinix.last_mile.app.ui.main.NEW_LOCATION", locationModel as Parcelable)
        context.sendBroadcast(intent)
    }

    private fun writeLocation(location: LocationModel) {
        LOG.debug("")
        // Passes this helper as the TrackingCacheListener for the save; its onReceiveCacheSize
        // below only logs the size.
        cacheHelper.saveLocationInfo(location, arrayListOf(this))
    }

    override fun onReceiveCacheSize(size: Long) {
        LOG.debug("size:$size")
    }
}
