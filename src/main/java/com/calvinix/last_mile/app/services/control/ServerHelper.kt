/*
 * Runs a self-rescheduling Handler loop that keeps local route data in step with the server, and
 * reacts to AppRepo callbacks as a RepoListener. Each tick either repairs a missing user or unset
 * date and retries after one second, or runs monitoring: offline it reads local data, online it
 * fetches cached tasks. Cached tasks are sent to the server first, and once the last one is handed
 * off the loop restarts. With no cached tasks, or in admin mode, the route version is requested
 * and compared with the stored one, and a changed route loads the day schedule. That DayRoute
 * answer replaces the day's local tasks, waypoints, positions and services. onStart must come
 * first to register and schedule the first tick; onDestroy unregisters and cancels pending ticks.
 */
package com.calvinix.last_mile.app.services.control

import android.os.Handler

import com.google.android.gms.common.util.Strings
import com.calvinix.last_mile.app.App
import com.calvinix.last_mile.repo.AppRepo
import com.calvinix.last_mile.repo.interfaces.RepoListener
import com.calvinix.last_mile.repo.models.db_models.AdditionalService
import com.calvinix.last_mile.repo.models.db_models.PositionModel
import com.calvinix.last_mile.repo.models.db_models.ReasonModel
import com.calvinix.last_mile.repo.models.db_models.TaskModel
import com.calvinix.last_mile.repo.models.db_models.WayPointModel
import com.calvinix.last_mile.repo.models.preferences_models.DaySettingsModel
import com.calvinix.last_mile.repo.models.preferences_models.UserModel
import com.calvinix.last_mile.utils.utils.MONITORING_TIME_INTERVAL
import com.calvinix.last_mile.utils.utils.RESTART_TIME
import com.calvinix.last_mile.utils.utils.Utils
import com.calvinix.last_mile.utils.utils.YEAR_THRESHOLD
import com.calvinix.ones_api.rest.base.StandardServerAnswer
import com.calvinix.ones_api.rest.methods.day_route.response.DayRoute
import com.calvinix.ones_api.rest.methods.day_route_version.response.DayRouteVersionAnswer
import com.calvinix.ones_api.rest.methods.status_notes.StatusNote
import com.calvinix.ones_api.soap.soap_models.base.Fault

import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Receives repository callbacks and forwards onCheck to listener, which onDestroy sets to null so
 * later callbacks reach nothing.
 */
class ServerHelper(var listener: HelperListener?) : RepoListener {


    var LOG: Logger = LoggerFactory.getLogger(ServerHelper::class.java)

    val mRepo = AppRepo
    /**
     * The no-argument Handler binds to the Looper of the thread that builds this object, so every
     * tick runs on that thread.
     */
    val monitoringHandler = Handler()
    val SCHEDULE_UPLOAD_TIME = 10 * 60 * 1000L

    var mayLoadUpdatedSchedule: Boolean = false
    /**
     * While true, loadTaskFromServer returns without requesting a route version.
     */
    var inTaskChangingProcess: Boolean = false

