/*
 * A task row plus its PositionModel rows, matched where TASK_SWIPE_ID equals the task's SWIPE_ID.
 */
package com.calvinix.last_mile.repo.models.db_models

import androidx.room.Relation

class TasksWithPositions: TaskModel() {
    @Relation(parentColumn = "SWIPE_ID", entityColumn = "TASK_SWIPE_ID")
    var positions: List<PositionModel>? = null
}
