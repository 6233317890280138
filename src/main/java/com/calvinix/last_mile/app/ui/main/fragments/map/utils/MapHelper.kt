/*
 * Drives an osmdroid MapView that shows task stops. initMap wires up the map, the GPS location
 * overlay and a zoom/scroll listener, and registers with AppRepo. setMapSettings then adds the
 * minimap, gesture, compass and scale-bar overlays and asks the repo for the saved map state.
 * addWayMarksToMap turns tasks into clickable markers and records their positions in
 * markersPosition, which onReceiveMapState and zoomMapToMarkers use to fit the view; drawWayOnMap
 * lays the tasks' tracks as one polyline below the markers. Marker taps go to MapPresenter, and
 * onDetach saves the current centre and mapZoom through it.
 */
package com.calvinix.last_mile.app.ui.main.fragments.map.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.location.Location
import android.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.calvinix.last_mile.R
import com.calvinix.last_mile.app.ui.main.fragments.map.MapPresenter
import com.calvinix.last_mile.repo.AppRepo
import com.calvinix.last_mile.repo.interfaces.RepoListener
import com.calvinix.last_mile.repo.models.db_models.LocationModel
import com.calvinix.last_mile.repo.models.db_models.TaskModel
import com.calvinix.last_mile.repo.models.preferences_models.MapSettingsModel
import com.calvinix.last_mile.repo.models.preferences_models.MapState
import com.calvinix.last_mile.utils.drawable.MarkerCountDrawable
import com.calvinix.last_mile.utils.utils.INIT_ZOOM_SIZE
import com.calvinix.last_mile.utils.utils.MARK_COMPLETE
import com.calvinix.last_mile.utils.utils.MARK_CURRENT
import com.calvinix.last_mile.utils.utils.MARK_IS_EMPTY
import com.calvinix.last_mile.utils.utils.MARK_REJECTED
import com.calvinix.last_mile.utils.utils.MARK_UNCOMPLETED
import com.calvinix.last_mile.utils.utils.MAX_ZOOM
import com.calvinix.last_mile.utils.utils.MIN_ZOOM
import com.calvinix.last_mile.utils.utils.POLYLINE_WIDTH_BIG
import com.calvinix.last_mile.utils.utils.POLYLINE_WIDTH_MIDDLE
import com.calvinix.last_mile.utils.utils.Point2D
import com.calvinix.last_mile.utils.utils.USER_LOCATION_ZOOM
import com.calvinix.last_mile.utils.utils.USER_LOCATION_ZOOM_ANIMATION_SPEED
import com.calvinix.last_mile.utils.utils.Utils
import com.calvinix.last_mile.utils.utils.ZOOM_ANIMATION_SPEED
import java.util.Random
import kotlin.math.max
import org.osmdroid.config.Configuration
import org.osmdroid.events.MapListener
import org.osmdroid.events.ScrollEvent
import org.osmdroid.events.ZoomEvent
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.util.TileSystemWebMercator
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.MinimapOverlay
import org.osmdroid.views.overlay.Polyline
import org.osmdroid.views.overlay.ScaleBarOverlay
import org.osmdroid.views.overlay.compass.CompassOverlay
import org.osmdroid.views.overlay.compass.InternalCompassOrientationProvider
import org.osmdroid.views.overlay.gestures.RotationGestureOverlay
import org.osmdroid.views.overlay.mylocation.GpsMyLocationProvider
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * initMap must run before any other method, because map, mPresenter and mLocationOverlay are
 * lateinit and almost every method touches map.
 */
class MapHelper(val context: Context) : RepoListener {

    var LOG: Logger = LoggerFactory.getLogger(MapHelper::class.java)

    /**
     * Last known zoom level: set from the received MapState and from every zoom event, and read by
     * saveMapState.
     */
    var mapZoom = INIT_ZOOM_SIZE
    lateinit var map: MapView
    lateinit var mLocationOverlay: MyLocationNewOverlay
    var pathOverlay: Polyline? = null
    var selectedMarker : Marker? = null
    lateinit var mPresenter: MapPresenter
    /**
     * Marker from the previous loop pass of addWayMarksToMap; it is not reset by removeAllMarkers,
     * so a later batch compares its first task with the last marker of the earlier one.
     */
    lateinit var prevMarker : Marker

    var mGestureOverlay : RotationGestureOverlay? = null

    var mCompassOverlay : CompassOverlay? = null

    var scaleBarOverlay : ScaleBarOverlay? = null

