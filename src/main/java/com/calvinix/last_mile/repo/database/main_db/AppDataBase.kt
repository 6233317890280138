package com.calvinix.last_mile.repo.database.main_db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.calvinix.last_mile.repo.models.db_models.AdditionalService
import com.calvinix.last_mile.repo.models.db_models.DayIsOpenModel
import com.calvinix.last_mile.repo.models.db_models.PositionModel
import com.calvinix.last_mile.repo.models.db_models.ReasonModel
import com.calvinix.last_mile.repo.models.db_models.RouteModel
import com.calvinix.last_mile.repo.models.db_models.TaskModel
import com.calvinix.last_mile.repo.models.db_models.WayPointModel
import com.calvinix.last_mile.utils.utils.APP_DB_VERSION

/**
 * The main database (main_base.db): the day's tasks, positions, additional services, way points,
 * route info, reasons and opened days. Room.databaseBuilder loads AppDataBase_Impl by name.
 */
@Database(
    entities = [TaskModel::class, PositionModel::class, AdditionalService::class, WayPointModel::class,
        RouteModel::class, ReasonModel::class, DayIsOpenModel::class],
    version = APP_DB_VERSION,
    exportSchema = false
)
abstract class AppDataBase : RoomDatabase() {
    abstract fun dao(): AppDao
}
