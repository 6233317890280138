/*
 * Tests the log upload chain. With logging off, no sys_info.txt exists. A logger status request
 * turns logging on, and lines of about 64 KB are written until a second archive appears. After the
 * job window passes, the recorded LoggerJobService and LoggerIntentService starts are run by hand.
 * The test ends once the server holds two uploads and only the open log is left, then checks the
 * upload names carry the IMEI and one archive contains the marker line.
 */
package com.calvinix.last_mile.services

import com.calvinix.last_mile.TestSupport
import com.calvinix.last_mile.app.App
import com.calvinix.last_mile.app.services.logger.LoggerIntentService
import com.calvinix.last_mile.app.services.logger.LoggerJobService
import com.calvinix.last_mile.app.ui.main.MainPresenter
import com.calvinix.last_mile.repo.AppRepo
import com.calvinix.stubs.OneCServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.android.get
import org.robolectric.RobolectricTestRunner
import org.slf4j.LoggerFactory
import java.io.File
import java.time.Duration
import java.util.zip.ZipInputStream

@RunWith(RobolectricTestRunner::class)
class LoggerJobTest {
    private val oneC: OneCServer = TestSupport.startOneC()

    @After
    fun stop() = oneC.stop()

    @Test
    fun serverSwitchesLoggingOnAndTheLoggerJobUploadsTheArchivesThenDeletesThem() {
        // Cancels jobs an earlier test may have left with the dispatcher, so only this test's
        // starts are found.
        Jobs.clearScheduled()
        // logging off: the open log is archived
        Jobs.configure(oneC, user = TestSupport.courier().apply { isNeedLogging = false })
        val logs = File(App.instance.filesDir, "Logs")
        assertFalse(File(logs, "sys_info.txt").exists())

        // the 1C stand-in's status "10" for this device switches it on
        AppRepo.getLoggerStatus(App.instance.get<MainPresenter>())
        Jobs.waitFor("logging on") { AppRepo.currentUser.isNeedLogging && File(logs, "sys_info.txt").exists() }

        // past 1 MB the log is archived too
        val line = "marker-" + "x".repeat(65536)
        val log = LoggerFactory.getLogger(LoggerJobTest::class.java)
        var lines = 0
        // Writes until sys_info.2.zip exists; the check stops at 299 lines, roughly 19 MB, so a
        // log that never rolls fails instead of looping forever.
        while (!File(logs, "sys_info.2.zip").exists()) {
            log.info(line)
            check(++lines < 300) { "the log never rolled over" }
        }

        // archiving started the logger job, which runs when its window opens (5 minutes)
        Jobs.advance(Duration.ofMinutes(5).plusSeconds(1))
        // The job service runs first, then the intent service; runStarted throws if either start
        // was not recorded.
        Jobs.runStarted(LoggerJobService::class.java)
        Jobs.runStarted(LoggerIntentService::class.java)
        Jobs.waitFor("archives uploaded and deleted") {
            // Two uploads and a directory holding only sys_info.txt mean both archives were sent
            // and deleted.
            oneC.uploadedFiles().size == 2 && logs.list()!!.toList() == listOf("sys_info.txt")
        }
        // sent under the device's name
        assertTrue(oneC.uploadedFiles().keys.all { it.startsWith("logs_from_${TestSupport.IMEI}_on_") })
        assertTrue(oneC.uploadedFiles().values.any { unzip(it).contains(line) })
    }

    /**
     * Reads only the first entry of the archive, as UTF-8 text.
     */
    private fun unzip(bytes: ByteArray): String = ZipInputStream(bytes.inputStream()).use {
        it.nextEntry
        it.readBytes().toString(Charsets.UTF_8)
    }
}
