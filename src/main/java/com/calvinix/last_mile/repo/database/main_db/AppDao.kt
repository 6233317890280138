/*
 * Declares the main database's statements as Room annotations: REPLACE inserts for each entity,
 * deletes that empty a table or remove rows by day, id or date, and reads by id, day, task or
 * reason flag. A task row is keyed by SWIPE_ID and id together, so reads by id return a list
 * rather than one row. The schema has no foreign keys, so deleting tasks leaves their positions in
 * place unless the matching position delete is also called. Reads that load related rows are
 * marked @Transaction, so parent and child rows come from one snapshot.
 */
package com.calvinix.last_mile.repo.database.main_db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.calvinix.last_mile.repo.models.db_models.AdditionalService
import com.calvinix.last_mile.repo.models.db_models.DayIsOpenModel
import com.calvinix.last_mile.repo.models.db_models.PositionModel
import com.calvinix.last_mile.repo.models.db_models.PositionsWithReason
import com.calvinix.last_mile.repo.models.db_models.ReasonModel
import com.calvinix.last_mile.repo.models.db_models.RouteModel
import com.calvinix.last_mile.repo.models.db_models.TaskModel
import com.calvinix.last_mile.repo.models.db_models.TasksWithPositions
import com.calvinix.last_mile.repo.models.db_models.WayPointModel
import io.reactivex.Maybe

/**
 * The main database's DAO (main_base.db); AppDao_Impl implements it. Writes are blocking, reads
 * return a Maybe that queries on subscription. Both must run off the main thread.
 */
@Dao
abstract class AppDao {
    /**
     * REPLACE deletes any row with the same primary key and inserts the new one. A task with the
     * same id but another SWIPE_ID is kept as a second row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertTask(item: TaskModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertTasks(items: List<TaskModel>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertTaskPosition(item: PositionModel)

    /**
     * Positions are keyed by positionID and taskID, so the same positionID under two tasks makes
     * two rows.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAllPositions(items: List<PositionModel>)

    /**
     * Keyed by id and taskId, so a service sent again for the same task overwrites the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAdditionalServices(items: List<AdditionalService>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAdditionalService(item: AdditionalService)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertWayPoint(item: WayPointModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertWayPoints(items: List<WayPointModel>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertRouteInfo(item: RouteModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertReason(item: ReasonModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertReasons(items: List<ReasonModel>)

    /**
     * open_day_table holds only its id, so inserting an id that is already present leaves the
     * table as it was.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertOpenDay(item: DayIsOpenModel)

    /**
     * Does not touch positions_table or additional_services; no foreign key cascades the delete.
     */
    @Query("DELETE FROM tasks_table")
    abstract fun clearTaskTable()

    /**
     * The bound is inclusive: rows whose task_day equals chosenDate go too, e.g. chosenDate 100
     * removes days 99 and 100 but keeps 101.
     */
    @Query("DELETE FROM tasks_table WHERE task_day<=:chosenDate")
    abstract fun deleteOldTasks(chosenDate: Long)

    /**
     * Matches only rows whose task_day equals the value exactly, so the caller must pass the day
     * in the same form it was stored.
     */
    @Query("DELETE FROM tasks_table WHERE task_day=:chosenDate")
    abstract fun deleteLocalTasksForDay(chosenDate: Long)

    @Query("DELETE FROM positions_table")
    abstract fun clearPositionsTable()

    /**
     * Inclusive like deleteOldTasks, but compared against the positions' taskDay column.
     */
    @Query("DELETE FROM positions_table WHERE taskDay<=:currentTimeMillis")
    abstract fun deleteOldPositions(currentTimeMillis: Long)

    @Query("DELETE FROM positions_table WHERE taskDay=:currentTimeMillis")
    abstract fun deleteLocalPositionsForDay(currentTimeMillis: Long)

    @Query("DELETE FROM way_point_table")
    abstract fun clearWayPointsTable()

    @Query("DELETE FROM route_info_table WHERE id=:routID")
    abstract fun deleteRouteInfoByID(routID: String)

    @Query("DELETE FROM route_info_table")
    abstract fun clearRouteInfoTable()

    /**
     * Strict less-than: route info for the given date itself is kept, unlike the inclusive task
     * and position deletes above.
     */
    @Query("DELETE FROM route_info_table WHERE routeDate<:currentTimeMillis")
    abstract fun deleteOldTasksInfo(currentTimeMillis: Long)

    @Query("DELETE FROM reason_table")
    abstract fun clearReasonsTable()

    @Query("DELETE FROM open_day_table")
    abstract fun clearOpenDayTable()

    /**
     * Sorted by the position column, so callers get the tasks in route order.
     */
    @Query("SELECT * FROM tasks_table ORDER BY position")
    abstract fun getAllTasks(): Maybe<List<TaskModel>>

