/*
 * Exercises the stores behind AppRepo and TrackingCacheHelper directly, without screens. Each test
 * writes rows through the repo's insert methods with a null listener and reads them back through a
 * shared Reads instance. read takes a key naming the callback, a lambda that asks the store, and
 * in most calls a condition on the result. The cases cover a day's route, the task cache, GPS
 * track points, typed reasons, opened days, task replacement, position reason text and removing
 * one day's rows.
 */
package com.calvinix.last_mile.repo

import com.calvinix.last_mile.TestSupport
import com.calvinix.last_mile.app.App
import com.calvinix.last_mile.repo.database.TrackingCacheHelper
import com.calvinix.last_mile.repo.models.db_models.AdditionalService
import com.calvinix.last_mile.repo.models.db_models.DayIsOpenModel
import com.calvinix.last_mile.repo.models.db_models.LocationModel
import com.calvinix.last_mile.repo.models.db_models.PositionModel
import com.calvinix.last_mile.repo.models.db_models.ReasonModel
import com.calvinix.last_mile.repo.models.db_models.RouteModel
import com.calvinix.last_mile.repo.models.db_models.TaskModel
import com.calvinix.last_mile.repo.models.db_models.WayPointModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.android.get
import org.robolectric.RobolectricTestRunner

/** The stores behind AppRepo and TrackingCacheHelper, written and read as the app's services and screens do. */
@RunWith(RobolectricTestRunner::class)
class DatabaseJobsTest {
    /**
     * Two days, so that every per-day read can be seen to exclude the other one.
     */
    private val day = TestSupport.day()
    private val nextDay = TestSupport.day("2024-05-07")
    /**
     * One recorder serves every read and the track cache listeners within a test.
     */
    private val reads = Reads()

    @Before
    fun setUp() = configureRepo()

    @Test
    fun aDaysRouteIsStoredAndReadBackForThatDay() {
        // the writes ServerHelper makes for a route fetched from 1C
        AppRepo.insertRouteInfo(RouteModel().apply { id = "R-0001"; routeDate = day; numberOfTask = 2 }, null)
        AppRepo.insertAdditionalServices(listOf(AdditionalService().apply { id = "S-1"; taskId = "T-0001"; name = "Подъём на этаж" }), null)
        AppRepo.insertWayPoints(listOf(WayPointModel().apply { id = "WP-T-0001" }, WayPointModel().apply { id = "WP-T-0002" }), null)
        AppRepo.insertTaskPositions(listOf(position("T-0001", 2, day), position("T-0001", 1, day), position("T-0002", 1, day)), null)
        // Tasks are inserted in reverse number order, and T-0001's positions as 2 then 1, so the
        // reads below show number order, not insert order.
        AppRepo.insertTasks(listOf(task("T-0002", day, 2), task("T-0001", day, 1)), null)

        val tasks = reads.read<List<TaskModel>>("tasks", { AppRepo.getLocalTasksForDay(day, it) }) { it.size == 2 }
        assertEquals(listOf("T-0001", "T-0002"), tasks.map { it.id })
        val positions = reads.read<List<PositionModel>>("positions", { AppRepo.getAllTaskPositions("T-0001", it) }) { it.size == 2 }
        assertEquals(listOf(1, 2), positions.map { it.number })
        val services = reads.read<List<AdditionalService>>("services", { AppRepo.getAdditionalServicesByTaskId("T-0001", it) }) { it.isNotEmpty() }
        assertEquals("Подъём на этаж", services.single().name)
        // Way points have no day filter, so both rows come back.
        reads.read<List<WayPointModel>>("wayPoints", { AppRepo.getAllWayPoints(it) }) { it.size == 2 }
        assertEquals("R-0001", reads.read<RouteModel>("route", { AppRepo.getLocalRouteInfoForDay(day, it) }) { it.id.isNotEmpty() }.id)

        // another day has no tasks, and its route info is an empty model
        assertEquals(0, reads.read<List<TaskModel>>("tasks", { AppRepo.getLocalTasksForDay(nextDay, it) }).size)
        // A day with no stored route still answers, with a RouteModel that carries no id.
        assertEquals("", reads.read<RouteModel>("route", { AppRepo.getLocalRouteInfoForDay(nextDay, it) }).id)
    }

    @Test
    fun aChangedTaskIsCachedListedAndDeletedById() {
        // DetailsPresenter caches a task it changed; ServerHelper lists the cache and deletes what the server took
        AppRepo.insertTaskToCache(task("T-0001", day, 1).apply { status = "DONE" }, null)
        AppRepo.insertTaskToCache(task("T-0002", day, 2).apply { status = "FAILED" }, null)

        val cached = reads.read<List<TaskModel>>("cached", { AppRepo.getAllCachedTasks(it) }) { it.size == 2 }
        // Compared as a set, so the check needs no order from the cache read.
        assertEquals(setOf("T-0001" to "DONE", "T-0002" to "FAILED"), cached.map { it.id to it.status }.toSet())
        // Delete takes a task id, and the other cached row must remain.
        AppRepo.deleteCachedTaskByID("T-0001", null)
        reads.read<Int>("cachedCount", { AppRepo.getAllCachedTasksSize(it) }) { it == 1 }
        assertEquals("T-0002", reads.read<List<TaskModel>>("cached", { AppRepo.getAllCachedTasks(it) }).single().id)
    }