    /**
     * Forces routeIsChange to report a change once, so the schedule is loaded after start or after
     * the user is re-requested even when the route version matches.
     */
    var isFirstLoadProgram = false
    /**
     * Assigned in onReceiveDayRouteVersionSuccess; onReceiveLocalRouteVersion checks isInitialized
     * first, since reading it unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var serverRouteVersion: DayRouteVersionAnswer


    fun onStart() {
        LOG.debug("")
        mRepo.addListener(this)
        isFirstLoadProgram = true
        // restartMonitoring clears pending ticks before posting, so a second onStart does not
        // start a parallel loop.
        restartMonitoring(RESTART_TIME)


    }

    fun onDestroy() {
        LOG.debug("")

        mRepo.removeListener(this)
        listener = null
        stopMonitoring()

    }

    /**
     * The posted block always reposts itself at its end, so only stopMonitoring ends the chain.
     * The delay is 1000 ms while repairing state, otherwise MONITORING_TIME_INTERVAL minutes; for
     * example, a value of 5 gives 300000 ms.
     */
    private fun startMonitoring(time: Long) {
        LOG.debug("time = $time")

        monitoringHandler.postDelayed({
            val notInitialized = !mRepo.isInitializedCurrentUser()
            val imeiIsEmpty = mRepo.currentUser.imei.isEmpty()
            // dates before this threshold are treated as unset
            val dateIsTooOld = mRepo.currentDaySettings.chosenDate < YEAR_THRESHOLD
            var newTime = TimeUnit.MINUTES.toMillis(MONITORING_TIME_INTERVAL.toLong())
            if (notInitialized || imeiIsEmpty) {
                LOG.debug("isInit:$notInitialized | hasImei:$imeiIsEmpty")
                newTime = 1000L
                // Asks for the user again and re-arms the first-load flag, so the route is loaded
                // once the user is available.
                mRepo.getCurrentUser(null)
                isFirstLoadProgram = true
            } else {
                if (dateIsTooOld) {
                    LOG.debug("chosenDate < YEAR_THRESHOLD)")
                    newTime = 1000L

                    val daySettings = mRepo.currentDaySettings
                    // Setting scheduleDate equal to chosenDate avoids the mismatch that would make
                    // onReceiveDaySettings restart the loop and make routeIsChange report a
                    // change.
                    daySettings.chosenDate = Utils.getStartOfDayInMillisWithGTM()
                    daySettings.scheduleDate = daySettings.chosenDate
                    mRepo.saveDaySettings(daySettings, null)
                } else {
                    LOG.debug("Standard Monitoring")

                    monitoring()
                    listener?.onCheck()
                }
            }

            //повторение
            LOG.debug("newStartTime = $newTime")
            startMonitoring(newTime)
        }, time)

    }

    private fun stopMonitoring() {
        LOG.debug("")
        // Passing null removes every pending callback and message on this handler, including the
        // next tick.
        monitoringHandler.removeCallbacksAndMessages(null)
    }

    /**
     * A connection failure schedules a fresh tick after RESTART_TIME instead of waiting out the
     * full interval.
     */
    override fun onConnectionException() {
        restartMonitoring(RESTART_TIME)
    }

    private fun restartMonitoring(time: Long){
        LOG.debug("")
        stopMonitoring()
        startMonitoring(time)


    }

    private fun monitoring() {
        LOG.debug("")
        if (!App.instance.hasConnection()) {
            val chosenDate = mRepo.currentDaySettings.chosenDate
            LOG.debug("Not has connection.\nLoad Tasks from DB.\nTime: $chosenDate\nDate: ${Utils.getDayOnMainFormat(chosenDate)}")
            mRepo.getLocalTasksForDay(chosenDate, null)
            mRepo.getLocalRouteInfoForDay(chosenDate, null)
            mRepo.getLocalDriverInfo(null)
        } else {
            LOG.debug("hasConnection")


            // The reply arrives in onReceiveCachedTasksForSending, which decides between sending
            // the cache and loading the route.
            mRepo.getAllCachedTasks(this)
        }
    }


    override fun onReceiveDaySettings(daySettings: DaySettingsModel) {
        LOG.debug("")

        // A chosenDate of 0 counts as unset and is replaced with the start of today before saving.
        if (daySettings.chosenDate == 0L) {
            daySettings.chosenDate = Utils.getStartOfDayInMillisWithGTM()
            mRepo.saveDaySettings(daySettings, this)
        }

        // This reads the repository's current settings, not the argument, and restarts the loop
        // when the chosen day differs from the scheduled one.
        if (mRepo.currentDaySettings.scheduleDate != mRepo.currentDaySettings.chosenDate) {

            restartMonitoring(RESTART_TIME)

        }
    }

    override fun onReceiveUpdateDaySettings(daySettings: DaySettingsModel) {
        LOG.debug("")
        restartMonitoring(RESTART_TIME)
    }


    override fun onReceiveDayRouteVersionSuccess(routeVersion: DayRouteVersionAnswer) {
        LOG.debug("")
        try {
            serverRouteVersion = routeVersion
            // The reply goes to onReceiveLocalRouteVersion, which compares it with the
            // serverRouteVersion assigned just above.
            mRepo.getLocalRouteVersion(this)
            val serverTime = Utils.parseServerTime(serverRouteVersion.serverTime)
            val deltaTime = Utils.calculateServerTimeDelta(serverTime)
            val timeInfoModel = mRepo.currentTimeInfo

            LOG.info("Server time: $serverTime | Device time: ${Date().time}")

            timeInfoModel.timeDelta = deltaTime
            mRepo.saveTimeInfo(timeInfoModel, null)

            val currentRouteVersion = this.mRepo.currentRouteVersion.routeVersion
            // A new version on the same route is only saved; a new route id also shows the
            // change-route notification.
            if (currentRouteVersion != serverRouteVersion.routeVersion) {
                // Read before the save, which sets currentRouteVersion to the server's answer.
                val currentRouteId = this.mRepo.currentRouteVersion.routeID
                mRepo.saveRouteVersion(serverRouteVersion, null)

                if (serverRouteVersion.routeID != currentRouteId) {
                    App.instance.showChangeRouteNotification()
                }
            }

        } catch (e: Exception) {
            // Any failure, including an unparsable serverTime, is logged and the remaining steps
            // are skipped.
            LOG.error("", e)
        }
    }


