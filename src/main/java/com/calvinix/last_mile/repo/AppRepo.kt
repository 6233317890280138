/*
 * Acts as one process-wide facade that the rest of the app calls for database rows, preferences,
 * way-marker building, log files and server requests, and forwards each call to an injected or
 * owned helper. Almost every method takes an optional RepoListener: if one is given only it gets
 * the result callbacks, otherwise every registered listener does. AppRepo registers itself first,
 * so it hears the same callbacks and caches the user, settings, route version, day, map, driver
 * and time info in lateinit fields. It also builds apiHelper when system settings arrive. Server
 * calls therefore need system settings, the user and, for route-bound requests, the route version
 * to have been delivered first.
 */
package com.calvinix.last_mile.repo

import com.google.android.gms.vision.barcode.Barcode
import com.google.gson.Gson
import com.calvinix.last_mile.app.App
import com.calvinix.last_mile.app.services.logger.LoggerSettings
import com.calvinix.last_mile.repo.api.ApiListener
import com.calvinix.last_mile.repo.api.AppApiHelper
import com.calvinix.last_mile.repo.database.DatabaseHelper
import com.calvinix.last_mile.repo.files.FileHelper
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
import com.calvinix.last_mile.repo.preferences.PreferencesHelper
import com.calvinix.last_mile.utils.utils.IMEI_IS_EMPTY_ERROR
import com.calvinix.last_mile.utils.utils.PROGRAM_VERSION
import com.calvinix.last_mile.utils.utils.Utils
import com.calvinix.last_mile.utils.utils.gps.WayHandler
import com.calvinix.ones_api.rest.RestApiListener
import com.calvinix.ones_api.rest.methods.day_route_version.response.DayRouteVersionAnswer
import com.calvinix.ones_api.rest.methods.task_confirm.request.AdditionalServiceRequest
import com.calvinix.ones_api.rest.methods.task_confirm.request.TaskConfirmationRequest
import com.calvinix.ones_api.rest.methods.task_confirm.request.TaskPositionRequest
import com.calvinix.ones_api.rest.methods.task_reject.request.TaskRejectionRequest
import com.calvinix.ones_api.rest.methods.task_undo.request.TaskUndoRequest
import com.calvinix.ones_api.rest.methods.warehouse_confirm.request.WarehouseConfirmationRequest
import com.calvinix.ones_api.rest.methods.warehouse_undo.request.WarehouseUndoRequest
import com.calvinix.ones_api.soap.SoapApiListener
import com.calvinix.ones_api.soap.soap_models.base.Fault
import org.koin.standalone.KoinComponent
import org.koin.standalone.inject
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.io.File
import java.io.IOException
import java.util.PriorityQueue

