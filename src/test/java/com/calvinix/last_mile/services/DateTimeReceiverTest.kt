/*
 * Checks that a system clock-change broadcast makes the app resync its time delta with the server.
 * A one-hour delta is stored, ACTION_TIME_CHANGED is sent, and the test waits for the delta to
 * become 0 and then checks that a getRouteVersion call reached the server.
 */
package com.calvinix.last_mile.services

import android.content.Intent
import com.calvinix.last_mile.TestSupport
import com.calvinix.last_mile.app.App
import com.calvinix.last_mile.repo.AppRepo
import com.calvinix.last_mile.repo.models.preferences_models.TimeInfo
import com.calvinix.stubs.OneCServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DateTimeReceiverTest {
    private val oneC: OneCServer = TestSupport.startOneC()

    @After
    fun stop() = oneC.stop()

    @Test
    fun clockChangeSyncsTheTimeDeltaWithTheServerTime() {
        Jobs.configure(oneC, chosenDate = TestSupport.day())
        // 3 600 000 ms is one hour, a non-zero delta whose reset to 0 can be observed.
        AppRepo.saveTimeInfo(TimeInfo().apply { timeDelta = 3_600_000 }, null)

        App.instance.sendBroadcast(Intent(Intent.ACTION_TIME_CHANGED))
        Jobs.waitFor("time synced") { AppRepo.currentTimeInfo.timeDelta == 0L }
        assertTrue("getRouteVersion" in oneC.receivedMethods())
    }
}
