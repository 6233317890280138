/*
 * Presenter that sits between an IView screen and the AppRepo singleton. It sends one request to
 * the repo, checking the app folder under a given root path, and receives repo callbacks by
 * implementing RepoListener. Almost every callback only passes through to RepoListener's own
 * implementation, so it adds nothing of its own. Only the loading and error hooks at the end
 * change the screen: they switch the view between loading and content states or show a fixed
 * connection message. Those calls go through the nullable mView inherited from BasePresenter, so
 * nothing reaches the screen while no view is attached.
 */
package com.calvinix.last_mile.app.ui.authorization

import com.google.android.gms.vision.barcode.Barcode
import com.calvinix.last_mile.base.BasePresenter
import com.calvinix.last_mile.repo.AppRepo
import com.calvinix.last_mile.repo.interfaces.RepoListener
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
import com.calvinix.last_mile.utils.utils.ERROR_CONNECTION_MESSAGE
import com.calvinix.last_mile.utils.utils.STATE_CONTENT
import com.calvinix.last_mile.utils.utils.STATE_LOADING
import com.calvinix.ones_api.rest.base.StandardServerAnswer
import com.calvinix.ones_api.rest.methods.call_ip_answer.IpCallAnswer
import com.calvinix.ones_api.rest.methods.day_route.response.DayRoute
import com.calvinix.ones_api.rest.methods.day_route_version.response.DayRouteVersionAnswer
import com.calvinix.ones_api.rest.methods.dispatcher_number.response.DispatcherNumberResponse
import com.calvinix.ones_api.rest.methods.status_notes.StatusNote
import com.calvinix.ones_api.soap.soap_models.base.Fault
import com.calvinix.ones_api.soap.soap_models.base.Return
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Extends BasePresenter typed to IView and also implements RepoListener, so both supertypes can
 * declare the same callback names. That is why most overrides below name super<RepoListener>
 * explicitly: Kotlin requires the qualifier whenever more than one supertype provides an
 * implementation of a member. LOG is an slf4j logger keyed to this class and is used only by the
 * methods at the end.
 */
class AuthorizationPresenter : BasePresenter<IView>(), RepoListener {var LOG: Logger = LoggerFactory.getLogger(AuthorizationPresenter::class.java)
	/**
	 * AppRepo is referenced without a constructor call, so this is a single shared instance and
	 * not a per-presenter copy; anything sent through it is seen by every other holder of the same
	 * repo.
	 */
	val mRepo = AppRepo
	///// ONLY IF WE NEED TO RECEIVE FEEDBACKS FROM REPO //////////

	override fun onSaveSettingsCallBack() {
		// Plain super compiles here only because a single supertype supplies
		// onSaveSettingsCallBack. If the other supertype gains an implementation of it, this call
		// must switch to the qualified super form used by the overrides below.
		super.onSaveSettingsCallBack()
	}

	override fun onFailure(data: String, code: Int) {
		// From here down to the warehouse callbacks, each override only calls the RepoListener
		// implementation with the same arguments. The resulting behaviour is exactly the
		// interface's, and code added in any of these bodies runs before that default.
		super<RepoListener>.onFailure(data, code)
	}

	override fun onException(data: Throwable) {
		super<RepoListener>.onException(data)
	}

	override fun onConnectionException() {
		super<RepoListener>.onConnectionException()
	}

	/**
	 * Callbacks come in two response families: Return and Fault from the SOAP models, and
	 * StandardServerAnswer and the typed answers from the REST models. Some names, such as
	 * onAuthSuccess and onAuthorizationSuccess, therefore exist once per family.
	 */
	override fun onAuthSuccess(response: Return) {
		super<RepoListener>.onAuthSuccess(response)
	}

	override fun onAuthFailure(response: Fault, code: Int) {
		super<RepoListener>.onAuthFailure(response, code)
	}

	/**
	 * This parameterless overload sits beside the Fault-and-code version above. Kotlin picks
	 * between them by argument count at the call site, so both must stay if either form is still
	 * invoked.
	 */
	override fun onAuthFailure() {
		super<RepoListener>.onAuthFailure()
	}

	override fun onRestCallIpTelephonySuccess(response: IpCallAnswer) {
		super<RepoListener>.onRestCallIpTelephonySuccess(response)
	}

	override fun onRestCallIpTelephonyFailure(response: IpCallAnswer, code: Int) {
		super<RepoListener>.onRestCallIpTelephonyFailure(response, code)
	}

	override fun onCallIpTelephonySuccess(response: Return) {
		super<RepoListener>.onCallIpTelephonySuccess(response)
	}

