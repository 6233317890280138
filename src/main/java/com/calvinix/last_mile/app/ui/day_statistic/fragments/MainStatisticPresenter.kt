/*
 * Builds a day's delivery statistics for a view. On attach it registers with the repository and
 * requests the chosen day's local tasks, then requests positions for each task. Every positions
 * callback adds that task's volume, weight, status counts and payments into one shared
 * DayResultsModel. Once the callbacks match the task count, it settles the warehouse point sets
 * and sends the totals and task list to the view.
 */
package com.calvinix.last_mile.app.ui.day_statistic.fragments

import com.calvinix.last_mile.base.BasePresenter
import com.calvinix.last_mile.base.interfaces.ItemListener
import com.calvinix.last_mile.repo.AppRepo
import com.calvinix.last_mile.repo.interfaces.RepoListener
import com.calvinix.last_mile.repo.models.db_models.PositionModel
import com.calvinix.last_mile.repo.models.db_models.TaskModel
import com.calvinix.last_mile.repo.models.other_models.DayResultsModel
import com.calvinix.last_mile.utils.utils.Utils
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class MainStatisticPresenter : BasePresenter<IView>(), ItemListener<TaskModel>, RepoListener {

    var LOG: Logger = LoggerFactory.getLogger(MainStatisticPresenter::class.java)
    val mRepo = AppRepo
    var currentDayResult = DayResultsModel()
    val tasks = arrayListOf<TaskModel>()
    /**
     * These sets hold id_warehouse values, so several tasks for one warehouse count as one point.
     */
    val confirm_points = mutableSetOf<String>()
    val reject_points = mutableSetOf<String>()
    val nonstatus_points = mutableSetOf<String>()
    val positionMap = hashMapOf<String,List<PositionModel>>()

    override fun onAttach(view: IView) {
        LOG.debug("");
        super.onAttach(view)
        mRepo.addListener(this)
        // The answer arrives in onReceiveTasksForDay through this listener.
        mRepo.getLocalTasksForDay(mRepo.currentDaySettings.chosenDate, this)
    }

    override fun onDetach() {
        LOG.debug("");
        super.onDetach()
        mRepo.removeListener(this)
    }

    override fun onReceiveTasksForDay(taskList: List<TaskModel>) {
        LOG.debug("");
        tasks.clear()
        tasks.addAll(taskList)
        // A reload starts the day totals afresh; a day without tasks shows its empty list and totals at once.
        currentDayResult = DayResultsModel()
        returnedTasks = 0
        listOf(confirm_points, reject_points, nonstatus_points).forEach { it.clear() }
        if (taskList.isEmpty()) {
            mView?.showDayResultInfo(currentDayResult)
            mView?.initRecycler(tasks)
        }
        taskList.forEach {
            // One request per task; the view gets its summary only after the answers for all of
            // them are counted.
            mRepo.findTaskPositionsForStatistic(it, this)
        }
        mView?.setUser(mRepo.currentUser)
    }

    override fun onReceiveTaskPositions(currentPositions: List<PositionModel>, currentTask: TaskModel) {
        // An answer for a task of an earlier load (the day reloaded before it came) is left out.
        if (tasks.none { it === currentTask }) return
        currentDayResult.sumVolume += currentTask.volume
        currentDayResult.sumWeight += currentTask.weight

        // A status may come as a name or as its numeric string. Any other status still adds to the
        // sums and the callback count. Tasks with a non-empty id_waypoint are never counted by
        // status.
        when (currentTask.status) {
            "CREATED", "0" -> {
                if (currentTask.id_waypoint == "") {
                    nonstatus_points.add(currentTask.id_warehouse)
                    currentDayResult.nonStatusCount++
                }
            }
            "EXECUTED", "1" -> {
                if (currentTask.id_waypoint == "") {
                    confirm_points.add(currentTask.id_warehouse)
                    currentDayResult.confirmedCount++
                }
            }
            "REJECTED", "2" -> {
                if (currentTask.id_waypoint == "") {
                    reject_points.add(currentTask.id_warehouse)
                    currentDayResult.rejectedCount++
                }
            }

        }

        // Counts position callbacks, one per requested task. The summary waits until this equals
        // tasks.size.
        returnedTasks++

        if (!currentPositions.isEmpty() && currentTask.needPay ) {
            val sumCost = Utils.getTaskSumPrice(currentPositions)
            currentTask.amountOfPayment = sumCost
            currentDayResult.planedSumOfDay += sumCost
        }

        currentDayResult.factualSumOfDay += currentTask.wasPaid

        // All tasks are counted: a point counts only under its worst status
        if (returnedTasks == tasks.size) {
            // Rejected outranks no status, which outranks confirmed. For example, warehouse W
            // confirmed by one task and rejected by another stays only in reject_points.
            confirm_points.removeAll {
                reject_points.contains(it) || nonstatus_points.contains(it)
            }

            nonstatus_points.removeAll {
                reject_points.contains(it)
            }

            currentDayResult.confirmedPoints = confirm_points.size
            currentDayResult.nonStatusPoints = nonstatus_points.size
            currentDayResult.rejectedPoints = reject_points.size



            mView?.showDayResultInfo(currentDayResult)
            mView?.initRecycler(tasks)
        }
    }

    /**
     * Reset for each load in onReceiveTasksForDay.
     */
    var returnedTasks = 0

    override fun onItemClicked(item: TaskModel) {
        mView?.showTaskInfo(item.id)
    }


}