    var tileSystem : TileSystemWebMercator = TileSystemWebMercator()
    var mMinimapOverlay : MinimapOverlay? = null

    val mRepo = AppRepo

    // marker icon list
    val standardIcon : ArrayList<Int> = arrayListOf(
        R.drawable.ic_pin_complete, // complete
        R.drawable.ic_pin_on_process, // onProcess
        R.drawable.ic_pin_current, // default
        R.drawable.ic_pin_tap, // empty
        R.drawable.ic_pin_inbounds,
        R.drawable.ic_pin_rejected,
        R.drawable.ic_pin_planed
    )


    val wayPointType : ArrayList<Int> = arrayListOf(
        R.drawable.ic_marker_complete,
        R.drawable.ic_marker_on_process,
        R.drawable.ic_marker_current,
        R.drawable.ic_marker_empty,
        R.drawable.ic_marker_inbounds,
        R.drawable.ic_marker_rejected,
        R.drawable.ic_marker_planed
    )

    val xShiftList : ArrayList<Int> = arrayListOf(20,20,20,20)
    val yShiftList : ArrayList<Int> = arrayListOf(20,20,20,20)

    var startPoint = GeoPoint(50.458453, 30.414732)
    /**
     * Positions of every marker added since the last removeAllMarkers, used for fitting the view
     * to the markers.
     */
    var markersPosition : ArrayList<GeoPoint> = arrayListOf()

    //get display width
    val screenWidth : Int
        get() = Resources.getSystem().displayMetrics.widthPixels

    // get display height
    val screenHeight : Int
        get() = Resources.getSystem().displayMetrics.heightPixels


    /**
     * Degrees of icon rotation per step of a marker's rotation index, so indexes 1 and 2 give 80°
     * and 160°.
     */
    val MARKER_ROTATION_ANGLE = 80F

    @SuppressLint("CheckResult")
    override fun onReceiveMapState(state: MapState) {
        LOG.debug("")
        mapZoom = state.zoom
        map.minZoomLevel = MIN_ZOOM
        map.maxZoomLevel = MAX_ZOOM
        // A day without markers has no bounding box (it throws): the saved zoom and centre are used.
        val boundingBox = try { BoundingBox.fromGeoPoints(markersPosition) } catch (ex: Exception) { null }
        try {
            // Fits the markers' box into the screen minus a 100 px margin and caps the result at
            // MAX_ZOOM; a null box makes the !! throw, and the catch falls back to the saved zoom.
            val bestZoom = tileSystem.getBoundingBoxZoom(boundingBox!!, screenWidth - 100, screenHeight - 100)
            if(bestZoom > MAX_ZOOM){
                map.controller.setZoom(MAX_ZOOM)
            }else{
                map.controller.setZoom(bestZoom)
            }
        } catch (ex : Exception){
            map.controller.setZoom(state.zoom)
        }

        try{
            // Centres on the markers when there is a box; otherwise the !! throws and the saved
            // lat/lon are used.
            map.setExpectedCenter(GeoPoint(boundingBox!!.center)) // move to center position markers
        }
        catch (ex : Exception){
            LOG.info("")
            map.setExpectedCenter(GeoPoint(state.lat, state.lon))
        }

    }

    /**
     * Each overlay below is always created and added; the settings only switch it on or off.
     */
    fun setMapSettings(mapSettings: MapSettingsModel) {
        LOG.debug("")
        showMiniMap(mapSettings.minimap)
        canUseGesture(
            mapSettings.gestureRotation,
            mapSettings.gestureScale
        )
        showCompass(mapSettings.compass)
        showScaleBar(mapSettings.scalebar)
        mRepo.getMapState(this)
    }

    private fun canUseGesture(gestureRotation : Boolean, gestureScale : Boolean){
        LOG.debug("")
        mGestureOverlay = RotationGestureOverlay(context, map)
        map.overlays.add(mGestureOverlay)
        // Scale gestures map to multitouch (pinch zoom); rotation is toggled separately on the
        // overlay.
        map.setMultiTouchControls(gestureScale)
        mGestureOverlay?.isEnabled = gestureRotation
    }

    private fun showMiniMap(boolean: Boolean){
        LOG.debug("")
        mMinimapOverlay = MinimapOverlay(context, map.tileRequestCompleteHandler)
        // Fixed 200×200 px minimap size.
        mMinimapOverlay!!.width = 200
        mMinimapOverlay!!.height = 200
        map.overlays.add(mMinimapOverlay)
        mMinimapOverlay?.isEnabled = boolean
    }

