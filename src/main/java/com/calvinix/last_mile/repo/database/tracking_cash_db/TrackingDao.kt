package com.calvinix.last_mile.repo.database.tracking_cash_db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.calvinix.last_mile.repo.models.db_models.LocationModel
import io.reactivex.Maybe

/**
 * The DAO of the GPS track cache (location_base.db): points wait here until Wialon acknowledges
 * them. TrackingDao_Impl implements it.
 */
@Dao
abstract class TrackingDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun addLocation(location: LocationModel)

    @Query("SELECT COUNT(*) FROM location_cache_table")
    abstract fun getItemsCount(): Long

    @Query("SELECT * FROM location_cache_table ORDER BY locationTime")
    abstract fun getAll(): Maybe<List<LocationModel>>

    /**
     * The oldest points, as many as one Wialon pack holds (100).
     */
    @Query("SELECT * FROM location_cache_table ORDER BY locationTime LIMIT 100")
    abstract fun getBundle(): Maybe<List<LocationModel>>

    @Query("DELETE FROM location_cache_table WHERE locationTime=:locationTime")
    abstract fun deleteTrackPoints(locationTime: Long)

    @Query("DELETE FROM location_cache_table")
    abstract fun deleteAllPoints()
}