	override fun onCallIpTelephonyFailure(response: Fault, code: Int) {
		super<RepoListener>.onCallIpTelephonyFailure(response, code)
	}

	override fun onDispatcherNumberSuccess(answer: DispatcherNumberResponse) {
		super<RepoListener>.onDispatcherNumberSuccess(answer)
	}

	override fun onDispatcherNumSuccess(response: Return) {
		super<RepoListener>.onDispatcherNumSuccess(response)
	}

	override fun onDispatcherNumFailure(response: Fault, code: Int) {
		super<RepoListener>.onDispatcherNumFailure(response, code)
	}

	/**
	 * The success callback for log sending carries archFileName next to the server response. A
	 * handler added here therefore knows which archive the response refers to without holding
	 * extra state in the presenter.
	 */
	override fun onSendingLogsFileSuccess(response: Return, archFileName: String) {
		super<RepoListener>.onSendingLogsFileSuccess(response, archFileName)
	}

	override fun onSendingLogsFileFailure(response: Fault, code: Int) {
		super<RepoListener>.onSendingLogsFileFailure(response, code)
	}

	override fun onDeletingSuccess(){
		super<RepoListener>.onDeletingSuccess()
	}

	override fun onInsertSuccess() {
		super<RepoListener>.onInsertSuccess()
	}

	override fun onReasonListFailure(response: Fault, code: Int) {
		super<RepoListener>.onReasonListFailure(response, code)
	}

	override fun onReasonListSuccess(response: Return) {
		super<RepoListener>.onReasonListSuccess(response)
	}


	/**
	 * Warehouse confirmation and undo results arrive with the taskID they concern. Handlers can
	 * match the answer to its task even when several requests are in flight at once.
	 */
	override fun onWarehouseConfirmationSuccess(answer: StandardServerAnswer, taskID: String) {
		super<RepoListener>.onWarehouseConfirmationSuccess(answer, taskID)
	}

	override fun onWarehouseUndoSuccess(answer: StandardServerAnswer, taskID: String) {
		super<RepoListener>.onWarehouseUndoSuccess(answer, taskID)
	}

	/**
	 * Receives a Google Play Services vision Barcode object unchanged. Any decoding of its raw or
	 * display value would have to happen in this body or further down.
	 */
	override fun onBarcodeDetected(item: Barcode) {
		super<RepoListener>.onBarcodeDetected(item)
	}

	override fun onReceiveConfirmDeliveryReasons(reasons: List<ReasonModel>) {
		super<RepoListener>.onReceiveConfirmDeliveryReasons(reasons)
	}

	override fun onReceiveRejectDeliveryReasons(reasons: List<ReasonModel>) {
		super<RepoListener>.onReceiveRejectDeliveryReasons(reasons)
	}

	override fun onReceiveOutsideWaypointZoneReasons(reasons: List<ReasonModel>) {
		super<RepoListener>.onReceiveOutsideWaypointZoneReasons(reasons)
	}

	override fun onReceiveMapSettingsUpdate(mapSettings: MapSettingsModel) {
		super<RepoListener>.onReceiveMapSettingsUpdate(mapSettings)
	}

	override fun onReceiveNotificationSettingsUpdate(notificationSettings: NotificationSettingsModel) {
		super<RepoListener>.onReceiveNotificationSettingsUpdate(notificationSettings)
	}

	override fun onReceiveTimeInfo(timeInfo: TimeInfo) {
		super<RepoListener>.onReceiveTimeInfo(timeInfo)
	}

	override fun onReceiveUpdateTimeInfo(timeInfo: TimeInfo) {
		super<RepoListener>.onReceiveUpdateTimeInfo(timeInfo)
	}

	override fun onReceiveDriverInfo(model: DriverInfo) {
		super<RepoListener>.onReceiveDriverInfo(model)
	}

	override fun onReceiveMapState(model: MapState) {
		super<RepoListener>.onReceiveMapState(model)
	}

	override fun onReceiveDaySettings(daySettings: DaySettingsModel) {
		super<RepoListener>.onReceiveDaySettings(daySettings)
	}

	override fun onReceiveUpdateDaySettings(daySettings: DaySettingsModel) {
		super<RepoListener>.onReceiveUpdateDaySettings(daySettings)
	}

	override fun onReceiveUpdateDriverInfo(driverInfo: DriverInfo) {
		super<RepoListener>.onReceiveUpdateDriverInfo(driverInfo)
	}

	override fun onReceiveSystemSettings(data: SystemSettingsModel) {
		super<RepoListener>.onReceiveSystemSettings(data)
	}

