/*
 * Robolectric tests of ControlService. The first checks that creating it puts it in the foreground
 * with its notification, adds a ServerHelper to AppRepo and registers a GPS listener, and that
 * destroying it undoes each. The second drives its periodic ticks by advancing the main looper's
 * clock: cached task changes are sent to the OneCServer, and the route is reloaded only when the
 * route version changes. The third checks that GPS fixes reach the track cache and a broadcast,
 * and that a stopped GPS provider is replaced by the network provider.
 */
package com.calvinix.last_mile.services

import android.app.NotificationManager
import android.content.Context
import android.location.GpsStatus
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import com.calvinix.last_mile.TestSupport
import com.calvinix.last_mile.app.App
import com.calvinix.last_mile.app.services.control.ControlService
import com.calvinix.last_mile.app.services.control.ServerHelper
import com.calvinix.last_mile.repo.AppRepo
import com.calvinix.last_mile.repo.models.db_models.LocationModel
import com.calvinix.last_mile.repo.models.db_models.TaskModel
import com.calvinix.last_mile.utils.utils.CHANNEL_ID
import com.calvinix.last_mile.utils.utils.CONTROL_FOREGROUND_ID
import com.calvinix.stubs.OneCServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ControlServiceTest {
    /**
     * Set only by the test that starts a server; stop() skips it when null.
     */
    private var oneC: OneCServer? = null
    /**
     * Getters rather than stored values, so each access reads the App.instance of the running
     * test.
     */
    private val app get() = App.instance
    private val locations get() = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val notifications get() = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @After
    fun stop() {
        oneC?.stop()
    }

    @Test
    fun runsInTheForegroundWithItsNotificationHostingServerAndLocationHelpers() {
        // No server: only the service's set-up and tear-down are checked.
        Jobs.configure(null, chosenDate = TestSupport.day())
        val controller = Robolectric.buildService(ControlService::class.java).create()
        val service = shadowOf(controller.get())
        assertEquals(CONTROL_FOREGROUND_ID, service.lastForegroundNotificationId)
        assertEquals(CHANNEL_ID, service.lastForegroundNotification.channelId)
        assertNotNull(notifications.getNotificationChannel(CHANNEL_ID))
        assertTrue(AppRepo.listeners.any { it is ServerHelper })
        // Exactly one listener on the GPS provider after create.
        assertEquals(1, shadowOf(locations).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size)

        controller.destroy()
        // destroy must undo create: the foreground is stopped, ServerHelper leaves
        // AppRepo.listeners and no location listener remains on any provider.
        assertTrue(service.isForegroundStopped)
        assertTrue(AppRepo.listeners.none { it is ServerHelper })
        assertTrue(shadowOf(locations).locationUpdateListeners.isEmpty())
    }

    @Test
    fun monitoringSendsCachedChangesThenReloadsTheRouteOnlyWhenItsVersionChanged() {
        // Also stored in the field so stop() shuts the server down after the test.
        val oneC = TestSupport.startOneC().also { oneC = it }
        Jobs.configure(oneC, chosenDate = TestSupport.day())
        // a change made offline waits in the cache
        AppRepo.insertTaskToCache(TaskModel().apply {
            // timeOfLastChange is the chosen day plus 36 000 000 ms, i.e. ten hours into it.
            id = "T-0001"; status = "REJECTED"; fail_reason = "R-01"; timeOfLastChange = TestSupport.day() + 36_000_000
        }, null)
        // The cache write has no listener, so the count is polled before the service starts,
        // ensuring its first tick finds the change.
        Jobs.waitFor("change cached") { Jobs.cachedTasks() == 1 }
        Robolectric.buildService(ControlService::class.java).create()

        // the first tick sends it and deletes it once the 1C stand-in accepted it
        Jobs.advance(Duration.ofSeconds(5))
        // Both must hold: the server records status REJECTED for T-0001 and the cached change has
        // been deleted.
        Jobs.waitFor("change accepted") { oneC.taskStatus("T-0001") == "REJECTED" && Jobs.cachedTasks() == 0 }

        // the next tick finds a new route version: the route is loaded again and announced
        Jobs.advance(Duration.ofSeconds(5))
        // The reloaded local task carries REJECTED, the status the server now holds for it.
        Jobs.waitFor("route reloaded") { Jobs.localTasks(TestSupport.day()).any { it.id == "T-0001" && it.status == "REJECTED" } }
        // The notification posted with this id when the new route is announced must exist.
        assertNotNull(shadowOf(notifications).getNotification(93799924))

        // three minutes on, the version is the same: nothing is loaded
        val loads = oneC.receivedMethods().count { it == "getRouteFull" }
        val checks = oneC.receivedMethods().count { it == "getRouteVersion" }
        Jobs.advance(Duration.ofMinutes(3))
        // A new getRouteVersion call shows a tick ran within the three minutes.
        Jobs.waitFor("version checked") { oneC.receivedMethods().count { it == "getRouteVersion" } > checks }
        // settle gives any getRouteFull that the check might trigger time to reach the server
        // before counting.
        settle()
        // The getRouteFull count is unchanged: the same version caused no reload.
        assertEquals(loads, oneC.receivedMethods().count { it == "getRouteFull" })
    }

    @Test
    fun gpsFixesGoToTheTrackCacheAndTheScreensWhichAreToldWhenGpsGoesOff() {
        Jobs.configure(null, chosenDate = TestSupport.day())
        val gps = LocationManager.GPS_PROVIDER
        Robolectric.buildService(ControlService::class.java).create()

        // Only the latitude of this fix is compared later.
        shadowOf(locations).simulateLocation(Location(gps).apply { latitude = 55.751244; longitude = 37.618423 })
        // The fix is stored asynchronously, so the track size is polled until it reaches 1.
        Jobs.waitFor("fix cached") { Jobs.trackSize() == 1L }
        // single fails if there is no NEW_LOCATION broadcast or more than one.
        val sent = shadowOf(app).broadcastIntents.single { it.action == NEW_LOCATION }
        // The fix travels as a LocationModel extra under the action string itself; latitude is
        // compared within 1e-6.
        assertEquals(55.751244, sent.getParcelableExtra<LocationModel>(NEW_LOCATION)!!.lat, 1e-6)

        // GPS switched off: the screens are told and the network provider takes over
        shadowOf(locations).setProviderEnabled(gps, false)
        shadowOf(locations).getLocationUpdateListeners(gps).single().onStatusChanged(gps, GpsStatus.GPS_EVENT_STOPPED, Bundle())
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == "com.calvinix.last_mile.app.ui.main.GPS_IS_DEACTIVATE_FILTER" })
        // Afterwards the GPS listener is removed and exactly one network listener is registered.
        assertTrue(shadowOf(locations).getLocationUpdateListeners(gps).isEmpty())
        assertEquals(1, shadowOf(locations).getLocationUpdateListeners(LocationManager.NETWORK_PROVIDER).size)
    }

    /** Lets replies already on their way arrive. */
    private fun settle() = repeat(10) {
        // Each of ten rounds runs the main looper's due tasks, then waits 50 ms for background
        // threads, about half a second in all.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }

    private companion object {
        /**
         * Used both as the broadcast action and as the key of the LocationModel extra.
         */
        const val NEW_LOCATION = "com.calvinix.last_mile.app.ui.main.NEW_LOCATION"
    }
}