    private fun showScaleBar(boolean: Boolean){
        LOG.debug("")
        scaleBarOverlay = ScaleBarOverlay(map)
        map.overlays.add(scaleBarOverlay)
        // Sets the x offset to half the screen width minus half an inch of pixels, e.g. width 1080
        // and xdpi 420 give 540 − 210 = 330, with y fixed at 10.
        scaleBarOverlay!!.setScaleBarOffset(((map.context.resources.displayMetrics.widthPixels / 2).toFloat() - map.context.resources.displayMetrics.xdpi / 2).toInt(), 10)
        scaleBarOverlay?.isEnabled = boolean
    }


    private fun showCompass(boolean: Boolean){
        LOG.debug("")
        mCompassOverlay = CompassOverlay(context, InternalCompassOrientationProvider(context), map)
        map.overlays.add(mCompassOverlay)
        // The overlay stays in the list either way; only its orientation updates are enabled or
        // disabled.
        if (boolean){
            mCompassOverlay?.enableCompass()
        }
        else {
            mCompassOverlay?.disableCompass()
        }
    }


    fun zoomingOfMap(zoomValue: Double){
        LOG.debug("")
        // Only the sign of zoomValue matters: positive zooms in one step, zero or negative zooms
        // out one step.
        if (zoomValue > 0 ){
            map.controller.zoomIn(ZOOM_ANIMATION_SPEED)
        }
        else {
            map.controller.zoomOut(ZOOM_ANIMATION_SPEED)
        }
    }




    /**
     * Each task becomes a marker anchored at its bottom centre, so the pin tip sits on the task's
     * coordinates.
     */
    fun addWayMarksToMap(tasks : ArrayList<TaskModel>){
        LOG.debug("")
        for(currentTask in tasks){
            val marker = Marker(map)
            marker.position = GeoPoint(currentTask.lat, currentTask.lon)
            markersPosition.add(marker.position)
            marker.setAnchor(0.5f, 1f)
            if(this::prevMarker.isInitialized){
                val point1 = prevMarker.position
                val point2 = Point2D().apply { x = currentTask.lat; y = currentTask.lon }
                val point3 = Point2D().apply { x = point1.latitude; y = point1.longitude }

                // Distance between this task and the previous marker, using the same Utils helper
                // with latitude as x and longitude as y.
                val distance = Utils.calculateDistanceBetweenGeoPoints(point2, point3)
                // markers close to each other get a rotation index
                if(distance < 10){
                    // Builds a rotation index that climbs along a run of close markers: three
                    // tasks at one spot get none, "1" and "2", which setMarkerIcon turns into 0°,
                    // 80° and 160° so the pins fan out.
                    marker.subDescription = (if(prevMarker.subDescription.isNullOrEmpty()){
                        "0"
                    } else {prevMarker.subDescription}.toInt() + 1).toString()
                }
            }

            marker.id = currentTask.id
            setMarkerIcon(
                marker,
                findMarkerIcon(currentTask),
                currentTask.position
            ) // draw standard marker
            // Remembers the tapped marker for showWayPointInfo and passes its id, which is the
            // task id, to the presenter; returning true marks the tap as handled.
            marker.setOnMarkerClickListener { marker, mapView ->
                LOG.debug("Task Positions is: "+ currentTask.position)
                selectedMarker = marker
                mPresenter.onWayMarkPressed(marker.id)
                return@setOnMarkerClickListener true
            }
            // Inserted at index 1 so it sits above the path at index 0; this needs at least one
            // overlay already present, which initMap's location overlay provides.
            map.overlays.add(1, marker) // add Way Marker to Map
            prevMarker = marker
        }
    }

    var zoomCount = 0

    /**
     * Fits the view to all markers, zooming once for a single marker and using the bounding box
     * otherwise; an empty list makes first() throw, which is only logged.
     */
    fun zoomMapToMarkers() {
        LOG.debug("")
        // The zoom below sends the map's own zoom and scroll events, which reset zoomCount; the
        // count goes on from the value before them, so the recursion still ends.
        val count = zoomCount
        try {
            // Ends the recursion: starting from 0, the fit runs on the calls with counts 0 and 1,
            // and the third call returns here.
            if(zoomCount > 1) return
            if(markersPosition.size < 2){
                // With one marker there is no box to fit, so the map animates to it at zoom 18 and
                // returns without recursing.
                map.controller.animateTo(markersPosition.first(),18.0, 1000)
                return
            }else{
                val boundingBox = BoundingBox.fromGeoPoints(markersPosition)
                map.controller.setCenter(boundingBox.center)
                map.zoomToBoundingBox(boundingBox, true, 50, MAX_ZOOM, 1000) // zooming map according to Bounding Box
            }
        } catch(ex : Exception){
            LOG.error("", Utils.stackTraceToString(ex))
        }
        zoomCount = count + 1
        zoomMapToMarkers()
    }



