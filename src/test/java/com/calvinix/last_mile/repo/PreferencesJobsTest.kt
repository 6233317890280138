package com.calvinix.last_mile.repo

import com.calvinix.last_mile.TestSupport
import com.calvinix.last_mile.repo.models.preferences_models.DaySettingsModel
import com.calvinix.last_mile.repo.models.preferences_models.DriverInfo
import com.calvinix.last_mile.repo.models.preferences_models.MapSettingsModel
import com.calvinix.last_mile.repo.models.preferences_models.MapState
import com.calvinix.last_mile.repo.models.preferences_models.SystemSettingsModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The settings that AppRepo keeps in SharedPreferences and loads into its current* fields when it starts. */
@RunWith(RobolectricTestRunner::class)
class PreferencesJobsTest {
    private val reads = Reads()

    @Test
    fun settingsSavedThroughTheRepoComeBackAfterARestart() {
        TestSupport.restartRepo()
        AppRepo.saveCurrentUser(TestSupport.courier().apply { isAuthorized = true; adminMode = true }, null)
        AppRepo.saveDaySettings(DaySettingsModel().apply { chosenDate = TestSupport.day(); wayPointsZoneRadius = 300 }, null)
        AppRepo.saveMapSettings(MapSettingsModel().apply { compass = false; minimap = true }, null)
        AppRepo.saveMapState(MapState().apply { lat = 55.75; lon = 37.62; zoom = 14.0 })
        AppRepo.saveSystemSettings(SystemSettingsModel().apply { mainServerAddress = "http://127.0.0.1:8080/"; serverTimeOut = "30" }, null)
        AppRepo.saveDriverInfo(DriverInfo().apply { userName = "Иванов И. И."; transport = "А123ВС" }, null)

        TestSupport.restartRepo()

        with(AppRepo.currentUser) { assertEquals("courier1", login); assertTrue(isAuthorized); assertTrue(adminMode) }
        assertEquals(TestSupport.day(), AppRepo.currentDaySettings.chosenDate)
        assertEquals(300, AppRepo.currentDaySettings.wayPointsZoneRadius)
        with(AppRepo.currentMapSettings) { assertFalse(compass); assertTrue(minimap) }
        assertEquals("http://127.0.0.1:8080/", AppRepo.currentSystemSettings.mainServerAddress)
        assertEquals("30", AppRepo.currentSystemSettings.serverTimeOut)
        assertEquals("А123ВС", AppRepo.currentDriverInfo.transport)
        val mapState = reads.read<MapState>("mapState", { AppRepo.getMapState(it) })
        assertEquals(listOf(55.75, 37.62, 14.0), listOf(mapState.lat, mapState.lon, mapState.zoom))
    }

    @Test
    fun unsavedSettingsReadAsDefaultsAndASaveReachesTheRepoAtOnce() {
        // a first start: nothing saved yet
        TestSupport.restartRepo()
        assertFalse(AppRepo.currentUser.isAuthorized)
        assertEquals("", AppRepo.currentUser.login)
        assertEquals(150, AppRepo.currentDaySettings.wayPointsZoneRadius)
        assertEquals("https://app.example/", AppRepo.currentSystemSettings.mainServerAddress)

        // a save with no listener given tells AppRepo before it returns, and new system settings get a new API helper
        val helper = AppRepo.apiHelper
        AppRepo.saveDaySettings(DaySettingsModel().apply { chosenDate = TestSupport.day() }, null)
        AppRepo.saveSystemSettings(SystemSettingsModel().apply { mainServerAddress = "http://127.0.0.1:8080/" }, null)
        assertEquals(TestSupport.day(), AppRepo.currentDaySettings.chosenDate)
        assertEquals("http://127.0.0.1:8080/", AppRepo.currentSystemSettings.mainServerAddress)
        assertNotSame(helper, AppRepo.apiHelper)
    }
}
