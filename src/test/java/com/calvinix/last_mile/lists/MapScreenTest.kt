/*
 * Drives the map tab of the main screen under Robolectric against the route RouteScreens loads. It
 * checks marker numbers and status colours, the route polyline and the overlays set by the saved
 * settings. It checks the zoom, whole-route and my-location buttons, the zoom and centre kept
 * between visits, and a marker tap opening its task. The polyline's five points are the three of
 * T-0001's track plus the two of T-0002's. Each test builds MainActivity, then openMap waits for
 * the queued tasks and the drawn markers before any check, and settle runs pending main-looper
 * work after each click. Private fields of Marker and MarkerCountDrawable are read by reflection,
 * so these tests depend on those field names.
 */
package com.calvinix.last_mile.lists

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Looper
import com.calvinix.app.ui.main.fragments.tasks.TasksFragment
import com.calvinix.last_mile.R
import com.calvinix.last_mile.TestSupport
import com.calvinix.last_mile.app.ui.main.MainActivity
import com.calvinix.last_mile.app.ui.main.fragments.map.MapFragment
import com.calvinix.last_mile.app.ui.task.TaskInfoActivity
import com.calvinix.last_mile.repo.AppRepo
import com.calvinix.last_mile.repo.models.db_models.LocationModel
import com.calvinix.last_mile.repo.models.preferences_models.MapSettingsModel
import com.calvinix.last_mile.repo.models.preferences_models.MapState
import com.calvinix.last_mile.utils.drawable.MarkerCountDrawable
import com.calvinix.last_mile.utils.utils.NEW_LOCATION
import com.calvinix.last_mile.utils.utils.TASK_ID_EXTRAS
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.util.BoundingBox
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.MinimapOverlay
import org.osmdroid.views.overlay.Polyline
import org.osmdroid.views.overlay.ScaleBarOverlay
import org.osmdroid.views.overlay.compass.CompassOverlay
import org.osmdroid.views.overlay.gestures.RotationGestureOverlay
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MapScreenTest : RouteScreens() {

    @Test
    fun mapShowsTheRouteWithStatusesNumbersLineAndSettings() {
        // The settings are saved before the screen is built, so they are already stored when the
        // map is created. On and off values are mixed so each overlay check below can tell an
        // enabled overlay from a disabled one.
        AppRepo.saveMapSettings(MapSettingsModel().apply {
            minimap = true; compass = false; scalebar = true; gestureRotation = false; gestureScale = true
        }, null)
        val activity = mainScreen().get()
        val view = openMap(activity).mapHelper.map

        val byId = markers(view).associateBy { it.id }
        assertEquals(setOf(TaskListTest.WAREHOUSE, "T-0001", "T-0002", "T-0003"), byId.keys)
        // Layer 1 of each marker icon is a MarkerCountDrawable whose number sits in its private
        // text field. Layer 0 is the GradientDrawable whose colour marks the status.
        val number = MarkerCountDrawable::class.java.getDeclaredField("text").apply { isAccessible = true }
        fun layers(id: String) = byId.getValue(id).icon as LayerDrawable
        // Numbers follow the route order with the warehouse first, so the four stops read 1 to 4.
        assertEquals(listOf("1", "2", "3", "4"), listOf(TaskListTest.WAREHOUSE, "T-0001", "T-0002", "T-0003").map { number.get(layers(it).getDrawable(1)) })
        fun colour(id: String) = (layers(id).getDrawable(0) as GradientDrawable).color!!.defaultColor
        // T-0002 was given status EXECUTED in the route data, so it takes the complete colour.
        assertEquals(activity.getColor(R.color.marker_complete), colour("T-0002"))
        assertEquals(activity.getColor(R.color.marker_current), colour("T-0001"))

        // the route line joins the tasks' tracks
        assertEquals(5, view.overlays.filterIsInstance<Polyline>().single().points.size)
        // the saved map settings
        assertTrue(view.overlays.filterIsInstance<MinimapOverlay>().single().isEnabled)
        assertTrue(view.overlays.filterIsInstance<ScaleBarOverlay>().single().isEnabled)
        // Compass and rotation gestures were saved off, so their overlays exist but are disabled.
        assertFalse(view.overlays.filterIsInstance<CompassOverlay>().single().isCompassEnabled)
        assertFalse(view.overlays.filterIsInstance<RotationGestureOverlay>().single().isEnabled)
    }

    @Test
    fun zoomMyLocationAndWholeRouteButtons_andTheStateKeptForTheNextVisit() {
        val activity = mainScreen().get()
        val map = openMap(activity)
        val view = map.mapHelper.map
        // The box around every marker is the area that toFullRoute must bring the centre into.
        val route = BoundingBox.fromGeoPoints(markers(view).map { it.position })

        val zoom = view.zoomLevelDouble
        // Each press moves the zoom by one level, and settle lets the change finish before it is
        // read.
        map.binding.zoomPlus.performClick(); settle()
        assertEquals(zoom + 1, view.zoomLevelDouble, 0.01)
        // Two steps down from zoom + 1 land one level below the start.
        map.binding.zoomMinus.performClick(); settle(); map.binding.zoomMinus.performClick(); settle()
        assertEquals(zoom - 1, view.zoomLevelDouble, 0.01)

        map.binding.toFullRoute.performClick(); settle()
        assertTrue(route.contains(view.mapCenter))
        // Fitting the whole route leaves the zoom below the level 18 that the my-location button
        // uses.
        assertTrue(view.zoomLevelDouble < 18.0)

        // the location service's broadcast moves the courier's point; the button goes there
        val here = LocationModel().apply { lat = 55.8; lon = 37.7 }
        // The fix travels as the NEW_LOCATION action, with the LocationModel as an extra under the
        // same key.
        activity.sendBroadcast(Intent(NEW_LOCATION).putExtra(NEW_LOCATION, here))
        settle()
        map.binding.toMyLocation.performClick(); settle()
        assertEquals(55.8, view.mapCenter.latitude, 0.001)
        assertEquals(37.7, view.mapCenter.longitude, 0.001)
        // The button both centres on the last fix and zooms to level 18.
        assertEquals(18.0, view.zoomLevelDouble, 0.01)
        // a second fix, and the button again
        activity.sendBroadcast(Intent(NEW_LOCATION).putExtra(NEW_LOCATION, LocationModel().apply { lat = 55.81; lon = 37.71 }))
        // A second fix shows that the button follows the newest position, not the first one
        // received.
        settle()
        map.binding.toMyLocation.performClick(); settle()
        assertEquals(55.81, view.mapCenter.latitude, 0.001)
        assertEquals(37.71, view.mapCenter.longitude, 0.001)
        assertEquals(18.0, view.zoomLevelDouble, 0.01)

        // leaving the map keeps its zoom and centre
        val centre = view.mapCenter
        val zoomAtExit = view.zoomLevelDouble
        // Switching tabs removes the map fragment, so the test waits until it is no longer added
        // before it reads the saved MapState.
        activity.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_tasks
        TestSupport.waitUntil("the task list") { !map.isAdded }
        var state: MapState? = null
        // The callback stores the state. The asserts below dereference it with !!, so a MapState
        // that never arrives fails with a NullPointerException, not an assertion message.
        AppRepo.getMapState(object : TestSupport.Recorder() {
            override fun onReceiveMapState(state0: MapState) { state = state0 }
        })
        assertEquals(zoomAtExit, state!!.zoom, 0.01)
        assertEquals(centre.latitude, state!!.lat, 0.0001)
        assertEquals(centre.longitude, state!!.lon, 0.0001)

        // a day without tasks has no markers to fit: the map comes back where it was left
        val tasks = activity.supportFragmentManager.findFragmentByTag(TasksFragment::class.java.canonicalName) as TasksFragment
        TestSupport.waitUntil("the task list shown") { tasks.isResumed }
        // Picking a day without a route empties the task queue, so the returning map has no
        // markers to fit and must show the saved MapState.
        tasks.binding.infoPanel.dateBtn.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2024, 4, 8) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestSupport.waitUntil("an empty day") { AppRepo.wayHandler.taskModelQueue.isEmpty() }
        activity.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_map
        var back: MapFragment? = null
        // Selecting the tab again creates a MapFragment, found again by its class-name tag, whose
        // map must match the zoom and centre recorded at exit.
        TestSupport.waitUntil("the map again") {
            back = activity.supportFragmentManager.findFragmentByTag(MapFragment::class.java.canonicalName) as MapFragment?
            back?.isResumed == true
        }
        val again = back!!.mapHelper.map
        assertEquals(zoomAtExit, again.zoomLevelDouble, 0.01)
        assertEquals(centre.latitude, again.mapCenter.latitude, 0.0001)
        assertEquals(centre.longitude, again.mapCenter.longitude, 0.0001)
    }

    @Test
    fun aMarkerOpensItsTask() {
        val activity = mainScreen().get()
        val view = openMap(activity).mapHelper.map
        val marker = markers(view).single { it.id == "T-0002" }
        // The marker's private click listener is invoked directly instead of simulating a touch on
        // the map.
        val click = Marker::class.java.getDeclaredField("mOnMarkerClickListener").apply { isAccessible = true }
        (click.get(marker) as Marker.OnMarkerClickListener).onMarkerClick(marker, view)
        TestSupport.waitUntil("the task card") { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(TaskInfoActivity::class.java.name, started.component!!.className)
        assertEquals("T-0002", started.getStringExtra(TASK_ID_EXTRAS))
    }

    companion object {
        /**
         * Keeps only the Marker overlays and drops the polyline, minimap, compass and other
         * overlays.
         */
        fun markers(view: MapView) = view.overlays.filterIsInstance<Marker>()

        /**
         * Idles the main looper for two seconds of Robolectric's clock, running the posted tasks
         * that fall due in that span.
         */
        fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        /** The map tab of the main screen, its markers drawn. */
        fun openMap(activity: MainActivity): MapFragment {
            // Four queued tasks are the warehouse stop plus T-0001 to T-0003, so the map opens
            // with the whole day already queued.
            TestSupport.waitUntil("the day's tasks") { AppRepo.wayHandler.taskModelQueue.size == 4 }
            activity.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_map
            var map: MapFragment? = null
            // The fragment is looked up by its class-name tag on every poll, because it exists
            // only after the tab is selected.
            TestSupport.waitUntil("the map") {
                map = activity.supportFragmentManager.findFragmentByTag(MapFragment::class.java.canonicalName) as MapFragment?
                map?.isResumed == true && markers(map!!.mapHelper.map).size == 4
            }
            settle()
            return map!!
        }
    }
}