    @Test
    fun gpsTrackPointsAreStoredReadAndDeleted() {
        // LocationHelper stores each fix; TrackerIntentService reads a bundle and deletes what Wialon acknowledged
        val cache = App.instance.get<TrackingCacheHelper>()
        // Points lie five seconds apart. point stores time in milliseconds and locationTime in
        // seconds, so 1714990000 gives a time of 1714990000000.
        val first = point(1714990000)
        val second = point(1714990005)
        // The later point is saved first, so the bundle read below shows ordering by time, not by
        // insert order.
        cache.saveLocationInfo(second, arrayListOf(reads))
        // Each save reports the new number of stored points under trackSize.
        assertEquals(1L, reads.awaitValue<Long>("trackSize"))
        cache.saveLocationInfo(first, arrayListOf(reads))
        assertEquals(2L, reads.awaitValue<Long>("trackSize"))

        val bundle = reads.read<List<LocationModel>>("track", { cache.getBundleCacheTackLocations(arrayListOf(it)) })
        assertEquals(listOf(first.locationTime, second.locationTime), bundle.map { it.locationTime })
        // A delta of 0.0 requires the coordinate to survive exactly.
        assertEquals(55.75, bundle[0].lat, 0.0)

        // Deleting the first point of the bundle leaves only the later one.
        cache.deleteTrackPoints(listOf(bundle[0]), arrayListOf(reads))
        assertEquals(1L, reads.awaitValue<Long>("trackSize"))
        assertEquals(listOf(second.locationTime), reads.read<List<LocationModel>>("track", { cache.getCacheTackLocations(arrayListOf(it)) }).map { it.locationTime })
    }

    @Test
    fun reasonsAreReadByTypeAndByName() {
        // ServerHelper stores the status notes; the task screen and its dialogs read them by type and search by name
        AppRepo.insertReasons(listOf(
            reason("1", "Брак") { forPositions = true; forAdditionalService = true },
            reason("2", "Бракованная упаковка") { forPositions = true },
            reason("3", "Клиент отказался") { forFailure = true },
            reason("4", "Вручено лично") { forConfirmation = true },
            reason("5", "Клиент встретил у дороги") { forOutOfWayPointZone = true }), null)

        // A count of five confirms all the inserts landed before the typed reads.
        reads.read<List<ReasonModel>>("allReasons", { AppRepo.getAllReason(it) }) { it.size == 5 }
        fun ids(key: String, ask: (Reads) -> Unit) = reads.read<List<ReasonModel>>(key, ask).map { it.id }
        // Reason 1 carries both forPositions and forAdditionalService, so it appears in both
        // lists, while reason 2 appears only among position reasons.
        assertEquals(listOf("1", "2"), ids("positionReasons") { AppRepo.getPositionRejectReasons(it) })
        assertEquals(listOf("1"), ids("serviceReasons") { AppRepo.getAdditionalServicesRejectReason(it) })
        assertEquals(listOf("3"), ids("reject") { AppRepo.getRejectReason(it) })
        assertEquals(listOf("4"), ids("confirm") { AppRepo.getConfirmReason(it) })
        assertEquals(listOf("5"), ids("outsideReasons") { AppRepo.getOutsideWaypointZoneReasons(it) })

        // Name searches take SQL LIKE patterns with % wildcards, and %упак% matches only reason 2.
        assertEquals(listOf("2"), ids("positionReasons") { AppRepo.getPositionRejectReasonsByName("%упак%", it) })
        assertEquals(listOf("3"), ids("reject") { AppRepo.getRejectReasonByName("%отказ%", it) })
        // %Брак% matches reasons 1 and 2, but neither is a failure reason, so the reject search
        // keeps its type filter and returns nothing.
        assertEquals(emptyList<String>(), ids("reject") { AppRepo.getRejectReasonByName("%Брак%", it) })
    }

    @Test
    fun theOpenedDayIsRecordedAndFoundForThatDayOnly() {
        // MainPresenter records the day once 1C opened it, and checks it before showing the button
        AppRepo.insertOpenRouteDay(DayIsOpenModel().apply { id = day }, null)

        reads.read<List<DayIsOpenModel>>("openDays", { AppRepo.checkDayIsOpen(day, it) }) { it.isNotEmpty() }
        // Only the recorded day is open, so nextDay finds no row.
        assertEquals(0, reads.read<List<DayIsOpenModel>>("openDays", { AppRepo.checkDayIsOpen(nextDay, it) }).size)
    }