    /**
     * Maps both word statuses and numeric status codes to icon types; any unknown or null status
     * shows as current. The result is used as an index into standardIcon.
     */
    private fun findMarkerIcon(taskModel: TaskModel) : Int{
        return when(taskModel.status){
            "0" -> MARK_CURRENT
            "EXECUTED" -> MARK_COMPLETE
            "UNCOMPLETED" -> MARK_UNCOMPLETED
            "1" -> MARK_COMPLETE
            "CREATED" -> MARK_CURRENT
            "2" -> MARK_REJECTED
            "6" -> MARK_UNCOMPLETED
            "REJECTED" -> MARK_REJECTED
            else -> MARK_CURRENT
        }
    }


    /**
     * method is using for showing or hiding info window
     */
    fun showWayPointInfo(){
        LOG.debug("")
        val marker : Marker = selectedMarker ?: return
        if(!marker.isInfoWindowShown){marker.showInfoWindow()} else {marker.closeInfoWindow()}
    }

    /**
     * Resets every marker to the empty icon with number 0 and removes the drawn paths, keeping the
     * markers themselves.
     */
    fun setMarkersIsEmpty(){
        LOG.debug("")
        for(item in map.overlays){
            if(item is Marker){
                setMarkerIcon(item,MARK_IS_EMPTY,0)
            }
            if(item is Polyline){
                map.overlays.remove(item)
            }
        }
    }

    /**
     * Updates every marker whose id matches, so duplicate ids all change; an unknown id changes
     * nothing.
     */
    fun setMarkerIcon(
        id: String,
        iconType: Int,
        number: Int
    ){
        LOG.debug("")
        for(item in map.overlays){
            if(item is Marker){
                val marker = item
                if(marker.id == id){
                    setMarkerIcon(marker, iconType, number)
                }
            }
        }
    }

    /**
     * Uses the rotation index from addWayMarksToMap, then stacks the status pin and a number
     * drawable into one icon.
     */
    private fun setMarkerIcon(
        marker: Marker,
        icon: Int,
        serialNumber : Int
    ){
        if(marker.subDescription != null && marker.subDescription.isNotEmpty()){
            marker.rotation = marker.subDescription.toInt() * MARKER_ROTATION_ANGLE
        }
        val wayPointIcon = standardIcon[icon]
        val baseIcon = context.resources.getDrawable(wayPointIcon)
        val numberIcon = MarkerCountDrawable(context.resources, serialNumber.toString())
        // Turns the number back by the marker's rotation so the digits stay upright, e.g. a 160°
        // marker gives the number 200°.
        numberIcon.rotation = 360 - marker.rotation

        marker.icon = LayerDrawable(arrayOf(baseIcon, numberIcon))

        map.invalidate()
    }

    /**
     * Returns a value in min..max inclusive: for 2 and 5, nextInt(4) gives 0..3, plus 2 gives
     * 2..5.
     */
    fun getRandomNumberInRange(min: Int, max: Int): Int {
        if (min >= max) { throw IllegalArgumentException("max must be greater than min") }
        val r = Random()
        return r.nextInt((max - min) + 1) + min
    }


    @SuppressLint("CheckResult")
    fun drawWayOnMap(wayPointList: ArrayList<TaskModel>){
        LOG.debug("")
        pathOverlay = Polyline()
        pathOverlay?.paint?.strokeWidth = POLYLINE_WIDTH_MIDDLE
        val display = (context as Activity).windowManager.defaultDisplay
        val screenSize = Point()
        display.getSize(screenSize)
        val width = screenSize.x
        val height = screenSize.y

        // Screens whose longer side exceeds 800 pixels get the wide stroke.
        if(max(width, height) > 800){
            pathOverlay?.paint?.strokeWidth = POLYLINE_WIDTH_BIG
        }

        pathOverlay?.paint?.color = Color.BLUE

        val geoPointList = arrayListOf<GeoPoint>()

        for (point in wayPointList){
            try {
                // Each track is a JSON array of [lat, lon] pairs; if a task's track fails to parse
                // it is logged and skipped, while points already taken from it stay.
                val trackList: List<List<Double>> = Gson().fromJson(point.track)
                for(item in trackList){
                    geoPointList.add(GeoPoint(item[0], item[1]))
                }
            } catch (e : Exception){
                LOG.error("", e)
            }
        }
        pathOverlay?.setPoints(geoPointList)
        // Index 0 draws the path first, so markers and other overlays appear on top of it.
        map.overlays.add(0, pathOverlay) // draw way path on map
        map.invalidate()
    }