object AppRepo :
    ApiListener,
    RepoListener,
    KoinComponent {

    /**
     * Shared logger; the user and settings callbacks below log whole models through it as JSON.
     */
    val LOG: Logger = LoggerFactory.getLogger(AppRepo::class.java)

    /**
     * Koin's inject() resolves each of these helpers lazily on first access, not when the object
     * is created.
     */
    val loggerSettings: LoggerSettings by inject()
    val databaseHelper: DatabaseHelper by inject()
    val preferencesHelper: PreferencesHelper by inject()
    val wayHandler: WayHandler by inject()

    /**
     * Registered callback targets. A null listener argument anywhere in this object means "notify
     * this whole list". addListener keeps it free of duplicates, and the init block puts AppRepo
     * itself in it first.
     */
    var listeners = ArrayList<RepoListener>()
    /**
     * Built only in the two system-settings callbacks. Any server method called before one of them
     * has run throws UninitializedPropertyAccessException.
     */
    lateinit var apiHelper: AppApiHelper
    lateinit var fileHelper: FileHelper

    /**
     * These caches are filled only by the matching onReceive callbacks or by getters that assign
     * them. Reading one before its callback has run throws, so check with isInitializedCurrentUser
     * where the user may not be loaded yet.
     */
    lateinit var currentUser: UserModel
    lateinit var currentSystemSettings: SystemSettingsModel
    lateinit var currentRouteVersion: DayRouteVersionAnswer
    lateinit var currentMapSettings: MapSettingsModel
    lateinit var currentDaySettings: DaySettingsModel
    lateinit var currentDriverInfo: DriverInfo
    lateinit var currentTimeInfo: TimeInfo

    /**
     * Lets callers test the lateinit user without triggering the access exception.
     */
    fun isInitializedCurrentUser() = this::currentUser.isInitialized

    /**
     * Passes a list holding only AppRepo, so its own onReceiveSystemSettings-style callback can
     * rebuild apiHelper. No other listener is told. The returned model is also cached directly.
     */
    fun getSystemSettings(): SystemSettingsModel {
        currentSystemSettings = preferencesHelper.getSystemSettings(listeners = listeners(this))
        return currentSystemSettings
    }

    init {
        // Registering itself before the preference reads below is what makes the null-listener
        // reads deliver their results to AppRepo's own onReceive methods.
        addListener(this)

        LOG.info("FILE STORAGE is ${App.instance.filesDir.absolutePath}")

        // Assigned before the preference reads because onReceiveUser reads
        // fileHelper.APP_LOGS_FOLDER to set up logging.
        fileHelper = FileHelper(App.instance.filesDir.absolutePath)

        // Each read with a null listener goes to every registered listener, which at this point
        // includes AppRepo. This is how the current* caches are first filled.
        preferencesHelper.getUserSettings(listeners = listeners(null))
        preferencesHelper.getLocalRouteVersion(listeners = listeners(null))
        preferencesHelper.getDaySettings(listeners = listeners(null))
        preferencesHelper.getMapSettings(listeners = listeners(null))
        preferencesHelper.getDriverInfo(listeners = listeners(null))
        preferencesHelper.getTimeInfo(listeners = listeners(null))
        // System settings are read here, so apiHelper exists only once this read has delivered its
        // callback.
        preferencesHelper.getSystemSettings(listeners = listeners(null))
    }

    /**
     * Replaces the cached settings and builds a fresh AppApiHelper from them. Later server calls
     * use the new settings, and AppRepo is re-attached as its ApiListener.
     */
    override fun onReceiveUpdateSystemSettings(data: SystemSettingsModel) {
        LOG.debug(Gson().toJson(data))
        currentSystemSettings = data
        apiHelper = AppApiHelper(data)
        apiHelper.apiListener = this
    }

    /**
     * Same rebuild as the update callback but without logging the model. Both paths leave
     * apiHelper pointing at AppRepo.
     */
    override fun onReceiveSystemSettings(data: SystemSettingsModel) {
        currentSystemSettings = data
        apiHelper = AppApiHelper(data)
        apiHelper.apiListener = this
    }

    override fun onReceiveTimeInfo(timeInfo: TimeInfo) {
        currentTimeInfo = timeInfo
    }

    override fun onReceiveUpdateTimeInfo(timeInfo: TimeInfo) {
        currentTimeInfo = timeInfo
    }

    override fun onReceiveDriverInfo(model: DriverInfo) {
        currentDriverInfo = model
    }

    /**
     * Caches the user and turns file logging on or off from the user's isNeedLogging flag, writing
     * into the app log folder. The user JSON is logged only after passing through
     * Utils.getEncodeString.
     */
    override fun onReceiveUser(user: UserModel) {
        currentUser = user

        val userJSON = Gson().toJson(user)
        val loggerStatus = user.isNeedLogging
        loggerSettings.setLogging(loggerStatus, fileHelper.APP_LOGS_FOLDER)
        LOG.debug(Utils.getEncodeString(userJSON))
    }

    /**
     * Identical handling to onReceiveUser, so an updated user can switch logging on or off at
     * runtime.
     */
    override fun onReceiveUserUpdate(user: UserModel) {
        currentUser = user

        val userJSON = Gson().toJson(user)
        val loggerStatus = user.isNeedLogging
        loggerSettings.setLogging(loggerStatus, fileHelper.APP_LOGS_FOLDER)
        LOG.debug(Utils.getEncodeString(userJSON))
    }

    override fun onReceiveDaySettings(daySettings: DaySettingsModel) {
        LOG.debug(Gson().toJson(daySettings))
        currentDaySettings = daySettings
    }

    override fun onReceiveUpdateDaySettings(daySettings: DaySettingsModel) {
        LOG.debug(Gson().toJson(daySettings))
        currentDaySettings = daySettings
    }

    override fun onReceiveMapSettings(mapSettings: MapSettingsModel) {
        currentMapSettings = mapSettings
    }

    override fun onReceiveMapSettingsUpdate(mapSettings: MapSettingsModel) {
        currentMapSettings = mapSettings
    }

    /**
     * Caches the route version. Its routeID is copied into every task, warehouse and open-day
     * request below.
     */
    override fun onReceiveLocalRouteVersion(routeVersion: DayRouteVersionAnswer) {
        LOG.debug(Gson().toJson(routeVersion))
        currentRouteVersion = routeVersion
    }

    override fun onReceiveLocalRouteVersionUpdate(routeVersion: DayRouteVersionAnswer) {
        LOG.debug(Gson().toJson(routeVersion))
        currentRouteVersion = routeVersion
    }

    /**
     * Ignores a listener that is already registered, so re-adding from a lifecycle method does not
     * make it receive each callback twice.
     */
    fun addListener(listener: RepoListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    /**
     * Removing a listener that was never added simply leaves the list unchanged.
     */
    fun removeListener(listener: RepoListener) {
        listeners.remove(listener)
    }

    fun getAdditionalServicesByTaskId(taskId: String, listener: RepoListener?) {
        // Reads services by task id, unlike the overload below, which goes to the cached-task
        // service query with index bounds and the task's positions.
        databaseHelper.getAdditionalServicesByTaskId(taskId, listeners(listener))
    }

    fun getAdditionalServicesByTaskId(index: Int, maxIndex: Int, task: TaskModel, taskPositions: List<PositionModel>, listener: RepoListener?) {
        databaseHelper.getAllCachedTaskAdditionslServices(index, maxIndex, task, taskPositions, listeners(listener))
    }

    //_____TASKS_______________________________________________________________________________________

    fun getAllTasks(listener: RepoListener?) {
        // Like most methods here, it hands the chosen listeners to the helper, so results arrive
        // through RepoListener callbacks rather than a return value.
        databaseHelper.getAllTasks(listeners(listener))
    }

    fun getTaskByID(taskID: String, listener: RepoListener?) {
        databaseHelper.getTaskByID(taskID, listeners(listener))
    }

    fun insertTask(item: TaskModel, listener: RepoListener?) {
        databaseHelper.insertTask(item, listeners(listener))
    }

    fun insertTaskToCache(item: TaskModel, listener: RepoListener?) {
        databaseHelper.insertTaskToCache(item, listeners(listener))
    }

    fun updateTask(item: TaskModel, listener: RepoListener?) {
        databaseHelper.updateTask(item, listeners(listener))
    }

    fun insertTasks(items: List<TaskModel>, listener: RepoListener?) {
        databaseHelper.insertTasks(items, listeners(listener))
    }

    fun clearTaskTable(listener: RepoListener?) {
        databaseHelper.clearTaskTable(listeners(listener))
    }

    fun clearCacheTaskTable() {
        // Takes no listener, so nobody is called back about this clear.
        databaseHelper.clearCacheTaskTable()
    }

    fun getAllTaskPositions(task: TaskModel, listener: RepoListener?) {
        // Delegates to the id overload, so both versions read positions together with their
        // reasons.
        getAllTaskPositions(task.id, listener)
    }

    fun findTaskPositionsForStatistic(task: TaskModel, listener: RepoListener?) {
        // Uses a separate statistics query instead of the positions-with-reasons query used by
        // getAllTaskPositions.
        databaseHelper.getAllTaskPositionsForStatistic(task, listeners(listener))
    }

    fun getAllTaskPositions(taskID: String, listener: RepoListener?) {
        databaseHelper.getAllTaskPositionsWithReasons(taskID, listeners(listener))
    }

    fun insertTaskPosition(item: PositionModel, listener: RepoListener?) {
        databaseHelper.insertTaskPosition(item, listeners(listener))
    }

    fun insertTaskPositions(items: List<PositionModel>, listener: RepoListener?) {
        databaseHelper.insertTaskPositions(items, listeners(listener))
    }

    fun insertAdditionalServices(items: List<AdditionalService>, listener: RepoListener?) {
        databaseHelper.insertAdditionalServices(items, listeners(listener))
    }

    fun insertAdditionalService(item: AdditionalService, listener: RepoListener?) {
        databaseHelper.insertAdditionalService(item, listeners(listener))
    }

    fun getAdditionalServicesRejectReason(listener: RepoListener?) {
        databaseHelper.getAdditionalServiceRejectReasons(listeners(listener))
    }

    fun clearPositionsTable(listener: RepoListener?) {
        databaseHelper.clearPositionsTable(listeners(listener))
    }

    //_____WAYPOINTS___________________________________________________________________________________

    fun getAllWayPoints(listener: RepoListener?) {
        databaseHelper.getAllWayPoints(listeners(listener))
    }

    fun insertWayPoint(item: WayPointModel, listener: RepoListener?) {
        databaseHelper.insertWayPoint(item, listeners(listener))
    }

    fun insertWayPoints(items: List<WayPointModel>, listener: RepoListener?) {
        databaseHelper.insertWayPoints(items, listeners(listener))
    }

    fun clearWayPointsTable(listener: RepoListener?) {
        databaseHelper.clearWayPointsTable(listeners(listener))
    }

    //_____ROUTE_INFO__________________________________________________________________________________

    fun getRouteInfo(routID: String, listener: RepoListener?) {
        databaseHelper.getRouteInfo(routID, listeners(listener))
    }

    fun insertRouteInfo(item: RouteModel, listener: RepoListener?) {
        databaseHelper.insertRouteInfo(item, listeners(listener))
    }

    fun deleteRouteInfoByID(routID: String, listener: RepoListener?) {
        databaseHelper.deleteRouteInfoByID(routID, listeners(listener))
    }

    fun clearRouteInfoTable(listener: RepoListener?) {
        databaseHelper.clearRouteInfoTable(listeners(listener))
    }


    fun getLocalRouteInfoForDay(chosenDate: Long, listener: RepoListener?) {
        // chosenDate is a Long passed through unchanged; its unit is whatever DatabaseHelper
        // expects.
        databaseHelper.getLocalRouteInfoForDay(chosenDate, listeners(listener))
    }

    //_____REASONS_____________________________________________________________________________________

    fun getAllReason(listener: RepoListener?) {
        databaseHelper.getAllReasons(listeners(listener))
    }

    fun getPositionRejectReasons(listener: RepoListener?) {
        databaseHelper.getPositionRejectReasons(listeners(listener))
    }

    fun getPositionRejectReasonsByName(name: String, listener: RepoListener?) {
        databaseHelper.getPositionRejectReasonsByName(name, listeners(listener))
    }

    fun getRejectReason(listener: RepoListener?) {
        databaseHelper.getRejectReasons(listeners(listener))
    }

    fun getRejectReasonByName(text: String, listener: RepoListener?) {
        databaseHelper.getRejectReasonByName(text, listeners(listener))
    }

    fun getConfirmReason(listener: RepoListener?) {
        databaseHelper.getConfirmReasons(listeners(listener))
    }

    fun insertReason(item: ReasonModel, listener: RepoListener?) {
        databaseHelper.insertReason(item, listeners(listener))
    }

    fun insertReasons(items: List<ReasonModel>, listener: RepoListener?) {
        databaseHelper.insertReasons(items, listeners(listener))
    }

    fun clearReasonsTable(listener: RepoListener?) {
        databaseHelper.clearReasonsTable(listeners(listener))
    }

    //_____DATA_CACHE__________________________________________________________________________________

    fun getAllCachedTasks(listener: RepoListener?) {
        databaseHelper.getAllCachedTasks(listeners(listener))
    }

    fun getAllCachedTasksSize(listener: RepoListener?) {
        // Delivers only a size through the listener callbacks, not the cached tasks themselves.
        databaseHelper.getAllCachedTasksSize(listeners(listener))
    }

    //_____API_________________________________________________________________________________________

    fun doAuthorization(user: UserModel, listener: RepoListener?) {
        // Only the login is logged, not the whole user model.
        LOG.debug("User login:${user.login}")
        val listeners = soapListeners(listener)
        // An empty IMEI stops the request before it reaches the network. Each chosen listener
        // instead gets onAuthFailure with a blank Fault and IMEI_IS_EMPTY_ERROR.
        if (user.imei.isEmpty()) {
            // The try wraps the whole loop, so an exception thrown by one listener is logged and
            // the remaining listeners are not called.
            try {
                for (i in 0 until listeners.size) {
                    listeners[i].onAuthFailure(Fault(), IMEI_IS_EMPTY_ERROR)
                }
            }
            catch (all: Exception) {
                LOG.error("", all)
            }
        }
        else {
            apiHelper.doAuthorization(user, PROGRAM_VERSION, listeners)
        }
    }

    fun getRouteVersionsWithRest(date: String, listener: RepoListener?) {
        // Reads currentUser, so the user callback must have run before this is called.
        apiHelper.getDayRouteVersionWithRest(date, currentUser, restListeners(listener))
    }

    fun getDayRouteWithRest(date: String, phoneModelInfo: String, androidVersion: Int, listener: RepoListener?) {
        apiHelper.getDayRouteWithRest(date, currentUser, PROGRAM_VERSION, phoneModelInfo, androidVersion, restListeners(listener))
    }

    fun getDispatcherNumber(listener: RepoListener?) {
        apiHelper.getDispatcherNumber(currentUser, restListeners(listener))
    }

    fun getStatusNotes(listener: RepoListener?) {
        apiHelper.getStatusNotes(currentUser, restListeners(listener))
    }

    fun getLoggingStatus(listener: RepoListener?) {
        apiHelper.getLoggingStatus(currentUser, soapListeners(listener))
    }

    fun sendErrorReport(msg: String, time: String, listener: RepoListener?) {
        // In admin mode no report is sent; the else branch only writes a debug line. The same gate
        // guards the other sending methods below.
        if (!currentUser.adminMode) {
            apiHelper.sendErrorReport(msg, time, currentUser, soapListeners(listener))
        }
        else {
            LOG.debug("Эта функция недоступна в режиме администратора")
        }
    }

    fun sendOpenRouteDaySignal(openDayTime: String, currentLocation: String, listener: RepoListener?) {
        if (!currentUser.adminMode) {
            // The route id comes from the cached route version, not from a parameter, so the route
            // version must be loaded before the day is opened.
            val routeID = currentRouteVersion.routeID
            apiHelper.openRouteDay(routeID, currentLocation, currentUser, openDayTime, soapListeners(listener))
        }
        else {
            LOG.debug("Эта функция недоступна в режиме администратора")
        }
    }

    /**
     * Despite the rejection-named parameters, this builds a confirmation: the time, location,
     * notices, paid amount, mapped positions, mapped services and current route id. It sends them
     * over REST unless the user is in admin mode.
     */
    fun sendTaskConfirm(
        taskID: String,
        reasons: ArrayList<String>,
        rejectionTime: String,
        taskPaid: Double,
        taskPositions: List<PositionModel>,
        additionalServices: List<com.calvinix.last_mile.repo.models.db_models.AdditionalService>,
        rejectionLocation: String,
        listener: RepoListener?)
    {
        if (!currentUser.adminMode) {
            val request = TaskConfirmationRequest()
            request.taskID = taskID
            request.time = rejectionTime
            request.location = rejectionLocation
            request.noticeList = reasons
            request.value = taskPaid
            request.positions = createTaskPositionsRequest(taskPositions)
            // The cast holds because createAdditionalServicesRequest builds and returns an
            // ArrayList.
            request.additionalServices = createAdditionalServicesRequest(additionalServices) as ArrayList<AdditionalServiceRequest>
            request.routeID = currentRouteVersion.routeID

            apiHelper.sendTaskConfirmationRest(currentUser, request, restListeners(listener))
        }
        else {
            LOG.debug("Эта функция недоступна в режиме администратора")
        }
    }

    /**
     * Maps each stored position to a request in the same order. returnedQuantity becomes returned
     * and sumPrice becomes value; an empty input gives an empty list.
     */
    private fun createTaskPositionsRequest(taskPositions: List<PositionModel>): ArrayList<TaskPositionRequest> {
        val taskPosRequests = ArrayList<TaskPositionRequest>()
        for (taskPos in taskPositions) {
            val taskPosRequest = TaskPositionRequest()

            taskPosRequest.guid = taskPos.positionID
            taskPosRequest.number = taskPos.number
            taskPosRequest.quantity = taskPos.quantity
            taskPosRequest.returned = taskPos.returnedQuantity
            taskPosRequest.price = taskPos.price
            taskPosRequest.value = taskPos.sumPrice
            taskPosRequest.notes = taskPos.notes
            taskPosRequest.positionStatus = taskPos.status

            taskPosRequests.add(taskPosRequest)
        }
        return taskPosRequests
    }

    /**
     * Each service becomes one request carrying its number, task id and status. The cancel reason
     * id is sent in the notes field.
     */
    private fun createAdditionalServicesRequest(additionalServices: List<com.calvinix.last_mile.repo.models.db_models.AdditionalService>): List<AdditionalServiceRequest> {
        val requests = ArrayList<AdditionalServiceRequest>()
        for (additionalService in additionalServices) {
            val request = AdditionalServiceRequest()
            request.number = additionalService.number
            request.notes = additionalService.cancelReasonId
            request.taskId = additionalService.taskId
            request.additionalServiceStatus = additionalService.additionalServiceStatus
            requests.add(request)
        }
        return requests
    }

    /**
     * Carries no positions or paid amount, unlike sendTaskConfirm; only the task, time, location,
     * route id and notice list go out.
     */
    fun sendTaskReject(
        taskID: String,
        reasons: ArrayList<String>,
        rejectionTime: String,
        rejectionLocation: String,
        listener: RepoListener?)
    {
        if (!currentUser.adminMode) {
            val request = TaskRejectionRequest()
            request.taskID = taskID
            request.time = rejectionTime
            request.location = rejectionLocation
            request.routeID = currentRouteVersion.routeID
            request.noticeList = reasons

            apiHelper.sendTaskRejectionRest(currentUser, request, restListeners(listener))
        }
        else {
            LOG.debug("Эта функция недоступна в режиме администратора")
        }
    }

    /**
     * Only the task id is set on the undo request.
     */
    fun sendTaskUndo(taskID: String, listener: RepoListener?) {
        if (!currentUser.adminMode) {
            val request = TaskUndoRequest()
            request.taskID = taskID

            apiHelper.sendTaskUndoRest(currentUser, request, restListeners(listener))
        }
        else {
            LOG.debug("Эта функция недоступна в режиме администратора")
        }
    }

    fun sendWarehouseConfirmation(wareHouseTask: TaskModel, listener: RepoListener?) {
        if (!currentUser.adminMode) {
            // Converts the task's last-change time to W3C text. If the conversion yields an empty
            // string, the current time is sent instead, so the request never carries an empty
            // time.
            val intendedTimeText = Utils.toW3CWithCorrection(wareHouseTask.timeOfLastChange)
            val timeText = if (intendedTimeText.isEmpty()) {
                Utils.getNowInW3C()
            }
            else {
                intendedTimeText
            }

            val request = WarehouseConfirmationRequest()
            // Task id, warehouse id and the task's position in the route identify the stop.
            // Location and time come from the task's last change.
            request.taskID = wareHouseTask.id
            request.warehouseID = wareHouseTask.id_warehouse
            request.routeID = currentRouteVersion.routeID
            request.positionInRoute = wareHouseTask.position
            request.location = wareHouseTask.locationOfLastChange
            request.time = timeText

            apiHelper.sendWarehouseConfirmationRest(currentUser, request, restListeners(listener))
        }
        else {
            LOG.debug("Эта функция недоступна в режиме администратора")
        }
    }

    /**
     * Uses the same identifying fields as the confirmation but sends no location or time.
     */
    fun sendWarehouseUndo(wareHouseTask: TaskModel, listener: RepoListener?) {
        if (!currentUser.adminMode) {
            val request = WarehouseUndoRequest()
            request.taskID = wareHouseTask.id
            request.warehouseID = wareHouseTask.id_warehouse
            request.routeID = currentRouteVersion.routeID
            request.positionInRoute = wareHouseTask.position

            apiHelper.sendWarehouseUndoRest(currentUser, request, restListeners(listener))
        }
        else {
            LOG.debug("Эта функция недоступна в режиме администратора")
        }
    }

    /**
     * phoneType is passed through unchanged to the API helper.
     */
    fun callByIPTelephonyRest(taskID: String, phoneType: Int, listener: RepoListener?) {
        if (!currentUser.adminMode) {
            apiHelper.callByIPTelephonyRest(taskID, phoneType, currentUser, restListeners(listener))
        }
        else {
            LOG.debug("Эта функция недоступна в режиме администратора")
        }
    }

    /**
     * The checked exceptions come from the file renames and the sleep below.
     */
    @Throws(IOException::class, InterruptedException::class)
    fun sendArchiveToServer(filePath: String, listener: RepoListener?) {
        var requestFilePath = filePath
        // The renamed path is used from here on, so the server receives the renamed archive.
        requestFilePath = replaceIndexToDate(requestFilePath)
        if (currentUser.adminMode) {
            // In admin mode the file is renamed a second time with the admin marker before upload.
            requestFilePath = renameLogFileAsAdmin(requestFilePath)
        }
        // Blocks the calling thread for half a second before the upload starts, so this must not
        // be called on the UI thread.
        Thread.sleep(500)
        apiHelper.sendArchiveToServer(requestFilePath, currentUser, soapListeners(listener))
    }

    // Renames the archive to "logs_from_<imei>_on_<lastModified>.zip" unless it already has that form
    private fun replaceIndexToDate(newFilePath: String): String {
        val logFile = File(newFilePath)
        val fileName = logFile.name
        if (!fileName.contains("logs_from")) {
            val newFileName = "logs_from_${currentUser.imei}_on_${logFile.lastModified()}.zip"
            val quick = File(logFile.parentFile.path, newFileName)
            logFile.renameTo(quick)
            return quick.absolutePath
        }
        else {
            return logFile.absolutePath
        }
    }

    @Throws(IOException::class)
    private fun renameLogFileAsAdmin(filePath: String): String {
        val logFile = File(filePath)
        val fileName = logFile.name
        val newFileName = fileName.replace(".", "_admin.")
        val adminFile = File(logFile.parentFile, newFileName)
        if (logFile.renameTo(adminFile)) {
            return adminFile.absolutePath
        }
        return logFile.absolutePath
    }

    fun uploadUserSettings(listener: RepoListener?) {
        // Re-sends authorization for the cached user. Unlike doAuthorization, this path does not
        // check the IMEI first.
        apiHelper.doAuthorization(currentUser, PROGRAM_VERSION, soapListeners(listener))
    }

    fun getLoggerStatus(listener: RepoListener?) {
        apiHelper.getLoggerStatus(currentUser, soapListeners(listener))
    }

    //_____WAY_HANDLER_________________________________________________________________________________

    fun addNewTask(taskModel: TaskModel) {
        // Feeds one task to the way handler; onReceiveTasksForDay calls this once per task after
        // clearing the markers.
        wayHandler.addNewTask(taskModel)
    }

    fun clearWayMarkers() {
        wayHandler.clearWayMarkers()
    }

    fun completeWayCreation(newQueue: PriorityQueue<TaskModel>, listener: RepoListener?) {
        // The queue and list overloads both pass the chosen listeners to the way handler, which
        // reports the finished way through them.
        wayHandler.completeWayCreation(newQueue, listeners(listener))
    }

    fun completeWayCreation(newWay: ArrayList<TaskModel>, listener: RepoListener?) {
        wayHandler.completeWayCreation(newWay, listeners(listener))
    }

    fun getWayMarkers(listener: RepoListener?) {
        // Asks the way handler for its sorted tasks; the result comes back through listener
        // callbacks.
        wayHandler.getSortedTasks(listeners(listener))
    }

    //_____PREFERENCES_________________________________________________________________________________

    fun getMapSettings(listener: RepoListener?) {
        preferencesHelper.getMapSettings(listeners(listener))
    }

    fun getUserSettings(listener: RepoListener?) {
        preferencesHelper.getUserSettings(listeners(listener))
    }

    fun getNotificationSettings(listener: RepoListener?) {
        preferencesHelper.getNotificationSettings(listeners(listener))
    }

    fun saveNotificationSettings(notificationSettings: NotificationSettingsModel, listener: RepoListener?) {
        preferencesHelper.saveNotificationSettings(notificationSettings, listeners(listener))
    }

    fun saveMapSettings(mapSettings: MapSettingsModel, listener: RepoListener?) {
        preferencesHelper.saveMapSettings(mapSettings, listeners(listener))
    }

    /**
     * Broadcasts onSaveSettingsCallBack to every registered listener, AppRepo included. An
     * exception from one listener is logged and stops the rest, because the try encloses the loop.
     */
    fun saveAllSettings() {
        try {
            for (i in 0 until listeners.size) {
                listeners[i].onSaveSettingsCallBack()
            }
        }
        catch (all: Exception) {
            LOG.error("", all)
        }

    }

    //_____FILE_HELPER_________________________________________________________________________________

    fun checkAppFolder(rootPath: String) {
        // Only fileHelper.createAppFolders is called; rootPath is not passed on.
        fileHelper.createAppFolders()
    }

    fun checkFolder(folder: String) {
        fileHelper.checkFolder(folder)
    }

    fun getCurrentUser(listener: RepoListener?): UserModel {
        // Replaces the cached user with the value read from preferences, and also notifies the
        // chosen listeners.
        currentUser = preferencesHelper.getUserSettings(listeners(listener))
        return currentUser
    }

    fun saveCurrentUser(userModel: UserModel, listener: RepoListener?) {
        preferencesHelper.saveCurrentUser(userModel, listeners(listener))
    }

    fun getLocalRouteVersion(listener: RepoListener?): DayRouteVersionAnswer {
        // Returns the stored version but does not assign currentRouteVersion here. With a null
        // listener, AppRepo's own callback receives it as well.
        return preferencesHelper.getLocalRouteVersion(listeners(listener))
    }

    fun saveRouteVersion(routeVersion: DayRouteVersionAnswer, listener: RepoListener?) {
        preferencesHelper.saveLocalRouteVersion(routeVersion, listeners(listener))
    }

    fun getDaySettings(listener: RepoListener?) : DaySettingsModel{
        return preferencesHelper.getDaySettings(listeners(listener))
    }

    fun saveDaySettings(daySettingsModel: DaySettingsModel, listener: RepoListener?) {
        preferencesHelper.saveDaySettings(daySettingsModel, listeners(listener))
    }

    /**
     * No listener is taken, so saving the map state produces no callback here.
     */
    fun saveMapState(mapState: MapState) {
        preferencesHelper.saveMapState(mapState)
    }

    // Only the given listener if there is one, otherwise all registered listeners
    private fun listeners(listener: RepoListener?): ArrayList<RepoListener> {
        return if (listener != null) {
            arrayListOf(listener)
        }
        else {
            listeners
        }
    }

    /**
     * Builds a new list every time. Adding a RepoListener compiles only because RepoListener is a
     * SoapApiListener.
     */
    private fun soapListeners(listener: RepoListener?): ArrayList<SoapApiListener> {
        val listeners: ArrayList<SoapApiListener> = ArrayList()
        if (listener != null) {
            listeners.add(listener)
        }
        else {
            for (listener in this.listeners) {
                listeners.add(listener)
            }
        }
        return listeners
    }

    /**
     * Same selection rule as soapListeners, but typed for the REST helper, which RepoListener also
     * implements.
     */
    private fun restListeners(listener: RepoListener?): ArrayList<RestApiListener> {
        val listeners: ArrayList<RestApiListener> = ArrayList()
        if (listener != null) {
            listeners.add(listener)
        }
        else {
            for (listener in this.listeners) {
                listeners.add(listener)
            }
        }
        return listeners
    }

    //_____COMMON_________________________________________________________________________________

    fun clearDaySchedule(listener: RepoListener?) {
        // Clearing the day schedule is left to DatabaseHelper; results go to the chosen listeners.
        databaseHelper.clearDaySchedule(listeners(listener))
    }

    fun getAllCachedTaskPositions(index: Int, maxIndex: Int, task: TaskModel, listener: RepoListener?) {
        databaseHelper.getAllCachedTaskPositions(index, maxIndex, task, listeners(listener))
    }

    fun deleteCachedTaskByID(taskID: String, listener: RepoListener?) {
        databaseHelper.deleteCachedTaskByID(taskID, listeners(listener))
    }

    /**
     * Clears positions, then tasks, then route info, telling the chosen listeners after each step.
     * Way points and reasons have their own clear methods and are not called here.
     */
    fun clearAllTables(listener: RepoListener?) {
        databaseHelper.clearPositionsTable(listeners(listener))
        databaseHelper.clearTaskTable(listeners(listener))
        databaseHelper.clearRouteInfoTable(listeners(listener))
    }

    fun getLocalTasksForDay(chosenDate: Long, listener: RepoListener?) {
        // Only exceptions thrown while this call runs are caught and logged. In that case the
        // listener gets no callback from this method.
        try {
            databaseHelper.getLocalTasksForDay(chosenDate, listeners(listener))
        }
        catch (all: Exception) {
            LOG.error("", all)
        }
    }

    fun loadAllTasksWithPositions(listener: RepoListener?) {
        try {
            databaseHelper.loadAllTasksWithPositions(listeners(listener))
        }
        catch (all: Exception) {
            LOG.error("", all)
        }
    }

    fun deleteOldTasks(currentTimeMillis: Long, listener: RepoListener?) {
        // currentTimeMillis is the cutoff handed to DatabaseHelper; which rows count as old is
        // decided there.
        databaseHelper.deleteOldTasks(currentTimeMillis, listeners(listener))
    }

    fun deleteOldTasksInfo(currentTimeMillis: Long, listener: RepoListener?) {
        databaseHelper.deleteOldTasksInfo(currentTimeMillis, listeners(listener))
    }

    fun saveDriverInfo(driverInfo: DriverInfo, listener: RepoListener?) {
        preferencesHelper.saveDriverInfo(driverInfo, listeners(listener))
    }

    /**
     * Keeps the cached driver info in step with saves made through saveDriverInfo.
     */
    override fun onReceiveUpdateDriverInfo(driverInfo: DriverInfo) {
        currentDriverInfo = driverInfo
    }

    fun checkDayIsOpen(time: Long, listener: RepoListener?) {
        databaseHelper.checkDayIsOpen(time, listeners(listener))
    }

    fun insertOpenRouteDay(openDay: DayIsOpenModel, listener: RepoListener?) {
        databaseHelper.insertOpenRouteDay(openDay, listeners(listener))
    }

    fun getTaskByWayPointID(wayPointID: String, listener: RepoListener?) {
        databaseHelper.getTaskByWayPointID(wayPointID, listeners(listener))
    }

    fun getLocalDriverInfo(listener: RepoListener?) {
        preferencesHelper.getDriverInfo(listeners(listener))
    }

    fun getLocalDispathcerNum(listener: RepoListener?) {
        preferencesHelper.getDispatcherTel(listeners(listener))
    }

    fun saveDispatcherNum(tel: String) {
        preferencesHelper.saveDispatcherTel(tel)
    }

    fun getTaskForDayClosing(listener: RepoListener?) {
        // Uses the cached day settings' chosen date, so day settings must have been delivered
        // before this is called.
        databaseHelper.getTaskForDayClosing(currentDaySettings.chosenDate, listeners(listener))
    }

    /**
     * Only the admin case is handled, and it only logs a debug line.
     */
    fun sendCloseDaySignal() {
        if (currentUser.adminMode) {
            LOG.debug("Эта функция недоступна в режиме администратора")
        }
    }

    fun saveTimeInfo(timeInfo: TimeInfo, listener: RepoListener?) {
        preferencesHelper.saveTimeInfo(timeInfo, listeners(listener))
    }

    fun saveSystemSettings(settings: SystemSettingsModel, listener: RepoListener?) {
        preferencesHelper.saveSystemSettings(settings, listeners(listener))
    }

    fun getSystemSettings(listener: RepoListener?) {
        preferencesHelper.getSystemSettings(listeners(listener))
    }

    fun getMapState(listener: RepoListener?) {
        preferencesHelper.getMapState(listeners(listener))
    }

    fun getOutsideWaypointZoneReasons(listener: RepoListener?) {
        databaseHelper.getOutsideWaypointZoneReasons(listeners(listener))
    }

    fun deleteOldPositions(threshold: Long, listener: RepoListener?) {
        // threshold is passed through unchanged as the deletion cutoff.
        databaseHelper.deleteOldPositions(threshold, listeners(listener))
    }

    fun clearAllDataBase() {
        // Takes no listener, so no callbacks are produced here.
        databaseHelper.clearAllDataBase()
    }

    /**
     * Rebuilds the way markers from scratch. The old markers are cleared first, then each task is
     * added in list order. An empty list leaves no markers.
     */
    override fun onReceiveTasksForDay(taskList: List<TaskModel>) {
        LOG.debug("")
        clearWayMarkers()

        for (task in taskList) {
            addNewTask(task)
        }
    }

    fun removeLocalDataForDay(chosenDate: Long) {
        databaseHelper.removeLocalDataForDay(chosenDate)
    }

    /**
     * Always broadcasts to every registered listener; there is no single-listener form.
     */
    fun publishBarcode(barcode: Barcode) {
        for (listener in listeners(null)) {
            listener.onBarcodeDetected(barcode)
        }
    }

    fun onDestroy() {

    }

    override fun allLoad() {

    }


}
