/*
 * Declares what a map screen must support: applying map settings, moving and zooming the camera,
 * adding markers and drawing a route, marking waypoints, and toggling panels, buttons and dialogs.
 * It extends the shared base view, and the interface holds no state or call order of its own.
 */
package com.calvinix.last_mile.app.ui.main.fragments.map.interafaces

import com.calvinix.last_mile.base.interfaces.IView as BaseIView
import com.calvinix.last_mile.repo.models.db_models.LocationModel
import com.calvinix.last_mile.repo.models.db_models.TaskModel
import com.calvinix.last_mile.repo.models.preferences_models.MapSettingsModel

import java.util.ArrayList

interface IView : BaseIView {
    
    fun setMapSettings(mapSettings: MapSettingsModel)
    fun moveMapToUserLocation()
    fun zoomMapToMarkers()
    fun changeLocationView(locationModel: LocationModel)
    fun showWayCreationAlert()
    
    fun addMarkersToMap(taskModel: ArrayList<TaskModel>)
    
    /**
     * Waypoints arrive as the same TaskModel type used for markers, so a route is described by
     * tasks rather than by raw coordinates.
     */
    fun drawWayOnMap(wayPointList: ArrayList<TaskModel>)
    
    /**
     * Waypoint markers are addressed by their task id, plus a numeric icon type and number.
     */
    fun setWayPointIcon(taskId: String, iconType: Int, number: Int)
    
    fun clearWayMarkers()
    
    fun setMarkersIsEmpty()
    
    fun showWayMarkInfo(taskModel: String)
    
    fun showBottomPanel()
    
    fun fabVisibility(isVisible: Boolean)
    
    fun stackBtnVisibility(isVisible: Boolean)
    fun removeAllMarkers()
    fun setMapZoom(zoomSize: Double)
    fun moveMapToFullRoute()
    fun closeAlertDialog()
    fun showIncompletePathWarningDialog()
}
