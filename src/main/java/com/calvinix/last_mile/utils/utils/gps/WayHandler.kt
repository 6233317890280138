/*
 * Keeps tasks in a queue ordered by their position field and hands them out as a list renumbered 1
 * to n. Tasks enter through addNewTask or createNewQueue. getSortedTasks and completeWayCreation
 * drain the queue in order, rewrite positions, replace taskModelQueue and pass the list to
 * RepoListener callbacks.
 */
package com.calvinix.last_mile.utils.utils.gps

import com.calvinix.last_mile.repo.interfaces.RepoListener
import com.calvinix.last_mile.repo.models.db_models.TaskModel
import java.util.PriorityQueue
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Orders tasks by ascending position, so a task at 3 polls before one at 5. Equal positions have
 * no defined order, and a null task throws at the !! checks.
 */
var taskComparator = Comparator<TaskModel> { o1, o2 ->
    when {
        o1!!.position > o2!!.position -> 1
        o1.position < o2.position -> -1
        else -> 0
    }
}

class WayHandler {

    val LOG: Logger = LoggerFactory.getLogger(WayHandler::class.java)

    fun addNewTask(taskModel: TaskModel) {
        taskModelQueue.add(taskModel)
    }

    fun clearWayMarkers() {
        taskModelQueue.clear()
    }

    var taskModelQueue = PriorityQueue(20, taskComparator)

    fun completeWayCreation(newQueue: PriorityQueue<TaskModel>, listeners:ArrayList<RepoListener>) {
        LOG.debug("")
        completeWayCreation(convertToList(newQueue), listeners)
    }

    /**
     * Rebuilds the queue from newWay as given, without renumbering, then notifies listeners.
     * Because the loop sits inside the try, the first listener that throws stops the rest.
     */
    fun completeWayCreation(newWay: ArrayList<TaskModel>, listeners:ArrayList<RepoListener>) {
        val queue = PriorityQueue(20, taskComparator)
        queue.addAll(newWay)
        taskModelQueue = queue
        try {
            for (l in listeners){
                l.onWayChanged(newWay)
            }
        } catch (e: Exception) {
            LOG.error("", e)
        }
    }

    /**
     * Стандартное получение списка заданий без каких-либо модификаций
     */
    fun getSortedTasks(listeners:ArrayList<RepoListener>) {
        try {
            val list = convertToList(taskModelQueue)
            for (l in listeners){
                l.onReceiveCompleteWay(list)
            }
        } catch (e: Exception) {
            LOG.error("", e)
        }
    }

    /**
     * Empties taskQueue and renumbers while polling, so positions 2, 7 and 9 become 1, 2 and 3. A
     * position changes only after its task has left the heap, so no task is edited while it sits
     * inside a queue.
     */
    private fun convertToList(taskQueue: PriorityQueue<TaskModel>): ArrayList<TaskModel> {
        val queue = PriorityQueue(20, taskComparator)
        val list = ArrayList<TaskModel>()
        var position = 1
        while (taskQueue.isNotEmpty()) {
            val task = taskQueue.poll()
            task.position = position
            list.add(task)
            queue.add(task)
            position += 1
        }
        taskModelQueue = queue
        return list
    }

    fun createNewQueue(taskList: List<TaskModel>) {
        clearWayMarkers()
        for (taskModel in taskList){
            addNewTask(taskModel)
        }
    }
}