	override fun onReceiveUpdateSystemSettings(data: SystemSettingsModel) {
		super<RepoListener>.onReceiveUpdateSystemSettings(data)
	}

	override fun onReceiveTaskUpdate(item: TaskModel) {
		super<RepoListener>.onReceiveTaskUpdate(item)
	}

	override fun onReceiveUser(user: UserModel) {
		super<RepoListener>.onReceiveUser(user)
	}

	override fun onReceiveUserUpdate(user: UserModel) {
		super<RepoListener>.onReceiveUserUpdate(user)
	}

	override fun onReceiveNotificationSettings(notificationSettings: NotificationSettingsModel) {
		super<RepoListener>.onReceiveNotificationSettings(notificationSettings)
	}

	override fun onReceiveMapSettings(mapSettings: MapSettingsModel) {
		super<RepoListener>.onReceiveMapSettings(mapSettings)
	}

	override fun onReceivePositionRejectReasons(items: List<ReasonModel>) {
		super<RepoListener>.onReceivePositionRejectReasons(items)
	}

	override fun onReceiveTasksForCloasing(items: List<TaskModel>) {
		super<RepoListener>.onReceiveTasksForCloasing(items)
	}

	override fun onReceiveTaskPositions(items: List<PositionModel>, task: TaskModel) {
		super<RepoListener>.onReceiveTaskPositions(items, task)
	}

	/**
	 * Passes fromPositionID, count, task and the loaded items through as a group. A handler that
	 * pages through cached positions needs all four together to know where this batch starts and
	 * how many it holds.
	 */
	override fun onReceiveCachedTaskPositions(fromPositionID: Int, count: Int, task: TaskModel, items: List<PositionModel>) {
		super<RepoListener>.onReceiveCachedTaskPositions(fromPositionID, count, task, items)
	}

	override fun onReceiveCachedTasksCount(count: Int) {
		super<RepoListener>.onReceiveCachedTasksCount(count)
	}

	override fun onReceiveOpenedDays(items: List<DayIsOpenModel>) {
		super<RepoListener>.onReceiveOpenedDays(items)
	}

	override fun onReceiveTasksForDay(taskList: List<TaskModel>) {
		super<RepoListener>.onReceiveTasksForDay(taskList)
	}

	override fun onReceiveWayPoints(wayPointList: List<WayPointModel>) {
		super<RepoListener>.onReceiveWayPoints(wayPointList)
	}

	override fun onReceivingTaskByID(items: List<TaskModel>) {
		super<RepoListener>.onReceivingTaskByID(items)
	}

	override fun onReceiveTaskByWayPointID(items: List<TaskModel>) {
		super<RepoListener>.onReceiveTaskByWayPointID(items)
	}

	override fun onWaypointZoneRadiusFailure(data: Fault, code: Int) {
		super<RepoListener>.onWaypointZoneRadiusFailure(data, code)
	}

	override fun onWaypointZoneRadiusSuccess(data: Return) {
		super<RepoListener>.onWaypointZoneRadiusSuccess(data)
	}

	/**
	 * This overload takes only the list, unlike the earlier one that also receives the owning
	 * TaskModel. The two are told apart by parameter count, so removing either one changes which
	 * callback the repo's calls resolve to.
	 */
	override fun onReceiveTaskPositions(items: List<PositionModel>) {
		super<RepoListener>.onReceiveTaskPositions(items)
	}

	override fun onReceiveTaskPositionUpdate(item: PositionModel) {
		super<RepoListener>.onReceiveTaskPositionUpdate(item)
	}

	override fun onReceiveTaskPositionsUpdate(items: List<PositionModel>) {
		super<RepoListener>.onReceiveTaskPositionsUpdate(items)
	}

	override fun onReceiveAllReasons(reasons: List<ReasonModel>) {
		super<RepoListener>.onReceiveAllReasons(reasons)
	}

	override fun onReceiveStatusNotesSuccess(objectItem: List<StatusNote>) {
		super<RepoListener>.onReceiveStatusNotesSuccess(objectItem)
	}

	override fun onReceiveStatusNotesFailure(answer: StandardServerAnswer) {
		super<RepoListener>.onReceiveStatusNotesFailure(answer)
	}

	override fun onReceiveRouteInfo(routeDayInfo: RouteModel) {
		super<RepoListener>.onReceiveRouteInfo(routeDayInfo)
	}

	override fun onReceiveTransportRouteFailure(answer: StandardServerAnswer) {
		super<RepoListener>.onReceiveTransportRouteFailure(answer)
	}

