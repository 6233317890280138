/*
 * Declares the calls a day-statistics presenter can make on its screen: show day totals, set the
 * user, fill the task list and open one task.
 */
package com.calvinix.last_mile.app.ui.day_statistic.fragments

import com.calvinix.last_mile.repo.models.db_models.TaskModel
import com.calvinix.last_mile.repo.models.other_models.DayResultsModel
import com.calvinix.last_mile.repo.models.preferences_models.UserModel

interface IView : com.calvinix.last_mile.base.interfaces.IView {
	fun showDayResultInfo(currentDayResult: DayResultsModel)

	fun showTaskInfo(taskNumber: String)

	fun setUser(
		currentUser: UserModel
	)

	fun initRecycler(positions: List<TaskModel>)
}
