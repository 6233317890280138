/*
 * Starts every activity declared in the app's manifest under Robolectric and checks that none is
 * finishing once its start work has run. JUnit makes a new instance per test, so the OneCServer
 * field is started anew for each test and stopped after it. The app is configured with that server
 * and a chosen day before the activities are built in manifest order.
 */
package com.calvinix.last_mile.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import com.calvinix.last_mile.TestSupport
import com.calvinix.last_mile.app.App
import com.calvinix.last_mile.utils.utils.TASK_ID_EXTRAS
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ActivityStartTest {

    private val oneC = TestSupport.startOneC()

    @After
    fun stop() = oneC.stop()

    @Test
    fun eachManifestActivityStartsWithALoggedInUser() {
        TestSupport.configure(oneC, chosenDate = TestSupport.day())
        val app = App.instance
        val activities = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!
        // Fixing the count at 7 makes adding or removing a manifest activity fail here until this
        // test is looked at again.
        assertEquals(7, activities.size)
        for (info in activities) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(info.name) as Class<Activity>
            // Every activity gets the same task id extra, so screens that open a task find one.
            val intent = Intent(app, type).putExtra(TASK_ID_EXTRAS, "T-0001")
            // setup() runs create..resume; the idle lets the posted and delayed work (the splash's user lookup) run too
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            assertFalse(info.name, activity.isFinishing)
        }
    }
}