	override fun onReceiveCompleteWay(tasks: ArrayList<TaskModel>) {
		super<RepoListener>.onReceiveCompleteWay(tasks)
	}

	override fun onReceiveDayRouteSuccess(objectItem: DayRoute) {
		super<RepoListener>.onReceiveDayRouteSuccess(objectItem)
	}

	override fun onReceiveDayRouteVersionSuccess(answer: DayRouteVersionAnswer) {
		super<RepoListener>.onReceiveDayRouteVersionSuccess(answer)
	}

	override fun onReceiveLocalRouteInfo(routeDayInfo: RouteModel) {
		super<RepoListener>.onReceiveLocalRouteInfo(routeDayInfo)
	}

	override fun onReceiveLocalRouteVersion(routeVersion: DayRouteVersionAnswer) {
		super<RepoListener>.onReceiveLocalRouteVersion(routeVersion)
	}

	override fun onReceiveLocalRouteVersionUpdate(routeVersion: DayRouteVersionAnswer) {
		super<RepoListener>.onReceiveLocalRouteVersionUpdate(routeVersion)
	}

	override fun onReceiveLocalDispatcherTel(tel: String) {
		super<RepoListener>.onReceiveLocalDispatcherTel(tel)
	}

	/**
	 * Delivers the task, its positions and its additional services in one call along with
	 * fromReasonId and count. Callers get a consistent snapshot and do not have to combine
	 * separate callbacks.
	 */
	override fun onReceiveCachedAdditionalServicesByTaskId(fromReasonId: Int, count: Int, task: TaskModel, positions: List<PositionModel>, additionalServices: List<AdditionalService>) {
		super<RepoListener>.onReceiveCachedAdditionalServicesByTaskId(fromReasonId, count, task, positions, additionalServices)
	}

	override fun onReceiveAdditionalServiceRejectReasons(items: List<ReasonModel>) {
		super<RepoListener>.onReceiveAdditionalServiceRejectReasons(items)
	}

	override fun onReceiveAdditionalServices(items: List<AdditionalService>) {
		super<RepoListener>.onReceiveAdditionalServices(items)
	}

	override fun onReceiveCleaningResult() {
		super<RepoListener>.onReceiveCleaningResult()
	}

	override fun onInsertAdditionalService() {
		super<RepoListener>.onInsertAdditionalService()
	}

	override fun onReceiveCachedTasksForSending(taskCache: List<TaskModel>) {
		super<RepoListener>.onReceiveCachedTasksForSending(taskCache)
	}

	override fun onOpenDayFailure(response: Fault, code: Int) {
		super<RepoListener>.onOpenDayFailure(response, code)
	}

	override fun onOpenDaySuccess(response: Return) {
		super<RepoListener>.onOpenDaySuccess(response)
	}

	override fun onNotificationSuccess(data: Return) {
		super<RepoListener>.onNotificationSuccess(data)
	}

	override fun onNotificationFailure(data: Fault, code: Int) {
		super<RepoListener>.onNotificationFailure(data, code)
	}

	/**
	 * This is the REST counterpart of the Return-typed onOpenDaySuccess above. Overload resolution
	 * picks between them by the static type of the argument, StandardServerAnswer versus Return.
	 */
	override fun onOpenDaySuccess(answer: StandardServerAnswer) {
		super<RepoListener>.onOpenDaySuccess(answer)
	}

	override fun onAuthorizationSuccess(answer: StandardServerAnswer) {
		super<RepoListener>.onAuthorizationSuccess(answer)
	}

	override fun onFullRouteSuccess(response: Return) {
		super<RepoListener>.onFullRouteSuccess(response)
	}

	override fun onFullRouteFailure(response: Fault, code: Int) {
		super<RepoListener>.onFullRouteFailure(response, code)
	}

	override fun onSendSignalToDispatcherFailure(response: Fault, code: Int) {
		super<RepoListener>.onSendSignalToDispatcherFailure(response, code)
	}

	override fun onSendSignalToDispatcherSuccess(response: Return) {
		super<RepoListener>.onSendSignalToDispatcherSuccess(response)
	}

	override fun onUndoTaskSuccess(answer: StandardServerAnswer, taskID: String) {
		super<RepoListener>.onUndoTaskSuccess(answer, taskID)
	}

	override fun onWayChanged(taskList: ArrayList<TaskModel>) {
		super<RepoListener>.onWayChanged(taskList)
	}

	override fun onAcceptTaskSuccess(answer: StandardServerAnswer, taskID: String) {
		super<RepoListener>.onAcceptTaskSuccess(answer, taskID)
	}