    override fun onReceiveLocalRouteVersion(routeVersion: DayRouteVersionAnswer) {
        LOG.debug("")
        if (this::serverRouteVersion.isInitialized) {

            LOG.debug("serverRouteVersion.isInitialized")

            // A server answer with an empty route id returns without loading the schedule.
            if (serverRouteVersion.routeID.isEmpty()) {
                routeIsEmpty()
                return
            }

            val routeChange = routeIsChange(routeVersion)
            if (routeChange) {
                App.instance.loadDaySchedule(mRepo.currentDaySettings.chosenDate, mRepo)
            }




        }

    }

    /**
     * Applies three checks in order, each able to override the earlier ones. Example: chosen day
     * differs from the scheduled day, ids match, version 3, not first load: the result is true. If
     * the ids differed, the result would be false. On first load, the result is true regardless.
     */
    private fun routeIsChange(localRouteVersion: DayRouteVersionAnswer): Boolean {
        var routeChange = false
        val chosenDateTime = mRepo.currentDaySettings.chosenDate
        val scheduleDate = mRepo.currentDaySettings.scheduleDate

        val serverRoutId = this.serverRouteVersion.routeID
        val localRouteId = localRouteVersion.routeID
        val serverRouteVersion = this.serverRouteVersion.routeVersion


        if (chosenDateTime != scheduleDate) {
            routeChange = true

            mRepo.currentDaySettings.scheduleDate = chosenDateTime
            mRepo.saveDaySettings(mRepo.currentDaySettings, this)
        }
        // The version test matches only values below -1: -2 matches, while -1 and 0 do not.
        if (serverRoutId != localRouteId || -1 > serverRouteVersion) {
            this.mRepo.saveRouteVersion(this.serverRouteVersion, this)
            routeChange = false
        }
        if (isFirstLoadProgram) {
            isFirstLoadProgram = false
            routeChange = true

        }

        return routeChange
    }

    /**
     * A blank or whitespace-only route id clears the whole database; any other id reloads the
     * schedule for the chosen day.
     */
    override fun onReceiveLocalRouteVersionUpdate(routeVersion: DayRouteVersionAnswer) {
        LOG.debug("")

        if (Strings.isEmptyOrWhitespace(routeVersion.routeID)) {
            this.mRepo.clearAllDataBase()
        } else {
            App.instance.loadDaySchedule(mRepo.currentDaySettings.chosenDate, mRepo)
        }
    }


    override fun onFullRouteFailure(response: Fault, status: Int) {
        LOG.debug("status:$status")
    }

