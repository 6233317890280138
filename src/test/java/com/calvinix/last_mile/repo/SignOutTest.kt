/*
 * Checks that signing out through the user settings presenter empties every local store and resets
 * the stored settings, keeping only the login. The test writes one row into each store and reads
 * each back through a shared Reads until the row shows. It then triggers sign-out and reads again
 * until every store is empty. Finally it restarts the repository and checks the persisted user,
 * day, driver and system settings.
 */
package com.calvinix.last_mile.repo

import com.calvinix.last_mile.TestSupport
import com.calvinix.last_mile.app.App
import com.calvinix.last_mile.app.ui.settings.fragments.user_settings.UserSettingsPresenter
import com.calvinix.last_mile.repo.database.TrackingCacheHelper
import com.calvinix.last_mile.repo.models.db_models.DayIsOpenModel
import com.calvinix.last_mile.repo.models.db_models.LocationModel
import com.calvinix.last_mile.repo.models.db_models.PositionModel
import com.calvinix.last_mile.repo.models.db_models.ReasonModel
import com.calvinix.last_mile.repo.models.db_models.RouteModel
import com.calvinix.last_mile.repo.models.db_models.TaskModel
import com.calvinix.last_mile.repo.models.preferences_models.DriverInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.android.get
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignOutTest {
    /**
     * One day value serves as task_day, route date and open-day id, so all rows belong to the same
     * day.
     */
    private val day = TestSupport.day()
    /**
     * Shared by every read below; read() clears its key before each request, so earlier values do
     * not leak into later checks.
     */
    private val reads = Reads()

    @Test
    fun signingOutClearsEveryStoreAndResetsTheSettings() {
        // An authorized courier with the day chosen, so sign-out has an authorization flag and a
        // chosen date to reset.
        configureRepo(TestSupport.courier().apply { isAuthorized = true }, day)
        AppRepo.saveDriverInfo(DriverInfo().apply { userName = "Иванов И. И." }, null)
        // These writes pass a null listener, so nothing signals when they finish; the reads that
        // follow poll until each row shows.
        AppRepo.insertTasks(listOf(task("T-0001", day, 1)), null)
        AppRepo.insertTaskPositions(listOf(position("T-0001", 1, day)), null)
        AppRepo.insertRouteInfo(RouteModel().apply { id = "R-0001"; routeDate = day }, null)
        AppRepo.insertReasons(listOf(reason("3", "Клиент отказался") { forFailure = true }), null)
        AppRepo.insertOpenRouteDay(DayIsOpenModel().apply { id = day }, null)
        // The same task also goes into the send cache, which getAllCachedTasksSize counts
        // separately from the day's tasks.
        AppRepo.insertTaskToCache(task("T-0001", day, 1), null)
        val track = App.instance.get<TrackingCacheHelper>()
        // The track cache reports to the listeners in this list, producing the onReceiveCacheSize
        // callback awaited next.
        track.saveLocationInfo(LocationModel().apply { locationTime = 1714990000 }, arrayListOf(reads))
        // Waits for the size callback so the location is stored before sign-out; the size itself
        // is not checked.
        reads.awaitValue<Long>("trackSize")
        reads.read<List<TaskModel>>("tasks", { AppRepo.getLocalTasksForDay(day, it) }) { it.size == 1 }
        reads.read<List<PositionModel>>("positions", { AppRepo.getAllTaskPositions("T-0001", it) }) { it.size == 1 }
        // A missing route reads back with an empty id, as the check after sign-out relies on, so a
        // non-empty id shows the row was stored.
        reads.read<RouteModel>("route", { AppRepo.getLocalRouteInfoForDay(day, it) }) { it.id.isNotEmpty() }
        reads.read<List<ReasonModel>>("reject", { AppRepo.getRejectReason(it) }) { it.size == 1 }
        reads.read<List<DayIsOpenModel>>("openDays", { AppRepo.checkDayIsOpen(day, it) }) { it.size == 1 }
        reads.read<Int>("cachedCount", { AppRepo.getAllCachedTasksSize(it) }) { it == 1 }

        // the sign-out button of the user settings screen
        App.instance.get<UserSettingsPresenter>().onSingOut(AppRepo.currentUser)

        // Each read retries until its store is empty, because the clearing runs off the test
        // thread.
        reads.read<List<TaskModel>>("tasks", { AppRepo.getLocalTasksForDay(day, it) }) { it.isEmpty() }
        reads.read<List<PositionModel>>("positions", { AppRepo.getAllTaskPositions("T-0001", it) }) { it.isEmpty() }
        reads.read<RouteModel>("route", { AppRepo.getLocalRouteInfoForDay(day, it) }) { it.id.isEmpty() }
        reads.read<List<ReasonModel>>("reject", { AppRepo.getRejectReason(it) }) { it.isEmpty() }
        reads.read<List<DayIsOpenModel>>("openDays", { AppRepo.checkDayIsOpen(day, it) }) { it.isEmpty() }
        reads.read<Int>("cachedCount", { AppRepo.getAllCachedTasksSize(it) }) { it == 0 }
        // The track cache is checked through its location list rather than its size.
        reads.read<List<LocationModel>>("track", { track.getCacheTackLocations(arrayListOf(it)) }) { it.isEmpty() }

        // the next start finds the user signed out and every other setting at its default
        TestSupport.restartRepo()
        // The login survives sign-out while the authorization flag does not.
        assertEquals("courier1", AppRepo.currentUser.login)
        assertFalse(AppRepo.currentUser.isAuthorized)
        // chosenDate returns to 0, the driver name to empty and the main server address to its
        // default value.
        assertEquals(0L, AppRepo.currentDaySettings.chosenDate)
        assertEquals("", AppRepo.currentDriverInfo.userName)
        assertEquals("https://app.example/", AppRepo.currentSystemSettings.mainServerAddress)
    }
}
