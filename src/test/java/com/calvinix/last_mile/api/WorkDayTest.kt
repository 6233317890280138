/*
 * Checks two work-day calls against the OneCServer. The first opens the route day, which is
 * refused until a route version is known. The second uploads a log archive under a name built from
 * the IMEI and the file's modification time. Both run through AppRepo and wait on the main looper
 * for their callbacks.
 */
package com.calvinix.last_mile.api

import com.calvinix.last_mile.TestSupport
import com.calvinix.last_mile.app.App
import com.calvinix.last_mile.repo.AppRepo
import com.calvinix.last_mile.utils.utils.Utils
import com.calvinix.ones_api.rest.methods.day_route_version.response.DayRouteVersionAnswer
import com.calvinix.ones_api.soap.soap_models.base.Fault
import com.calvinix.ones_api.soap.soap_models.base.Return
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class WorkDayTest : OneCTest() {

    @Test
    fun workDayOpensOnlyForAKnownRoute() {
        val openDay = object : TestSupport.Recorder() {
            override fun onOpenDaySuccess(response: Return) { note("opened") }
            override fun onOpenDayFailure(response: Fault, status: Int) { note("refused $status") }
        }
        // as the main screen's button sends it
        val time = Utils.toW3CWithCorrection(Date().time)
        AppRepo.sendOpenRouteDaySignal(time, App.instance.currentLocation, openDay)
        // With no route version saved yet, the open is refused with status 500.
        TestSupport.waitUntil("refusal without a route") { openDay.got("refused 500") }

        // the route version that ServerHelper keeps
        AppRepo.saveRouteVersion(DayRouteVersionAnswer().apply { routeID = "R-0001"; routeVersion = 1 }, null)
        AppRepo.sendOpenRouteDaySignal(time, App.instance.currentLocation, openDay)
        TestSupport.waitUntil("opened day") { openDay.got("opened") }
        val opened = oneC.openedDays().single()
        // The server must receive the saved route id, the configured IMEI and the very time string
        // passed in.
        assertEquals(listOf("R-0001", TestSupport.IMEI, time), listOf(opened["id_route"], opened["pda_id"], opened["time_push"]))
    }

    @Test
    fun logArchiveIsUploadedUnderTheDevicesName() {
        // Writes 3000 bytes counting up and wrapping, so the upload can be compared byte for byte.
        val archive = File(AppRepo.fileHelper.APP_LOGS_FOLDER, "logs_1.zip").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(3000) { it.toByte() }) }
        // The expected name reads lastModified after the write, matching what the upload reads
        // from the same file.
        val name = "logs_from_${TestSupport.IMEI}_on_${archive.lastModified()}.zip"
        var sent: String? = null
        // as LoggerIntentService sends each archive of the logs folder
        AppRepo.sendArchiveToServer(archive.path, object : TestSupport.Recorder() {
            override fun onSendingLogsFileSuccess(response: Return, archFileName: String) { sent = archFileName }
        })
        TestSupport.waitUntil("upload") { sent != null }
        assertEquals(name, sent)
        // The OneCServer keeps each upload under its file name, so the lookup also checks the name
        // the archive was stored under.
        assertArrayEquals(ByteArray(3000) { it.toByte() }, oneC.uploadedFiles()[name])
    }
}
