package com.calvinix.last_mile.repo.database.tasks_cash_db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.calvinix.last_mile.repo.models.db_models.TaskModel
import com.calvinix.last_mile.utils.utils.TASK_CASH_DB_VERSION

/**
 * The tasks cache (cache_base.db). Its own file, because its table has the main database's name,
 * tasks_table. Room.databaseBuilder loads CacheDataBase_Impl by name.
 */
@Database(entities = [TaskModel::class], version = TASK_CASH_DB_VERSION, exportSchema = false)
abstract class CacheDataBase : RoomDatabase() {
    abstract fun dao(): CacheDao
}
