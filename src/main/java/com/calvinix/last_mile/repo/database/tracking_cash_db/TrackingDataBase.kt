/*
 * Declares the Room database over the LocationModel table, taking its schema version from
 * TRACKING_CASH_DB_VERSION and writing no schema export file.
 */
package com.calvinix.last_mile.repo.database.tracking_cash_db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.calvinix.last_mile.repo.models.db_models.LocationModel
import com.calvinix.last_mile.utils.utils.TRACKING_CASH_DB_VERSION

/**
 * The GPS track cache (location_base.db). Room.databaseBuilder loads TrackingDataBase_Impl by
 * name.
 */
@Database(entities = [LocationModel::class], version = TRACKING_CASH_DB_VERSION, exportSchema = false)
abstract class TrackingDataBase : RoomDatabase() {
    /**
     * The generated implementation builds one TrackingDao_Impl on the first call and returns that
     * same instance afterwards.
     */
    abstract fun dao(): TrackingDao
}