    /**
     * The anonymous TypeToken subclass keeps the full generic type, such as List<List<Double>>,
     * which Gson needs to build nested lists.
     */
    inline fun<reified T> Gson.fromJson(json: String) = fromJson<T>(json, object: TypeToken<T>() {}.type)

    /**
     * Empties markersPosition as well, so later fits ignore the removed markers.
     */
    fun removeAllMarkers(){
        LOG.debug("")
        markersPosition = arrayListOf()
        for(item in map.overlays){
            if(item is Marker){
                map.overlays.remove(item)
            }
            if(item is Polyline){
                map.overlays.remove(item)
            }
        }
    }

    fun changeLocationView(locationModel: LocationModel){
        LOG.debug("")
        // The overlay hands out copies of its fix, so the new fix is given to it as a location.
        val location = Location("").apply { latitude = locationModel.lat; longitude = locationModel.lon }
        mLocationOverlay.onLocationChanged(location, mLocationOverlay.myLocationProvider)
    }

    fun clearAll() {
        LOG.debug("")
        removeAllMarkers()
    }

    /**
     * Saves the live centre together with mapZoom, which zoom events keep current.
     */
    fun saveMapState() {
        mPresenter.saveMapState(MapState().apply {
            this.lat = map.mapCenter.latitude
            this.lon = map.mapCenter.longitude
            this.zoom = mapZoom
        })
    }


    fun moveMapToUserLocation(){
        // Does nothing when there is no fix yet or the fix has a latitude of exactly 0.0.
        if(mLocationOverlay.myLocation != null && mLocationOverlay.myLocation.latitude != 0.0)
            map.controller.animateTo(mLocationOverlay.myLocation,USER_LOCATION_ZOOM, USER_LOCATION_ZOOM_ANIMATION_SPEED)
    }

    fun onDetach() {
        // Unregisters from the repo before saving, so no further map state is delivered after
        // detaching.
        mRepo.removeListener(this)
        saveMapState()
    }

    @SuppressLint("ClickableViewAccessibility")
    fun initMap(map: MapView, mPresenter : MapPresenter) {
        this.map = map
        this.mPresenter = mPresenter
        map.tag = "mapView"
        // Loads the osmdroid configuration from the default shared preferences before any tile
        // source is set.
        Configuration.getInstance().load(
            context,
            PreferenceManager.getDefaultSharedPreferences(context)
        )
        map.setTileSource(TileSourceFactory.MAPNIK)
        map.setBuiltInZoomControls(false)
        // Tells the presenter about each touch but returns false, so the map still handles the
        // gesture itself.
        map.setOnTouchListener { _, _ ->
            mPresenter.onTouchView()
            false
        }
        // show user location on map
        val provider = GpsMyLocationProvider(context)
        // Location updates come at most every 2 s, with no minimum distance between fixes.
        provider.setLocationUpdateMinTime(2000)
        provider.setLocationUpdateMinDistance(0F)
        this.mLocationOverlay = MyLocationNewOverlay(provider, map)
        this.mLocationOverlay.enableMyLocation()
        map.overlays.add(this.mLocationOverlay)
        map.addMapListener(object : MapListener{
            override fun onZoom(event: ZoomEvent?): Boolean {
                // Any user or programmatic zoom or scroll resets zoomCount, which lets
                // zoomMapToMarkers run again later.
                mapZoom = event!!.zoomLevel
                zoomCount = 0
                return true
            }

            override fun onScroll(event: ScrollEvent?): Boolean {
                zoomCount = 0
                return false
            }
        })
        // Registered last, once map, presenter and overlays are ready for onReceiveMapState.
        mRepo.addListener(this)
    }

    /**
     * The empty onBoundsChange stops the layers from being resized when the drawable's bounds
     * change, so each layer keeps the bounds it already has.
     */
    class LayerDrawableMy(val layers: Array<out Drawable>) : LayerDrawable(layers){

        override fun onBoundsChange(bounds: Rect?) {
        }
    }
}
