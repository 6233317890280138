/*
 * Presenter for the day's task list screen: it registers with the shared AppRepo on attach, loads
 * the day settings, then asks for that day's tasks, route info and driver info, and passes each
 * repo callback on to the attached view. oldList holds the task order last shown; single-task
 * updates patch it, way changes replace it, and dropping a custom order renumbers it. A refresh
 * first uploads any cached tasks with their recorded positions, one at a time, and reloads the day
 * schedule from the server once the last task's positions arrive or when the cache is empty.
 */
package com.calvinix.last_mile.app.ui.main.fragments.tasks

import com.calvinix.last_mile.app.App
import com.calvinix.last_mile.app.ui.main.fragments.tasks.interfaces.IView
import com.calvinix.last_mile.base.BasePresenter
import com.calvinix.last_mile.base.interfaces.ItemListener
import com.calvinix.last_mile.repo.AppRepo
import com.calvinix.last_mile.repo.interfaces.RepoListener
import com.calvinix.last_mile.repo.models.db_models.PositionModel
import com.calvinix.last_mile.repo.models.db_models.RouteModel
import com.calvinix.last_mile.repo.models.db_models.TaskModel
import com.calvinix.last_mile.repo.models.preferences_models.DaySettingsModel
import com.calvinix.last_mile.repo.models.preferences_models.UserModel
import com.calvinix.last_mile.utils.utils.YES_ANSWER
import com.calvinix.last_mile.utils.utils.gps.WayHandler
import com.calvinix.ones_api.rest.methods.day_route_version.response.DayRouteVersionAnswer
import com.calvinix.ones_api.soap.soap_models.base.Return

import java.util.GregorianCalendar

