/*
 * Main-screen presenter that translates repository callbacks into view updates and sends user
 * actions to the shared AppRepo, passing itself as the callback. It is registered as a repository
 * listener between attach and detach. A few callback chains drive the screen. The current user
 * leads to a logger-status request and then to starting the main service. Today's tasks lead to an
 * opened-day check that decides whether the open-day button shows. Closing the day first checks
 * for tasks still in created status, then asks for confirmation. Every view call goes through
 * mView?, so it is skipped when no view is set.
 */
package com.calvinix.last_mile.app.ui.main

import com.calvinix.last_mile.app.App
import com.calvinix.last_mile.app.services.logger.LoggerSettings
import com.calvinix.last_mile.app.ui.main.interfaces.IView
import com.calvinix.last_mile.base.BasePresenter
import com.calvinix.last_mile.repo.AppRepo
import com.calvinix.last_mile.repo.interfaces.RepoListener
import com.calvinix.last_mile.repo.models.db_models.DayIsOpenModel
import com.calvinix.last_mile.repo.models.db_models.TaskModel
import com.calvinix.last_mile.repo.models.preferences_models.DriverInfo
import com.calvinix.last_mile.repo.models.preferences_models.UserModel
import com.calvinix.last_mile.utils.utils.DAY_WASNT_OPEN_MESSAGE
import com.calvinix.last_mile.utils.utils.DAY_WAS_OPEN_MESSAGE
import com.calvinix.last_mile.utils.utils.ERROR_CONNECTION_MESSAGE
import com.calvinix.last_mile.utils.utils.NOT_HAVE_CONNECTION_MESSAGE
import com.calvinix.last_mile.utils.utils.STATE_CONTENT
import com.calvinix.last_mile.utils.utils.STATE_LOADING
import com.calvinix.last_mile.utils.utils.Utils
import com.calvinix.ones_api.rest.methods.day_route_version.response.DayRouteVersionAnswer
import com.calvinix.ones_api.soap.soap_models.base.Fault
import com.calvinix.ones_api.soap.soap_models.base.Return
import org.koin.standalone.KoinComponent
import org.koin.standalone.inject
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.util.Date

/**
 * Implements RepoListener, so the repository delivers its results through the override methods
 * below rather than through return values.
 */
class MainPresenter : BasePresenter<IView>(), KoinComponent, RepoListener {
    val loggerSettings: LoggerSettings by inject()
    var LOG: Logger = LoggerFactory.getLogger(MainPresenter::class.java)

    /**
     * AppRepo is an object, so every presenter shares one repository, including its currentUser
     * and currentTimeInfo.
     */
    val mRepo: AppRepo = AppRepo

    override fun onAttach(view: IView) {
        LOG.debug("")
        super.onAttach(view)
        // The listener lives only between attach and detach; onDetach removes it, so the
        // repository stops calling back into a detached presenter.
        mRepo.addListener(this)
    }

    override fun onStart() {
        LOG.debug("")
        mView?.checkGps()
    }

    override fun onDetach() {
        LOG.debug("")
        super.onDetach()
        mRepo.removeListener(this)
    }

    override fun onInsertSuccess() {
        LOG.debug("")
    }

    override fun onDeletingSuccess() {
        LOG.debug("")
    }

    override fun onReceiveDriverInfo(driverInfo: DriverInfo) {
        LOG.debug("")
        mView?.setDriverInfo(driverInfo)
    }

    override fun onReceiveUpdateDriverInfo(driverInfo: DriverInfo) {
        LOG.debug("")
        mView?.setDriverInfo(driverInfo)
    }

    override fun onConnectionError() {
        LOG.debug("")
    }

    override fun onStartLoading() {
        LOG.debug("")
        // Paired with onStopLoading, which switches the view back to the content state.
        mView?.setViewState(STATE_LOADING)
    }

    override fun onStopLoading() {
        LOG.debug("")
        mView?.setViewState(STATE_CONTENT)
    }

    override fun onResponseError(error: String) {
        LOG.debug("")
        // The error text is dropped and the user always sees the same generic connection message.
        mView?.showMessage(ERROR_CONNECTION_MESSAGE)
    }


    fun onTaskListChanged() {
        LOG.debug("")
        // A task list change opens the navigation menu in changing mode; cancel and confirm send
        // the user's choice and close that mode again.
        mView?.changeNavigationMenu(true)
    }

    fun onCancelClick() {
        LOG.debug("")
        mView?.sendRequestForChanging(false)
        mView?.changeNavigationMenu(false)
    }

    fun onConfirmClick() {
        LOG.debug("")
        mView?.sendRequestForChanging(true)
        mView?.changeNavigationMenu(false)
    }

    fun loadMarkers() {
        mRepo.getWayMarkers(this)
    }

    fun onInfoBtnPressed() {
        LOG.debug("")
        mView?.showProgramInfoView()
    }

    fun getCurrentUser() {
        LOG.debug("")
        mRepo.getCurrentUser(this)
    }


    /**
     * With a connection, the logger status is requested and its success callback starts the
     * main service. Without one, the main service is restarted straight away.
     */
    override fun onReceiveUser(currentUser: UserModel) {
        LOG.debug("")
        if (mView?.hasConnection()!!) {
            mRepo.getLoggerStatus(this)
        } else {
            mView?.restartMainService()
        }
    }