    /**
     * id is only part of the key, so several rows can share it and a list is returned.
     */
    @Query("SELECT * FROM tasks_table WHERE id=:taskID")
    abstract fun getTaskByID(taskID: String): Maybe<List<TaskModel>>

    @Query("SELECT * FROM tasks_table WHERE end_waypoint=:wayPointID")
    abstract fun getTaskByWayPointID(wayPointID: String): Maybe<List<TaskModel>>

    @Transaction
    @Query("SELECT * from tasks_table")
    abstract fun loadAllTasksWithPositions(): Maybe<List<TasksWithPositions>>

    @Query("SELECT * FROM tasks_table WHERE task_day=:chosenDate ORDER BY position")
    abstract fun getTasksByDate(chosenDate: Long): Maybe<List<TaskModel>>

    /**
     * Positions come sorted by their number column.
     */
    @Query("SELECT * FROM positions_table WHERE taskID=:taskID ORDER BY number")
    abstract fun getAllTaskPositions(taskID: String): Maybe<List<PositionModel>>

    @Query("SELECT * FROM positions_table")
    abstract fun getAllPositions(): Maybe<List<PositionModel>>

    /**
     * Runs in one transaction, like loadAllTasksWithPositions, so each position and its related
     * reason rows are read from one snapshot.
     */
    @Transaction
    @Query("SELECT * from positions_table WHERE taskID=:taskID ORDER BY number")
    abstract fun getAllTaskPositionsWithReason(taskID: String): Maybe<List<PositionsWithReason>>

    @Query("SELECT * FROM additional_services WHERE taskId =:taskId ")
    abstract fun getAdditionalServicesByTaskId(taskId: String): Maybe<List<AdditionalService>>

    @Query("SELECT * FROM way_point_table")
    abstract fun getAllWayPoints(): Maybe<List<WayPointModel>>

    /**
     * Overloaded with the date variant below: a String argument selects this one and a Long
     * selects that one.
     */
    @Query("SELECT * FROM route_info_table WHERE id=:routID")
    abstract fun getRouteInfo(routID: String): Maybe<List<RouteModel>>

    @Query("SELECT * FROM route_info_table WHERE routeDate=:chosenDate")
    abstract fun getRouteInfo(chosenDate: Long): Maybe<List<RouteModel>>

    @Query("SELECT * FROM reason_table ORDER BY reasonText ASC")
    abstract fun getAllReason(): Maybe<List<ReasonModel>>

    /**
     * Reason flags are stored as INTEGER, so = 1 picks the reasons marked for that use.
     */
    @Query("SELECT * FROM reason_table WHERE forFailure = 1 ORDER BY reasonText ASC")
    abstract fun getRejectReason(): Maybe<List<ReasonModel>>

    /**
     * reasonText is used as a LIKE pattern. Without % it matches only the whole text; "%late%"
     * finds any reason containing "late". SQLite's LIKE ignores case for ASCII letters.
     */
    @Query("SELECT * FROM reason_table WHERE forFailure = 1 and reasonText LIKE :reasonText ORDER BY reasonText ASC")
    abstract fun getRejectReasonByName(reasonText: String): Maybe<List<ReasonModel>>

    @Query("SELECT * FROM reason_table WHERE forPositions = 1 ORDER BY reasonText ASC")
    abstract fun getPositionRejectReasons(): Maybe<List<ReasonModel>>

    @Query("SELECT * FROM reason_table WHERE forAdditionalService = 1 ORDER BY reasonText ASC")
    abstract fun getAdditionalServiceRejectReasons(): Maybe<List<ReasonModel>>

    @Query("SELECT * FROM reason_table WHERE forConfirmation = 1 ORDER BY reasonText ASC")
    abstract fun getConfirmReason(): Maybe<List<ReasonModel>>

    /**
     * SQLite resolves column names without regard to case, so this matches the column
     * forOutOfWayPointZone.
     */
    @Query("SELECT * FROM reason_table WHERE forOutOfWaypointZone = 1 ORDER BY reasonText ASC")
    abstract fun getBigDistanceWithWayPointReasonReason(): Maybe<List<ReasonModel>>

    @Query("SELECT * FROM reason_table WHERE forPositions = 1 and reasonText LIKE :reasonText ORDER BY reasonText ASC")
    abstract fun getPositionRejectReasonsByName(reasonText: String): Maybe<List<ReasonModel>>

    /**
     * id is the whole key of open_day_table, so the list holds at most one row.
     */
    @Query("SELECT * FROM open_day_table WHERE id=:id")
    abstract fun getOpenDayByID(id: Long): Maybe<List<DayIsOpenModel>>
}
