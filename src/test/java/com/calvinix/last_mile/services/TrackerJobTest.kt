/*
 * Tests the GPS track upload. Seven points are written to TrackingCacheHelper, ControlService's
 * first tick asks for tracking, and after the job window passes the recorded TrackerJobService and
 * TrackerIntentService starts are run. The test checks that WialonServer received all seven points
 * in order with the device IMEI and that the cache emptied. It then waits for a TRACKER_JOB_ACTION
 * broadcast with a false extra and checks that no further job start is recorded.
 */
package com.calvinix.last_mile.services

import com.calvinix.last_mile.TestSupport
import com.calvinix.last_mile.app.App
import com.calvinix.last_mile.app.services.control.ControlService
import com.calvinix.last_mile.app.services.tracking.TrackerIntentService
import com.calvinix.last_mile.app.services.tracking.TrackerJobService
import com.calvinix.last_mile.repo.database.TrackingCacheHelper
import com.calvinix.last_mile.repo.models.db_models.LocationModel
import com.calvinix.last_mile.utils.utils.TRACKER_JOB_ACTION
import com.calvinix.stubs.OneCServer
import com.calvinix.stubs.WialonServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.android.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TrackerJobTest {
    private val oneC: OneCServer = TestSupport.startOneC()
    private val wialon: WialonServer = WialonServer.start(0)

    @After
    fun stop() {
        oneC.stop()
        wialon.stop()
    }

    @Test
    fun trackerJobSendsCachedPointsToWialonDeletesThemAndStopsWithTheCacheEmpty() {
        Jobs.clearScheduled()
        Jobs.configure(oneC, wialon, chosenDate = TestSupport.day())
        val cache = App.instance.get<TrackingCacheHelper>()
        // Start time in seconds, 60 s before now.
        val start = System.currentTimeMillis() / 1000 - 60
        // Seven times 5 s apart: start, start+5, up to start+30, all still in the past.
        val times = (0 until 7).map { start + it * 5 }
        for (time in times) {
            // Empty listener list: no one is told the write finished, so the size is polled next.
            cache.saveLocationInfo(LocationModel().apply { locationTime = time; this.time = time; lat = 55.75; lon = 37.61 }, arrayListOf())
        }
        Jobs.waitFor("points cached") { Jobs.trackSize() == 7L }

        // ControlService's first tick asks for tracking; the job runs when its window opens (2 minutes)
        val control = Robolectric.buildService(ControlService::class.java).create()
        Jobs.advance(Duration.ofSeconds(5))
        // Destroyed after its first tick so it cannot ask again during the next 121 s; the job
        // start it asked for stays recorded.
        control.destroy()
        // 121 s passes the two-minute window the job waits for.
        Jobs.advance(Duration.ofSeconds(121))
        Jobs.runStarted(TrackerJobService::class.java)
        Jobs.runStarted(TrackerIntentService::class.java)
        Jobs.waitFor("points accepted and deleted") { wialon.points().size == 7 && Jobs.trackSize() == 0L }
        // The server holds the times in the order they were cached.
        assertEquals(times, wialon.points().map { it.time })
        assertEquals(TestSupport.IMEI, wialon.points()[0].imei)
        assertEquals(55.75, wialon.points()[0].lat, 1e-4)

        // the emptied cache stops the job: no run in the next window
        Jobs.waitFor("job stopped") {
            // The extra defaults to true when absent, so only a broadcast that explicitly carries
            // false matches.
            shadowOf(App.instance).broadcastIntents.any { it.action == TRACKER_JOB_ACTION && !it.getBooleanExtra(TRACKER_JOB_ACTION, true) }
        }
        Jobs.advance(Duration.ofMinutes(3))
        // null means no TrackerJobService start was recorded after the one runStarted already
        // consumed.
        assertNull(Jobs.started(TrackerJobService::class.java))
    }
}