	override fun onAcceptTaskFailure(response: Fault, code: Int) {
		super<RepoListener>.onAcceptTaskFailure(response, code)
	}

	override fun onRejectTaskSuccess(answer: StandardServerAnswer, taskID: String) {
		super<RepoListener>.onRejectTaskSuccess(answer, taskID)
	}

	override fun onRejectTaskFailure(response: Fault, code: Int) {
		super<RepoListener>.onRejectTaskFailure(response, code)
	}

	override fun onRouteVersionFailure(answer: Fault, code: Int) {
		super<RepoListener>.onRouteVersionFailure(answer, code)
	}

	override fun onRouteVersionSuccess(answer: Return) {
		super<RepoListener>.onRouteVersionSuccess(answer)
	}

	override fun onLoggerStatusFailure(response: Fault, code: Int) {
		super<RepoListener>.onLoggerStatusFailure(response, code)
	}

	override fun onLoggerStatusSuccess(response: Return) {
		super<RepoListener>.onLoggerStatusSuccess(response)
	}

	override fun onErrorMsgFailure(response: Fault, code: Int) {
		super<RepoListener>.onErrorMsgFailure(response, code)
	}

	override fun onErrorMsgSuccess(response: Return) {
		super<RepoListener>.onErrorMsgSuccess(response)
	}

	/**
	 * The Return-typed versions of the undo, accept and reject task success callbacks, declared
	 * earlier for StandardServerAnswer. Each carries the taskID, as the REST ones do.
	 */
	override fun onUndoTaskSuccess(response: Return, taskID: String) {
		super<RepoListener>.onUndoTaskSuccess(response, taskID)
	}

	override fun onUndoTaskFailure(response: Fault, code: Int) {
		super<RepoListener>.onUndoTaskFailure(response, code)
	}

	override fun onAcceptTaskSuccess(response: Return, taskID: String) {
		super<RepoListener>.onAcceptTaskSuccess(response, taskID)
	}

	override fun onRejectTaskSuccess(response: Return, taskID: String) {
		super<RepoListener>.onRejectTaskSuccess(response, taskID)
	}

	/**
	 * The warehouse task callbacks follow the same pattern as the task ones: failures get the
	 * Fault and a numeric code, and successes get the Return and the taskID.
	 */
	override fun onUndoWarehouseTasksFailure(response: Fault, code: Int) {
		super<RepoListener>.onUndoWarehouseTasksFailure(response, code)
	}

	override fun onUndoWarehouseTasksSuccess(response: Return, taskID: String) {
		super<RepoListener>.onUndoWarehouseTasksSuccess(response, taskID)
	}

	override fun onAcceptWarehouseTasksFailure(response: Fault, code: Int) {
		super<RepoListener>.onAcceptWarehouseTasksFailure(response, code)
	}

	override fun onAcceptWarehouseTasksSuccess(response: Return, taskID: String) {
		super<RepoListener>.onAcceptWarehouseTasksSuccess(response, taskID)
	}

	///// METHODS FOR SENDING DATA INTO REPO //////////////////////

	fun checkAppFolder(rootPath: String) {
		LOG.debug("")
		// The root path goes to the repo as received. The presenter does not check it, so empty or
		// malformed paths are left entirely to AppRepo's handling.
		mRepo.checkAppFolder(rootPath)
	}


	///// RepoListener Methods ////////////////////////////////////////

	override fun onConnectionError() {
		// Unlike onResponseError, this hook only logs and leaves the view untouched. A connection
		// error reported this way shows nothing on screen unless the repo also calls another hook.
		LOG.debug("")
	}

	/**
	 * The view is reached by safe call, so when the screen is detached (mView null) the state
	 * change is silently dropped. A later onStopLoading does not replay it.
	 */
	override fun onStartLoading() {
		LOG.debug("")
		// 1: loading state shown
		mView?.setViewState(STATE_LOADING)
	}

	/**
	 * This is the counterpart of onStartLoading. If the repo calls onStartLoading without a
	 * matching onStopLoading, the view stays in the loading state, because nothing else here sets
	 * STATE_CONTENT.
	 */
	override fun onStopLoading() {
		LOG.debug("")
		// 0: loading state hidden
		mView?.setViewState(STATE_CONTENT)
	}

	/**
	 * The error text is neither logged nor shown. Whatever it holds, empty or detailed, the view
	 * always receives the same ERROR_CONNECTION_MESSAGE constant, and nothing is shown if no view
	 * is attached.
	 */
	override fun onResponseError(error: String) {
		LOG.debug("")
		// 4: wrong answer message
		mView?.showMessage(ERROR_CONNECTION_MESSAGE)
	}


}