    /**
     * Maps each route section into a waypoint, a task, its positions and its services. It stamps
     * all of them with one day, computes waypoint payments, then removes that day's local data and
     * inserts the new rows.
     */
    override fun onReceiveDayRouteSuccess(objectItem: DayRoute) {
        LOG.debug("")


        try {
            val mapper = DayRouteMapper()
            val currentDriverInfo = mapper.findDriverInfo(objectItem)

            val timeInfoModel = mapper.findServerTime(objectItem)

            mRepo.saveDriverInfo(currentDriverInfo, null)
            mRepo.saveTimeInfo(timeInfoModel, null)



            // Only the part of start_time before "T" is parsed, using the device's default time
            // zone.
            val atomDate = SimpleDateFormat("yyyy-MM-dd")

            var tasksDayTime: Long = 0
            val taskHashMap = ArrayList<TaskModel>()
            val wayPointHashMap = ArrayList<WayPointModel>()
            val positionHashMap = ArrayList<PositionModel>()
            val additionalServiceList = ArrayList<AdditionalService>()


            for (routeSectionTask in objectItem.routeSectionList) {
                val wayPointModel = mapper.parseWayPoint(routeSectionTask)

                wayPointHashMap.add(wayPointModel)

                val taskModel = mapper.parseTask(routeSectionTask)

                val positions = mapper.parsePositions(routeSectionTask, taskModel)
                positionHashMap.addAll(positions)



                // Sections without a task id get position ids built from the mapped task id and
                // position number; for example, id w1 and number 2 give w1_2.
                if (routeSectionTask.taskID == null || routeSectionTask.taskID.isEmpty()) {
                    for (position in positions) {
                        position.positionID = taskModel.id + "_" + position.number
                        position.taskID = taskModel.id
                    }

                }

                // Scans every section for each section, so the cost grows with the square of the
                // section count. If several warehouses match, the last match's endWaypoint wins.
                for (tasksForWarehouse in objectItem.routeSectionList) {
                    if (tasksForWarehouse.warehouseID != null && !tasksForWarehouse.warehouseID
                            .isEmpty() && tasksForWarehouse.warehouseID == routeSectionTask.addLoadingWarehouseId
                    ) {
                        taskModel.addLoadingWarehouseId = tasksForWarehouse.endWaypoint
                    }
                }

                // The day is taken from the first task only, and every later task and position
                // reuses it.
                if (taskHashMap.isEmpty()) {
                    val date = atomDate.parse(taskModel.start_time.split("T".toRegex())[0])
                    tasksDayTime = Utils.getStartOfDayInMillisWithGTM(date.time)
                    LOG.info("Date: ${taskModel.start_time} | Tasks dayTime: $tasksDayTime")

                }


                taskModel.task_day = tasksDayTime

                for (additionalService in routeSectionTask.additionalServices) {
                    // Services get the section's raw taskID, even where the position ids above
                    // were built from the mapped task id.
                    additionalService.taskId = routeSectionTask.taskID
                }
                additionalServiceList.addAll(routeSectionTask.additionalServices)


                taskHashMap.add(taskModel)
            }


            for (position in positionHashMap) {
                position.taskDay = tasksDayTime
            }

            val routeInfo = mapper.convertToRouteInfo(objectItem)
            routeInfo.routeDate = tasksDayTime



            //add WayPoint Payment
            var filteredTasks = taskHashMap.filter { (!it.id.startsWith("warehouse")) }
            filteredTasks = filteredTasks.filter { it.addLoadingWarehouseId.isBlank() }



            // Each task left after filtering gets the sum of payment plus shipping payment over
            // all tasks sharing its end_waypoint, itself included. For example, tasks 100+10 and
            // 50+0 at one waypoint both get 160.
            filteredTasks.forEach {

                val waypointTasks = taskHashMap.filter { g ->
                    it.end_waypoint == g.end_waypoint
                }

                var wayPointPayment = 0.0
                waypointTasks.forEach { p ->
                    wayPointPayment += p.amountOfPayment + p.amountOfShippingPayment
                }
                it.wayPointPayment = wayPointPayment
            }


            LOG.info("Remove old data")
            // The day's rows are removed and the thread blocks for one second. Route info,
            // services, waypoints, positions and tasks are then inserted in that order.
            mRepo.removeLocalDataForDay(tasksDayTime)

            Thread.sleep(1000)
            LOG.info("Insert new data")
            mRepo.insertRouteInfo(routeInfo, null)


            mRepo.insertAdditionalServices(additionalServiceList, null)
            mRepo.insertWayPoints(wayPointHashMap, null)
            mRepo.insertTaskPositions(positionHashMap, null)
            mRepo.insertTasks(taskHashMap, null)

        } catch (e: Exception) {
            LOG.error("", e)
        }

    }

    override fun onReceiveTransportRouteFailure(answer: StandardServerAnswer) {
        LOG.debug("status:${answer.status}")

    }

    override fun onReceiveStatusNotesSuccess(reasonList: List<StatusNote>) {
        LOG.debug("")

        val reasons = ArrayList<ReasonModel>()
        // Only notes marked forDriver become reasons; an empty list inserts nothing.
        if (!reasonList.isEmpty()) {

            for (note in reasonList) {
                if (note.forDriver) {
                    val reason = ReasonModel()
                    reason.id = note.id
                    reason.reasonText = note.name
                    reason.forPositions = note.usedForPositions
                    reason.forFailure = note.usedOnUncompleted
                    reason.forConfirmation = note.usedOnExecuted
                    reason.forOutOfWayPointZone = note.usedWhenMarkingOutsideParking
                    reason.forAdditionalService = note.usedForAdditionalService

                    reasons.add(reason)
                }
            }

            mRepo.insertReasons(reasons, null)

        }
    }