import org.koin.standalone.KoinComponent
import org.koin.standalone.inject
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class TasksPresenter : BasePresenter<IView>(),
        RepoListener, ItemListener<TaskModel>, KoinComponent {

    var LOG: Logger = LoggerFactory.getLogger(TasksPresenter::class.java)

    /**
     * Set only by onReceiveUser and onReceiveUserUpdate; onReceiveRouteInfo reads it, so a route
     * arriving before any user callback throws UninitializedPropertyAccessException.
     */
    lateinit var currentUser: UserModel

    val mRepo = AppRepo

    val wayHandler: WayHandler by inject()

    /**
     * Working copy of the displayed tasks, reused by onReceiveTaskUpdate and restoreOldTaskList.
     */
    var oldList = ArrayList<TaskModel>()

    override fun onAttach(view: IView) {
        LOG.debug("")
        super.onAttach(view)
        // The presenter registers as a listener before asking for settings, so both the direct
        // reply and later broadcast updates reach it until onDetach removes it.
        mRepo.addListener(this)
        mRepo.getDaySettings(this)
    }

    override fun onDetach() {
        LOG.debug("")
        super.onDetach()
        mRepo.removeListener(this)
    }

    fun onDateBtnPressed() {
        LOG.debug("")
        // The non-null assertion throws if this runs after the view has detached.
        mView!!.showCalendarView(mRepo.currentDaySettings.chosenDate)
    }

    fun onSelectedNewDate(date: Long) {
        LOG.debug("")
        mRepo.currentDaySettings.chosenDate = date
        mRepo.saveDaySettings(mRepo.currentDaySettings, null)
    }

    override fun onReceiveDaySettings(daySettings: DaySettingsModel) {
        LOG.debug("")
        // No valid date stored yet: default to the start of today
        if (daySettings.chosenDate <= 10000) {
            // Builds midnight of the current day in the device time zone, and stores it as both
            // the chosen and the schedule date.
            val calendar = GregorianCalendar()
            calendar.set(GregorianCalendar.HOUR_OF_DAY, 0)
            calendar.set(GregorianCalendar.MINUTE, 0)
            calendar.set(GregorianCalendar.SECOND, 0)
            calendar.set(GregorianCalendar.MILLISECOND, 0)

            daySettings.chosenDate = calendar.time.time
            daySettings.scheduleDate = calendar.time.time

            mRepo.saveDaySettings(daySettings, null)
        }
        mView?.showDaySettings(daySettings)
        loadDayInfo(daySettings.chosenDate)
    }

    override fun onReceiveUpdateDaySettings(daySettings: DaySettingsModel) {
        LOG.debug("")
        mView?.showDaySettings(daySettings)
        loadDayInfo(daySettings.chosenDate)
    }

    private fun loadDayInfo(chosenDate: Long) {
        mRepo.getLocalTasksForDay(chosenDate, null)
        mRepo.getLocalRouteInfoForDay(chosenDate, null)
        mRepo.getLocalDriverInfo(null)
    }

    fun onDrawerBtnClicked() {
        LOG.debug("")
        mView?.showDrawerMenu()
    }

    override fun onReceiveRouteInfo(routeDayInfo: RouteModel) {
        LOG.debug("")
        mView?.setRouteInfo(routeDayInfo)

        // Copies the route's user type onto the user, then persists the repo's current user.
        currentUser.userType = routeDayInfo.userType
        mRepo.saveCurrentUser(mRepo.currentUser, null)
    }

    override fun onRouteVersionSuccess(response: Return) {
        LOG.debug("")
    }

    override fun onReceiveLocalRouteInfo(routeDayInfo: RouteModel) {
        LOG.debug("")
        mView?.setRouteInfo(routeDayInfo)
    }

    override fun onReceiveLocalRouteVersionUpdate(routeVersion: DayRouteVersionAnswer) {
        LOG.debug("")
        mView?.setRouteInfo(RouteModel())
    }

    override fun onReceiveTasksForDay(taskList: List<TaskModel>) {
        LOG.debug("")
        oldList.clear()
        oldList.addAll(taskList)
        mView?.initRecycler(taskList)
        // With no tasks, a blank RouteModel clears the route header.
        if (taskList.isEmpty())
            mView?.setRouteInfo(RouteModel())
        mView?.showViews()
    }

    override fun onReceiveTaskUpdate(item: TaskModel) {
        LOG.debug("")
        // Replaces every entry whose id matches in place; if nothing matches, the list is redrawn
        // unchanged.
        for ((i, model) in oldList.withIndex()) {
            if (item.id == model.id) {
                oldList[i] = item
            }
        }
        mView?.initRecycler(oldList)
    }

    override fun onReceiveCompleteWay(tasks: ArrayList<TaskModel>) {
    }

    override fun onItemClicked(item: TaskModel) {
        LOG.debug("")
        mView?.showTaskInfo(item.id)
    }

    fun setOwnWay(answer: Boolean) {
        LOG.debug("setOwnWay $answer")
        // True warns that the path is incomplete; false drops the custom order.
        if (answer)
            mView?.showIncompletePathWarningDialog()
        else
            restoreOldTaskList()
    }

    private fun restoreOldTaskList() {
        LOG.debug("")
        // Rewrites positions 1-based in list order (three tasks become 1, 2, 3). This mutates the
        // same TaskModel objects the view was given.
        for ((i, model) in oldList.withIndex()) {
            model.position = i + 1
        }

        mView?.initRecycler(oldList)
    }

    fun sendTasksToRepo(mItems: ArrayList<TaskModel>) {
        LOG.debug("")
        mRepo.completeWayCreation(mItems, this)
    }

    override fun onWayChanged(taskList: ArrayList<TaskModel>) {
        LOG.debug("")
        // Keeps a reference to the caller's list, not a copy, so later edits to either list affect
        // both.
        oldList = taskList
        mView?.initRecycler(taskList)
    }

    override fun onReceiveCleaningResult() {
        LOG.debug("")
        mView?.initRecycler(ArrayList<TaskModel>())
    }

    override fun onReceiveUser(user: UserModel) {
        LOG.debug("")
        currentUser = user
    }

    override fun onReceiveUserUpdate(user: UserModel) {
        LOG.debug("")
        currentUser = user
    }

    fun onWarningAnswer(answer: Int) {
        LOG.debug("")
        mView?.closeAlertDialog()
        // -1 reopens the bottom panel and YES_ANSWER asks the view for its task list; any other
        // answer only closes the dialog.
        when (answer) {
            -1 -> mView?.showBottomPanel()
            YES_ANSWER -> mView?.sendTasksToPresenter()
        }
    }

    fun refreshDayData() {
        LOG.debug("")
        // Offline, nothing is fetched and the view only shows an information message.
        if (App.instance.hasConnection()) {
            LOG.debug("hasConnection")
            mRepo.getAllCachedTasks(this)
        } else {
            mView?.showInformation()
            return
        }
    }

    override fun onReceiveCachedTasksForSending(taskCache: List<TaskModel>) {
        LOG.debug("taskCache size: ${taskCache.size}")
        if (taskCache.isNotEmpty()) {
            prepareCachedTasksForSending(taskCache)
        } else {
            App.instance.loadDaySchedule(mRepo.currentDaySettings.chosenDate, mRepo)
        }
    }

    private fun prepareCachedTasksForSending(taskCache: List<TaskModel>) {
        LOG.debug("")
        // Each cached task requests its positions with its index and maxIndex = size - 1. For 3
        // tasks the indices are 0, 1 and 2, and the callback carrying index 2 triggers the
        // schedule reload. The 100 ms sleep blocks the calling thread between requests. Losing the
        // connection breaks the loop early, so the last index is never requested and no reload
        // happens.
        for ((i, model) in taskCache.withIndex()) {
            if (App.instance.hasConnection()) {
                mRepo.getAllCachedTaskPositions(i, taskCache.size - 1, model, this)
                Thread.sleep(100)
            } else {
                break
            }
        }
    }

    /**
     * Set to true once the last cached task has been handed off.
     */
    var mayLoadUpdatedSchedule = false
    override fun onReceiveCachedTaskPositions(index: Int, maxIndex: Int, task: TaskModel,
                                              taskPositions: List<PositionModel>) {
        LOG.debug("")

        App.instance.sendTaskToServer(task, taskPositions, ArrayList(), mRepo, this)

        // The reload depends only on reaching maxIndex, not on earlier uploads having finished.
        if (index == maxIndex) {
            mayLoadUpdatedSchedule = true
            App.instance.loadDaySchedule(mRepo.currentDaySettings.chosenDate, mRepo)
        }
    }

    override fun onInfoBtnClicked(item: TaskModel) {
        LOG.debug("")
        mView?.showAdditionalInformation(item)
    }

    override fun onContactBtnClicked(item: TaskModel) {
        LOG.debug("")
        mView?.showPointContact(item)
    }

    override fun onFailure(message: String, status: Int) {
        // Passes the repo's failure message and status code straight to the view.
        mView?.showFailureRequestError(message, status)
    }
}