    @Test
    fun tasksOfOneRouteShareTheKeyStampYetAllStayAndAChangedTaskReplacesItsRow() {
        // the tasks of one route are built within a millisecond, so they share SWIPE_ID; the key is (SWIPE_ID, id)
        AppRepo.insertTasks((1..3).map { task("T-000$it", day, it) }, null)
        reads.read<List<TaskModel>>("tasks", { AppRepo.getLocalTasksForDay(day, it) }) { it.size == 3 }

        // updateTask answers through reads under updated, and the test waits for that before
        // reading.
        AppRepo.updateTask(task("T-0002", day, 2).apply { status = "DONE" }, reads)
        reads.awaitValue<TaskModel>("updated")
        // One row with the new status shows that the update replaced the stored T-0002.
        assertEquals(listOf("DONE"), reads.read<List<TaskModel>>("task", { AppRepo.getTaskByID("T-0002", it) }).map { it.status })
        // The day still holds three tasks, so the update neither added a row nor removed the
        // others that share the key stamp.
        assertEquals(3, reads.read<List<TaskModel>>("tasks", { AppRepo.getLocalTasksForDay(day, it) }).size)
    }

    @Test
    fun aPositionWhoseNotesNameAStoredReasonReadsBackWithThatReasonsText() {
        AppRepo.insertReasons(listOf(reason("7", "Повреждена упаковка") { forPositions = true }), null)
        // The first position's notes hold 7, the id of the stored reason, and the second has none.
        AppRepo.insertTaskPositions(listOf(position("T-0001", 1, day, notes = "7"), position("T-0001", 2, day)), null)

        // The condition waits for the first position's reason text, not only for the count.
        val positions = reads.read<List<PositionModel>>("positions", { AppRepo.getAllTaskPositions("T-0001", it) }) { it.size == 2 && it[0].rejectReason.isNotEmpty() }
        // The note resolves to the reason's name, and a position without notes gets empty text.
        assertEquals(listOf("Повреждена упаковка", ""), positions.map { it.rejectReason })
    }

    @Test
    fun reloadingADayReplacesThatDaysTasksAndPositionsOnly() {
        // One task on each day, each with one position.
        AppRepo.insertTasks(listOf(task("T-0001", day, 1), task("T-0009", nextDay, 1)), null)
        AppRepo.insertTaskPositions(listOf(position("T-0001", 1, day), position("T-0009", 1, nextDay)), null)
        reads.read<List<TaskModel>>("tasks", { AppRepo.getLocalTasksForDay(nextDay, it) }) { it.size == 1 }
        reads.read<List<PositionModel>>("positions", { AppRepo.getAllTaskPositions("T-0001", it) }) { it.size == 1 }

        // ServerHelper removes the day's rows before it stores the route fetched again
        AppRepo.removeLocalDataForDay(day)
        reads.read<List<TaskModel>>("tasks", { AppRepo.getLocalTasksForDay(day, it) }) { it.isEmpty() }
        reads.read<List<PositionModel>>("positions", { AppRepo.getAllTaskPositions("T-0001", it) }) { it.isEmpty() }
        // nextDay's task and T-0009's position stay, so the removal is limited to the given day.
        assertEquals(1, reads.read<List<TaskModel>>("tasks", { AppRepo.getLocalTasksForDay(nextDay, it) }).size)
        assertEquals(1, reads.read<List<PositionModel>>("positions", { AppRepo.getAllTaskPositions("T-0009", it) }).size)
    }

    @Test
    fun theTaskCacheIsAStoreApartThatKeepsOneRowPerChangedTask() {
        // the cache reuses the table name tasks_table in its own file
        AppRepo.insertTasks(listOf(task("T-0001", day, 1)), null)
        // The cached FAILED copy is kept apart from the stored task with the same id.
        AppRepo.insertTaskToCache(task("T-0001", day, 1).apply { status = "FAILED" }, null)
        reads.read<Int>("cachedCount", { AppRepo.getAllCachedTasksSize(it) }) { it == 1 }
        // A second cache write for T-0001 replaces the first, so the cache keeps one row, now
        // DONE.
        AppRepo.insertTaskToCache(task("T-0001", day, 1).apply { status = "DONE" }, null)
        reads.read<List<TaskModel>>("cached", { AppRepo.getAllCachedTasks(it) }) { it.singleOrNull()?.status == "DONE" }

        // Deleting from the cache leaves the day's store untouched, so its task still reads NEW,
        // the status built by task.
        AppRepo.deleteCachedTaskByID("T-0001", null)
        reads.read<Int>("cachedCount", { AppRepo.getAllCachedTasksSize(it) }) { it == 0 }
        assertEquals(listOf("NEW"), reads.read<List<TaskModel>>("tasks", { AppRepo.getLocalTasksForDay(day, it) }) { it.isNotEmpty() }.map { it.status })
    }

    /**
     * Builds a fix with fixed coordinates and speed, its times derived from the given seconds.
     */
    private fun point(seconds: Long) = LocationModel().apply {
        time = seconds * 1000; locationTime = seconds; lat = 55.75; lon = 37.62; speed = 30.0
    }
}
