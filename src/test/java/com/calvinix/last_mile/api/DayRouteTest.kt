/*
 * Checks, against the OneCServer that OneCTest starts, three ways the day's route reaches the app.
 * The first covers the tasks, positions and route info stored for the loaded day. The second
 * covers the route version that polling keeps in AppRepo, and the third the status notes turned
 * into reasons. Each AppRepo call answers on a background thread, so each check waits on the main
 * looper through TestSupport.waitUntil until its value is recorded.
 */
package com.calvinix.last_mile.api

import com.calvinix.last_mile.TestSupport
import com.calvinix.last_mile.repo.AppRepo
import com.calvinix.last_mile.repo.models.db_models.ReasonModel
import com.calvinix.last_mile.repo.models.db_models.RouteModel
import com.calvinix.last_mile.utils.utils.Utils
import com.calvinix.ones_api.rest.base.StandardServerAnswer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DayRouteTest : OneCTest() {

    @Test
    fun dayRouteIsMappedIntoTheDatabase() {
        loadDay()

        // The four ids are the warehouse stop, whose id the app builds (WAREHOUSE_TASK), and the
        // three delivery tasks; loadDay waited for exactly four tasks.
        val tasks = tasksOfDay().associateBy { it.id }
        assertEquals(setOf(WAREHOUSE_TASK, "T-0001", "T-0002", "T-0003"), tasks.keys)
        // a task belongs to the warehouse stop before it
        assertEquals("W1", tasks.getValue("T-0002").id_warehouse)
        // Sorted so the order in which positions are read does not matter; T-0001 holds two of the
        // three positions loadDay waited for.
        assertEquals(listOf("P-0001-1", "P-0001-2"), positionsOf("T-0001").map { it.positionID }.sorted())
        var route: RouteModel? = null
        AppRepo.getLocalRouteInfoForDay(day, object : TestSupport.Recorder() {
            override fun onReceiveLocalRouteInfo(routeDayInfo: RouteModel) { route = routeDayInfo }
        })
        TestSupport.waitUntil("route info") { route != null }
        assertEquals("R-0001", route!!.id)
        // Three matches the three delivery tasks, not the four stored rows that include the
        // warehouse stop.
        assertEquals(3, route!!.numberOfTask)
        // The driver's name arrives with the route and is kept in AppRepo.currentDriverInfo.
        assertEquals("Иванов Иван", AppRepo.currentDriverInfo.userName)
    }

    @Test
    fun routeVersionPollSeesTheServersChange() {
        val serverHelper = startServerHelper()
        val date = Utils.getDayOnMainFormat(day)
        // ServerHelper asks this on each monitoring tick and keeps the answer
        AppRepo.getRouteVersionsWithRest(date, serverHelper)
        TestSupport.waitUntil("the first version") { AppRepo.currentRouteVersion.routeVersion == 1 }
        assertEquals("R-0001", AppRepo.currentRouteVersion.routeID)

        val undo = object : TestSupport.Recorder() {
            override fun onRejectTaskSuccess(answer: StandardServerAnswer, taskID: String) { note(taskID) }
        }
        // Undoing T-0002 changes the route on the server, so the next poll must see version 2
        // instead of 1.
        AppRepo.sendTaskUndo("T-0002", undo)
        TestSupport.waitUntil("the route changed on the server") { undo.got("T-0002") }

        AppRepo.getRouteVersionsWithRest(date, serverHelper)
        TestSupport.waitUntil("the changed version") { AppRepo.currentRouteVersion.routeVersion == 2 }
    }

    @Test
    fun statusNotesForDriversBecomeReasonsOfTheirKind() {
        startServerHelper()
        // as App.loadDaySchedule asks for them
        AppRepo.getStatusNotes(null)

        var found: List<ReasonModel> = emptyList()
        val all = object : TestSupport.Recorder() {
            override fun onReceiveAllReasons(reasons: List<ReasonModel>) { found = reasons }
        }
        // The read is repeated on each wait step because getStatusNotes stores the reasons in the
        // background; an earlier read gives an empty list.
        TestSupport.waitUntil("reasons") { AppRepo.getAllReason(all); found.isNotEmpty() }
        // the operator's note N6 stays out; each flag of a note keeps its kind
        val kinds = found.associate {
            // indexOf(true) gives the position of the first set flag: a note with only forFailure
            // maps to 1, and a note with no flag would map to -1.
            it.id to listOf(it.forConfirmation, it.forFailure, it.forOutOfWayPointZone, it.forPositions, it.forAdditionalService).indexOf(true)
        }
        assertEquals(mapOf("N1" to 0, "N2" to 1, "N3" to 2, "N4" to 3, "N5" to 4), kinds)
    }
}
