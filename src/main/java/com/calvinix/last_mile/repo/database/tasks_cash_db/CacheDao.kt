package com.calvinix.last_mile.repo.database.tasks_cash_db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.calvinix.last_mile.repo.models.db_models.TaskModel
import io.reactivex.Maybe

/**
 * The DAO of the tasks cache (cache_base.db): tasks changed on the device and not yet sent to the
 * server. CacheDao_Impl implements it.
 */
@Dao
abstract class CacheDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertTask(item: TaskModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertTasks(items: List<TaskModel>)

    @Query("DELETE FROM tasks_table")
    abstract fun clearTaskTable()

    @Query("DELETE FROM tasks_table WHERE id=:taskID")
    abstract fun deleteTaskByID(taskID: String)

    @Query("SELECT * FROM tasks_table")
    abstract fun getAllTasks(): Maybe<List<TaskModel>>

    @Query("SELECT COUNT(*) FROM tasks_table")
    abstract fun getTableSize(): Maybe<Int>
}
