/*
 * Joins the REST and SOAP API listener callbacks with the repository's own result callbacks for
 * tasks, positions, reasons, routes and settings in one contract. Code holding a RepoListener
 * calls the method that matches the result it produced, and the implementer reacts in its
 * override. Nothing here keeps state, and every body is empty, so a callback that is not
 * overridden does nothing. Overloads and the paired read and update callbacks are separate
 * methods, and each must be overridden to be observed.
 */
package com.calvinix.last_mile.repo.interfaces

import com.google.android.gms.vision.barcode.Barcode
import com.calvinix.last_mile.repo.models.db_models.AdditionalService
import com.calvinix.last_mile.repo.models.db_models.DayIsOpenModel
import com.calvinix.last_mile.repo.models.db_models.PositionModel
import com.calvinix.last_mile.repo.models.db_models.ReasonModel
import com.calvinix.last_mile.repo.models.db_models.RouteModel
import com.calvinix.last_mile.repo.models.db_models.TaskModel
import com.calvinix.last_mile.repo.models.db_models.WayPointModel
import com.calvinix.last_mile.repo.models.preferences_models.DaySettingsModel
import com.calvinix.last_mile.repo.models.preferences_models.DriverInfo
import com.calvinix.last_mile.repo.models.preferences_models.MapSettingsModel
import com.calvinix.last_mile.repo.models.preferences_models.MapState
import com.calvinix.last_mile.repo.models.preferences_models.NotificationSettingsModel
import com.calvinix.last_mile.repo.models.preferences_models.SystemSettingsModel
import com.calvinix.last_mile.repo.models.preferences_models.TimeInfo
import com.calvinix.last_mile.repo.models.preferences_models.UserModel
import com.calvinix.ones_api.rest.RestApiListener
import com.calvinix.ones_api.rest.methods.day_route_version.response.DayRouteVersionAnswer
import com.calvinix.ones_api.soap.SoapApiListener

// Repository callbacks; every callback has an empty default so implementers override only what they need.
interface RepoListener : RestApiListener, SoapApiListener {
    fun onReceiveTaskByWayPointID(items: List<TaskModel>) {
    }

    /**
     * Redeclaring the inherited error callbacks with empty bodies means implementers need not
     * implement them, and errors reported through them are dropped unless overridden.
     */
    override fun onResponseError(error: String) {
    }

    override fun onException(data: Throwable) {
    }

    override fun onFailure(data: String, status: Int) {
    }

    /**
     * Overloaded with the single-argument onReceiveTaskPositions below; Kotlin picks the overload
     * by its argument list, so overriding one does not cover the other.
     */
    fun onReceiveTaskPositions(items: List<PositionModel>, task: TaskModel) {
    }

    fun onReceiveTaskPositionUpdate(item: PositionModel) {
    }

    fun onReceiveTaskPositionsUpdate(items: List<PositionModel>) {
    }

    fun onReceiveTaskPositions(items: List<PositionModel>) {
    }

    fun onReceiveTaskUpdate(item: TaskModel) {
    }

    /**
     * Shares its leading index, maxIndex and task parameters with
     * onReceiveCachedAdditionalServicesByTaskId, but the two are unrelated methods with different
     * trailing lists.
     */
    fun onReceiveCachedTaskPositions(index: Int, maxIndex: Int, task: TaskModel, items: List<PositionModel>) {
    }

    fun onReceiveTasksForCloasing(items: List<TaskModel>) {
    }

    /**
     * Like the error callbacks, the loading start and stop callbacks become no-ops, so an
     * implementer sees neither unless it overrides them.
     */
    override fun onStartLoading() {
    }

    override fun onStopLoading() {
    }

    fun onReceiveLocalDispatcherTel(tel: String) {
    }

    fun onReceiveOutsideWaypointZoneReasons(reasons: List<ReasonModel>) {
    }

    fun onReceiveLocalRouteInfo(routeDayInfo: RouteModel) {
    }

    fun onReceiveLocalRouteVersionUpdate(routeVersion: DayRouteVersionAnswer) {
    }