    override fun onReceiveTasksForDay(taskList: List<TaskModel>) {
        LOG.debug("")

        try {
            // Notifies every listener registered with the repository, not just this one, that
            // loading has stopped.
            for (i in 0 until mRepo.listeners.size) {
                mRepo.listeners[i].onStopLoading()
            }

        } catch (e: Exception) {
            LOG.error("", e)
        }

    }


    @Throws(InterruptedException::class)
    override fun onReceiveCachedTasksForSending(taskCache: List<TaskModel>) {
        LOG.debug("taskCache size: " + taskCache.size)

        // Admin mode skips sending the cache and always asks the server for the route.
        if (mRepo.getCurrentUser(this).adminMode) {
            loadTaskFromServer()
        } else {
            if (!taskCache.isEmpty()) {
                prepareCachedTasksForSending(taskCache)
            } else {
                loadTaskFromServer()
            }
        }


    }


    /**
     * Requests positions task by task, passing the last index as maxIndex: three tasks give
     * indices 0 to 2 and maxIndex 2. Losing the connection stops the loop, so the restart at the
     * last index does not happen.
     */
    @Throws(InterruptedException::class)
    private fun prepareCachedTasksForSending(taskCache: List<TaskModel>) {
        LOG.debug("")

        for ((index, taskModel) in taskCache.withIndex()) {
            if (!App.instance.hasConnection()) break
            mRepo.getAllCachedTaskPositions(index, taskCache.size - 1, taskModel, this)
            Thread.sleep(100)
        }
    }

    /**
     * The task is sent with an empty service list. Reaching the last index restarts the loop, so
     * the next tick sees the cache after the deletions.
     */
    override fun onReceiveCachedTaskPositions(index: Int, maxIndex: Int, task: TaskModel, taskPositions: List<PositionModel>) {
        LOG.debug("")
        App.instance.sendTaskToServer(task, taskPositions, ArrayList<AdditionalService>(), this.mRepo, this)

        if (index == maxIndex) {
            mayLoadUpdatedSchedule = true
            restartMonitoring(RESTART_TIME)
        }
    }

    override fun onReceiveCachedTasksCount(count: Int) {
        LOG.debug("Cached size: $count")
    }

    override fun onReceiveUserUpdate(user: UserModel) {
        LOG.debug("")
        listener?.onCheck()
    }


    /**
     * Each successful server action removes the matching cached task, so it is not sent again.
     */
    override fun onAcceptTaskSuccess(answer: StandardServerAnswer, taskID: String) {
        LOG.debug("")
        onCacheResponse(taskID)
    }

    override fun onRejectTaskSuccess(answer: StandardServerAnswer, taskID: String) {
        LOG.debug("")
        onCacheResponse(taskID)
    }

    override fun onUndoTaskSuccess(answer: StandardServerAnswer, taskID: String) {
        LOG.debug("")
        onCacheResponse(taskID)
    }

    override fun onWarehouseConfirmationSuccess(answer: StandardServerAnswer, taskID: String) {
        LOG.debug("")
        onCacheResponse(taskID)
    }

    override fun onWarehouseUndoSuccess(answer: StandardServerAnswer, taskID: String) {
        LOG.debug("")
        onCacheResponse(taskID)
    }

    private fun onCacheResponse(taskID: String) {
        LOG.debug("task:$taskID will delete")
        mRepo.deleteCachedTaskByID(taskID, this)

        mRepo.getAllCachedTasksSize(null)
    }

    /**
     * Missing day settings are requested first and the method returns; otherwise route versions
     * are requested for the chosen day in the main date format.
     */
    private fun loadTaskFromServer() {
        LOG.debug("")

        LOG.debug("inTaskChangingProcess is : $inTaskChangingProcess")
        if (!inTaskChangingProcess) {

            if (mRepo.currentDaySettings == null) {
                mRepo.getDaySettings(this)
                return
            }

            val dayOnMainFormat = Utils.getDayOnMainFormat(mRepo.currentDaySettings.chosenDate)
            mRepo.getRouteVersionsWithRest(dayOnMainFormat, this)
        }
    }

    private fun routeIsEmpty() {

    }
}
