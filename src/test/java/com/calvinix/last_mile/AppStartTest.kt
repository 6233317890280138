/*
 * Robolectric test that the App's logging writes to disk: one line logged through SLF4J must leave
 * at least one file in the Logs folder under the app's files directory.
 */
package com.calvinix.last_mile

import com.calvinix.last_mile.app.App
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.slf4j.LoggerFactory
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun appWritesLogsUnderFilesLogs() {
        val app = App.instance
        LoggerFactory.getLogger(AppStartTest::class.java).info("started")
        assertTrue(File(app.filesDir, "Logs").listFiles()!!.isNotEmpty())
    }
}