    fun onReceiveLocalRouteVersion(routeVersion: DayRouteVersionAnswer) {
    }

    fun onReceiveCachedTasksCount(count: Int) {
    }

    fun onReceivePositionRejectReasons(items: List<ReasonModel>) {
    }

    fun onReceiveConfirmDeliveryReasons(reasons: List<ReasonModel>) {
    }

    fun onReceiveRejectDeliveryReasons(reasons: List<ReasonModel>) {
    }

    fun onReceivingTaskByID(items: List<TaskModel>) {
    }

    fun onReceiveCachedAdditionalServicesByTaskId(index: Int, maxIndex: Int, task: TaskModel, positions: List<PositionModel>, additionalServices: List<AdditionalService>) {
    }

    /**
     * Kotlin has no checked exceptions; this annotation adds InterruptedException to the JVM
     * signature, so Java overrides may declare it and Java callers must catch or rethrow it.
     */
    @Throws(InterruptedException::class)
    fun onReceiveCachedTasksForSending(taskCache: List<TaskModel>) {
    }

    fun onDeletingSuccess() {
    }

    fun onReceiveRouteInfo(routeDayInfo: RouteModel) {
    }

    /**
     * Takes ArrayList rather than List, as onWayChanged does, so callers must pass an ArrayList
     * and overrides must declare that exact type.
     */
    fun onReceiveCompleteWay(tasks: ArrayList<TaskModel>) {
    }

    fun onWayChanged(taskList: ArrayList<TaskModel>) {
    }

    fun onReceiveTasksForDay(taskList: List<TaskModel>) {
    }

    fun onReceiveWayPoints(wayPointList: List<WayPointModel>) {
    }

    fun onInsertSuccess() {
    }

    fun onReceiveAllReasons(reasons: List<ReasonModel>) {
    }

    fun onReceiveAdditionalServices(items: List<AdditionalService>) {
    }

    fun onReceiveAdditionalServiceRejectReasons(items: List<ReasonModel>) {
    }

    fun onReceiveCleaningResult() {
    }

    fun onSaveSettingsCallBack() {
    }

    /**
     * This inherited onConnectionException and the onConnectionError declared below are distinct
     * methods, so an implementer that wants both must override both.
     */
    override fun onConnectionException() {
    }

    fun onReceiveDriverInfo(model: DriverInfo) {
    }

    fun onReceiveUpdateDriverInfo(driverInfo: DriverInfo) {
    }

    fun onReceiveUser(user: UserModel) {
    }

    /**
     * Read and update callbacks take the same model type but are separate methods, so overriding
     * only onReceiveUser leaves update notifications unhandled.
     */
    fun onReceiveUserUpdate(user: UserModel) {
    }

    fun onReceiveMapSettings(mapSettings: MapSettingsModel) {
    }

    fun onReceiveMapSettingsUpdate(mapSettings: MapSettingsModel) {
    }

    fun onReceiveDaySettings(daySettings: DaySettingsModel) {
    }

    fun onReceiveUpdateDaySettings(daySettings: DaySettingsModel) {
    }

    fun onReceiveNotificationSettings(notificationSettings: NotificationSettingsModel) {
    }

    fun onReceiveNotificationSettingsUpdate(notificationSettings: NotificationSettingsModel) {
    }

    fun onReceiveTimeInfo(timeInfo: TimeInfo) {
    }

    fun onReceiveUpdateTimeInfo(timeInfo: TimeInfo) {
    }

    fun onReceiveOpenedDays(items: List<DayIsOpenModel>) {
    }

    fun onReceiveSystemSettings(data: SystemSettingsModel) {
    }

    fun onReceiveUpdateSystemSettings(data: SystemSettingsModel) {
    }

    fun onReceiveMapState(model: MapState) {
    }

    fun onConnectionError() {
    }

    /**
     * Receives a Google Play services Vision Barcode, which ties implementers to that library's
     * type.
     */
    fun onBarcodeDetected(item: Barcode) {
    }

    fun onInsertAdditionalService() {
    }
}
