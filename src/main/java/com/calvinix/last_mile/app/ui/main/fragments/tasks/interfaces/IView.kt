/*
 * Declares what the task-list screen must support: showing task details, contacts and calendar
 * views, filling the task list, showing day settings and route info, and reporting request,
 * route-version and schedule errors. It extends the shared base view and holds no state.
 */
package com.calvinix.last_mile.app.ui.main.fragments.tasks.interfaces

import com.calvinix.last_mile.base.interfaces.IView as BaseIView
import com.calvinix.last_mile.repo.models.db_models.RouteModel
import com.calvinix.last_mile.repo.models.db_models.TaskModel
import com.calvinix.last_mile.repo.models.preferences_models.DaySettingsModel

interface IView : BaseIView {
    
    fun showPointContact(item: TaskModel)
    
    fun showCalendarView(date: Long)
    
    fun showCalendarActionsView()
    
    fun updateTaskView(item: TaskModel)
    
    fun showDrawerMenu()
    
    fun showInformation()
    
    fun showAdditionalInformation(item: TaskModel)
    
    fun showTaskInfo(taskNumber: String)
    
    fun hideDialog()
    
    fun initRecycler(tasks: List<TaskModel>)
    
    fun showBottomPanel()
    
    fun showDaySettings(daySettings: DaySettingsModel)
    
    fun showViews()
    fun setRouteInfo(dayTask: RouteModel)
    fun showIncompletePathWarningDialog()
    fun closeAlertDialog()
    /**
     * The failure is reported as both a message and a numeric status, so implementations can show
     * the text and still branch on the code.
     */
    fun showFailureRequestError(
            message: String,
            status: Int
    )
    
    fun showRouteVersionFailureInfo()
    fun showShedulesParsingInfo(status: Int)
    fun sendTasksToPresenter()
    /**
     * Unlike showShedulesParsingInfo, the status here is nullable, so implementations must handle
     * a null status.
     */
    fun showShedulesLoadingInfo(status: Int?)
}