    override fun onReceiveTasksForDay(taskList: List<TaskModel>) {
        LOG.debug("")
        checkTasks(taskList)
    }

    override fun onReceiveLocalRouteVersionUpdate(routeVersion: DayRouteVersionAnswer) {
        LOG.debug("")
        mView?.showOpenDayBtn(false)
    }

    private fun checkTasks(taskList: List<TaskModel>) {
        LOG.debug("")
        // The button is hidden first and can only reappear through onReceiveOpenedDays. Only the
        // first task's task_day is checked against today's start; tasks for another day, or an
        // empty list, leave it hidden.
        mView?.showOpenDayBtn(false)
        if (taskList.isNotEmpty()) {
            val task_day = taskList[0].task_day
            val currentDay = Utils.getStartOfDayInMillisWithGTM()
            if (currentDay != null && task_day == currentDay) {
                mRepo.checkDayIsOpen(task_day, this)
            }
        }
    }

    override fun onReceiveOpenedDays(items: List<DayIsOpenModel>) {
        LOG.debug("")
        // An empty result means today has no opened-day record, so the button is shown; any record
        // hides it.
        mView?.showOpenDayBtn(items.isEmpty())
    }

    override fun onOpenDaySuccess(response: Return) {
        LOG.debug("")
        mRepo.insertOpenRouteDay(DayIsOpenModel().also {
            // The record id is today's start in millis, the same value checkTasks compares, so
            // later checks find this record and keep the button hidden.
            it.id = Utils.getStartOfDayInMillisWithGTM()
        }, this)
        mView?.showOpenDayBtn(false)
        mView?.showMessage(DAY_WAS_OPEN_MESSAGE)
    }

    override fun onOpenDayFailure(response: Fault, status: Int) {
        LOG.debug("")
        // The button is shown again so the user can retry opening the day.
        mView?.showOpenDayBtn(true)
        mView?.showMessage(DAY_WASNT_OPEN_MESSAGE)
    }

    fun onOpenDayBtnClicked() {
        LOG.debug("")
        if (mView?.hasConnection()!!) {
            // Device time is shifted by the repository's timeDelta before formatting.
            val time = Utils.toW3CWithCorrection(Date().time + mRepo.currentTimeInfo.timeDelta)
            // Fallback used when reading the current location throws; the error is logged and the
            // signal is still sent.
            var location = "{lat:0,lon:0,time:0}"
            try {
                location = App.instance.currentLocation
            } catch (e: Exception) {
                LOG.error("", Utils.stackTraceToString(e))
            }
            mRepo.sendOpenRouteDaySignal(time, location, this)
        } else {
            mView?.showMessage(NOT_HAVE_CONNECTION_MESSAGE)
        }
    }

    fun checkAppFolder(rootPath: String) {
        LOG.debug("")
        mRepo.checkAppFolder(rootPath)
    }


    /**
     * The main service is restarted in both branches; the logger status request is added only when
     * there is a connection.
     */
    override fun onAuthSuccess(response: Return) {
        LOG.debug("")
        if (mView?.hasConnection()!!) {
            mRepo.getLoggerStatus(this)
        }
        mView?.restartMainService()
    }

    override fun onLoggerStatusSuccess(response: Return) {
        LOG.debug("")
        if (response.responseText.isNotEmpty()) {
            val state = response.responseText
            // Spaces and newlines are removed before comparing, so " 1\n1" becomes "11" and need
            // is true. Logging is only switched off here, never on. An empty response leaves the
            // user unchanged, and the main service starts either way.
            val string = state.replace(Regex(" "), "").replace(Regex("\n"), "")
            val need = string == "10" || string == "11"
            mRepo.currentUser.isNeedLogging = need
            mRepo.saveCurrentUser(mRepo.currentUser, null)
            if (!need) {
                loggerSettings.setLogging(need, mRepo.fileHelper.APP_LOGS_FOLDER)
            }
        }
        mView?.startMainService()
    }

    override fun onLoggerStatusFailure(response: Fault, status: Int) {
        // Nothing is started here, so on the onReceiveUser path the main service is not started
        // when this request fails.
        LOG.debug("")
    }

    fun onCloseDayBtnPressed() {
        mRepo.getTaskForDayClosing(this)
    }

    override fun onReceiveTasksForCloasing(items: List<TaskModel>) {
        LOG.debug("")
        items.forEach {
            // The first task in created status shows the not-closed view and returns; confirmation
            // is asked only when none is found, including for an empty list.
            if (Utils.isCreatedStatus(it)) {
                mView?.showHasNotClosedTasksView()
                return
            }
        }
        mView?.showClosingDayConfirmationAlert()
    }

    fun sendCloseDayAnswer(answer: Boolean) {
        LOG.debug("Need close day : $answer")
        // A false answer does nothing; a true answer sends the close signal and then stops the
        // main service.
        if (answer) {
            mRepo.sendCloseDaySignal()
            mView?.stopMainService()
        }
    }

    fun onShowStatisticBtnPressed() {
        mView?.openStatisticView()
    }

    fun onScannerBtnClicked() {
        mView?.openScannerView()
    }


}
