/*
 * Implements the app's Room data-access object over one RoomDatabase. It writes task, position,
 * additional-service, way-point, route, reason and open-day rows, deletes them in bulk or by day,
 * date or id, and reads them back as RxJava Maybe lists. Every write runs synchronously inside a
 * transaction that the method opens and closes itself, using insertion adapters and reusable
 * delete statements built once in the constructor. Reads bind their arguments when the method is
 * called but touch the database only when the returned Maybe is subscribed, copying each cursor
 * row into a fresh model object. Two reads also attach related rows: tasks get the positions whose
 * taskID equals the task id, and positions get the reason whose id equals the position's notes
 * value, both fetched by private helpers that run batched IN queries.
 */
package com.calvinix.last_mile.repo.database.main_db;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calvinix.last_mile.repo.models.db_models.AdditionalService;
import com.calvinix.last_mile.repo.models.db_models.DayIsOpenModel;
import com.calvinix.last_mile.repo.models.db_models.PositionModel;
import com.calvinix.last_mile.repo.models.db_models.PositionsWithReason;
import com.calvinix.last_mile.repo.models.db_models.ReasonModel;
import com.calvinix.last_mile.repo.models.db_models.RouteModel;
import com.calvinix.last_mile.repo.models.db_models.TaskModel;
import com.calvinix.last_mile.repo.models.db_models.TasksWithPositions;
import com.calvinix.last_mile.repo.models.db_models.WayPointModel;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Holds the shared RoomDatabase, one insertion adapter per entity type and one reusable statement
 * per fixed delete; each public method overrides AppDao. The unchecked-warning suppression covers
 * the raw Map casts used when the reason helper copies batch results back into its caller's map.
 */
@SuppressWarnings("unchecked")
public final class AppDao_Impl extends AppDao {
  /**
   * The database that every adapter, statement and query in this class runs against. Its
   * beginTransaction and endTransaction calls wrap each write and the two relation-loading reads,
   * and DBUtil.query uses it to execute each SELECT.
   */
  private final RoomDatabase __db;

  /**
   * Binds all 53 TaskModel fields into an INSERT OR REPLACE on tasks_table. It is shared by
   * insertTask and insertTasks, so single and list writes use the same column order and the same
   * binding rules.
   */
  private final EntityInsertionAdapter<TaskModel> __insertionAdapterOfTaskModel;

  /**
   * Writes PositionModel rows into positions_table for insertTaskPosition and insertAllPositions.
   * The rows it stores are later read by getAllTaskPositions and attached to tasks by the relation
   * helper, which groups them by taskID.
   */
  private final EntityInsertionAdapter<PositionModel> __insertionAdapterOfPositionModel;

  /**
   * Writes AdditionalService rows into additional_services; the taskId column it fills is the one
   * getAdditionalServicesByTaskId filters on.
   */
  private final EntityInsertionAdapter<AdditionalService> __insertionAdapterOfAdditionalService;

  /**
   * Writes WayPointModel rows into way_point_table for insertWayPoint and insertWayPoints.
   */
  private final EntityInsertionAdapter<WayPointModel> __insertionAdapterOfWayPointModel;

  /**
   * Writes RouteModel rows into route_info_table; the routeDate it stores is the value
   * getRouteInfo(long) matches exactly and deleteOldTasksInfo compares with a strict less-than.
   */
  private final EntityInsertionAdapter<RouteModel> __insertionAdapterOfRouteModel;

  /**
   * Writes ReasonModel rows, storing each of the five purpose flags as 0 or 1 so that the 'flag =
   * 1' filters in the reason queries can pick them out.
   */
  private final EntityInsertionAdapter<ReasonModel> __insertionAdapterOfReasonModel;

  /**
   * Writes the single id column of open_day_table; getOpenDayByID reads rows back by that same id.
   */
  private final EntityInsertionAdapter<DayIsOpenModel> __insertionAdapterOfDayIsOpenModel;

  /**
   * Reusable DELETE of every tasks_table row, taking no arguments; it is acquired and released
   * around each clearTaskTable call.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearTaskTable;

  /**
   * Deletes tasks whose task_day is at or before a bound cutoff; its single placeholder is bound
   * by deleteOldTasks.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOldTasks;

  /**
   * Deletes only the tasks whose task_day equals a bound value exactly, for
   * deleteLocalTasksForDay.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteLocalTasksForDay;

  /**
   * Empties positions_table entirely, for clearPositionsTable.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearPositionsTable;

  /**
   * Deletes positions whose taskDay is at or before a bound cutoff, for deleteOldPositions.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOldPositions;

  /**
   * Deletes positions whose taskDay equals a bound value, for deleteLocalPositionsForDay.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteLocalPositionsForDay;

  /**
   * Empties way_point_table, for clearWayPointsTable.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearWayPointsTable;

  /**
   * Deletes the route_info_table rows matching one bound id, for deleteRouteInfoByID.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteRouteInfoByID;

  /**
   * Empties route_info_table, for clearRouteInfoTable.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearRouteInfoTable;

  /**
   * Deletes route rows whose routeDate is strictly below a bound value. Although the owning method
   * is named after tasks, this statement only touches route_info_table; tasks_table is left as it
   * is.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOldTasksInfo;

  /**
   * Empties reason_table, for clearReasonsTable.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearReasonsTable;

  /**
   * Empties open_day_table, for clearOpenDayTable.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearOpenDayTable;

  /**
   * Builds every adapter and statement once against the given database, so later calls only bind
   * values and execute. The SQL text is fixed here, and each bind method's parameter indices must
   * stay in step with the column list of its own INSERT; changing a column list without shifting
   * the matching indices would store values in the wrong columns.
   */
  public AppDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Maps a TaskModel onto tasks_table. Placeholder number N in createQuery receives the value
    // bound at index N in bind, so adding, removing or reordering a column means editing both the
    // column list and every later bind index; the indices here run 1 to 53 in the same order as
    // the columns.
    this.__insertionAdapterOfTaskModel = new EntityInsertionAdapter<TaskModel>(__db) {
      @Override
      public String createQuery() {
        // Lists 53 columns with 53 placeholders. OR REPLACE means that a row colliding with an
        // existing one on a primary-key or unique constraint deletes the old row and inserts this
        // one, so saving a task again overwrites it instead of raising a constraint error.
        return "INSERT OR REPLACE INTO `tasks_table` (`id`,`extraID`,`deliveryCode`,`intervalType`,`position`,`id_waypoint`,`end_waypoint`,`task_day`,`id_warehouse`,`addLoadingWarehouseId`,`status`,`contact_numbers`,`commodity`,`track`,`contact_types`,`notice_list`,`confirm_reason`,`fail_reason`,`outside_zone_reason`,`type`,`deliveryWindows`,`start_waypoint`,`availability_windows`,`weight`,`volume`,`comments`,`pointContact`,`needPay`,`shippingPayment`,`amountOfShippingPayment`,`amountOfPayment`,`requiredPayment`,`wasPaid`,`start_time`,`arrival_time`,`end_time`,`distance`,`travel_time`,`downtime`,`task_time`,`trackTXT`,`reasons`,`coord`,`timeOfLastChange`,`locationOfLastChange`,`address`,`contact_person`,`contact_phone`,`lat`,`lon`,`SWIPE_ID`,`wayPointPayment`,`prohibitionOfPartialIssuance`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskModel value) {
        // SupportSQLiteStatement.bindString rejects a null value, so each nullable string is
        // tested first and sent as NULL instead; the same pattern repeats for every String field
        // below.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getExtraID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getExtraID());
        }
        if (value.getDeliveryCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeliveryCode());
        }
        // Integer fields go through bindLong, which widens the int without loss; intervalType and
        // position are stored as whole numbers, and position is the sort key for getAllTasks and
        // getTasksByDate.
        stmt.bindLong(4, value.getIntervalType());
        stmt.bindLong(5, value.getPosition());
        if (value.getId_waypoint() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getId_waypoint());
        }
        if (value.getEnd_waypoint() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEnd_waypoint());
        }
        // task_day is a long and is the column compared by deleteOldTasks, deleteLocalTasksForDay
        // and getTasksByDate, so whatever day encoding callers pass there has to match the value
        // stored here, or no rows will match.
        stmt.bindLong(8, value.getTask_day());
        if (value.getId_warehouse() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getId_warehouse());
        }
        if (value.getAddLoadingWarehouseId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAddLoadingWarehouseId());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStatus());
        }
        // contact_numbers is an int count rather than text, bound the same way as the other
        // integers.
        stmt.bindLong(12, value.getContact_numbers());
        if (value.getCommodity() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCommodity());
        }
        if (value.getTrack() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTrack());
        }
        if (value.getContact_types() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getContact_types());
        }
        if (value.getNotice_list() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getNotice_list());
        }
        if (value.getConfirm_reason() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getConfirm_reason());
        }
        if (value.getFail_reason() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getFail_reason());
        }
        if (value.getOutside_zone_reason() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getOutside_zone_reason());
        }
        if (value.getType() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getType());
        }
        if (value.getDeliveryWindows() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDeliveryWindows());
        }
        if (value.getStart_waypoint() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getStart_waypoint());
        }
        if (value.getAvailability_windows() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAvailability_windows());
        }
        // Weight and volume are doubles and use bindDouble, so their fractional part is kept in
        // the stored row.
        stmt.bindDouble(24, value.getWeight());
        stmt.bindDouble(25, value.getVolume());
        if (value.getComments() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getComments());
        }
        if (value.getPointContact() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getPointContact());
        }
        // SQLite has no boolean type, so needPay is stored as 1 for true and 0 for false; every
        // read path in this class turns any nonzero value back into true.
        final int _tmp;
        _tmp = value.getNeedPay() ? 1 : 0;
        stmt.bindLong(28, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getShippingPayment() ? 1 : 0;
        stmt.bindLong(29, _tmp_1);
        stmt.bindDouble(30, value.getAmountOfShippingPayment());
        stmt.bindDouble(31, value.getAmountOfPayment());
        final int _tmp_2;
        _tmp_2 = value.getRequiredPayment() ? 1 : 0;
        stmt.bindLong(32, _tmp_2);
        // wasPaid is a double here, not a boolean, so it is bound as a real number and read back
        // with getDouble.
        stmt.bindDouble(33, value.getWasPaid());
        // start_time, arrival_time and end_time are stored as text, each with the usual null
        // check.
        if (value.getStart_time() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getStart_time());
        }
        if (value.getArrival_time() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getArrival_time());
        }
        if (value.getEnd_time() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getEnd_time());
        }
        // distance, travel_time, downtime and task_time are ints bound at indices 37 to 40.
        stmt.bindLong(37, value.getDistance());
        stmt.bindLong(38, value.getTravel_time());
        stmt.bindLong(39, value.getDowntime());
        stmt.bindLong(40, value.getTask_time());
        if (value.getTrackTXT() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getTrackTXT());
        }
        if (value.getReasons() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getReasons());
        }
        if (value.getCoord() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getCoord());
        }
        // timeOfLastChange is a long, stored as an INTEGER at index 44.
        stmt.bindLong(44, value.getTimeOfLastChange());
        if (value.getLocationOfLastChange() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getLocationOfLastChange());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getAddress());
        }
        if (value.getContact_person() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getContact_person());
        }
        if (value.getContact_phone() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getContact_phone());
        }
        // Task coordinates are doubles at indices 49 and 50; the task read paths use getDouble for
        // them, so they come back at full double precision.
        stmt.bindDouble(49, value.getLat());
        stmt.bindDouble(50, value.getLon());
        // SWIPE_ID is a primitive long bound directly, so its column never receives NULL from this
        // adapter.
        stmt.bindLong(51, value.getSWIPE_ID());
        stmt.bindDouble(52, value.getWayPointPayment());
        // prohibitionOfPartialIssuance fills the 53rd and last placeholder, again encoded as 1 or
        // 0.
        final int _tmp_3;
        _tmp_3 = value.getProhibitionOfPartialIssuance() ? 1 : 0;
        stmt.bindLong(53, _tmp_3);
      }
    };
    // Maps a PositionModel onto the 16 columns of positions_table, with the same null-to-NULL
    // handling for strings as the task adapter.
    this.__insertionAdapterOfPositionModel = new EntityInsertionAdapter<PositionModel>(__db) {
      @Override
      public String createQuery() {
        // Sixteen columns with sixteen placeholders; OR REPLACE lets a position be saved again
        // over an existing row that clashes on a key constraint.
        return "INSERT OR REPLACE INTO `positions_table` (`positionID`,`taskID`,`deliveryCode`,`deliveryTaskID`,`number`,`description`,`price`,`quantity`,`returnedQuantity`,`sumPrice`,`notes`,`rejectReason`,`status`,`taskDay`,`barcode`,`vendorCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds in column order: positionID, taskID, deliveryCode and deliveryTaskID as text, then
      // the numeric and text fields down to vendorCode at index 16.
      @Override
      public void bind(SupportSQLiteStatement stmt, PositionModel value) {
        if (value.getPositionID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPositionID());
        }
        // taskID is the key the task relation helper groups positions by. A position saved with a
        // null taskID has NULL stored here and is never attached to any task, because SQL IN never
        // matches NULL.
        if (value.getTaskID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTaskID());
        }
        if (value.getDeliveryCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeliveryCode());
        }
        if (value.getDeliveryTaskID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeliveryTaskID());
        }
        // number is an int and is the sort key used by getAllTaskPositions and
        // getAllTaskPositionsWithReason.
        stmt.bindLong(5, value.getNumber());
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        // price and sumPrice are doubles; quantity and returnedQuantity between them are ints
        // bound with bindLong.
        stmt.bindDouble(7, value.getPrice());
        stmt.bindLong(8, value.getQuantity());
        stmt.bindLong(9, value.getReturnedQuantity());
        stmt.bindDouble(10, value.getSumPrice());
        // notes is the value getAllTaskPositionsWithReason treats as a reason id when it links
        // positions to reason_table rows.
        if (value.getNotes() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNotes());
        }
        if (value.getRejectReason() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRejectReason());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStatus());
        }
        // taskDay is a long matched by deleteOldPositions with at-or-before and by
        // deleteLocalPositionsForDay with equality.
        stmt.bindLong(14, value.getTaskDay());
        if (value.getBarcode() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBarcode());
        }
        if (value.getVendorCode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getVendorCode());
        }
      }
    };
    // Maps an AdditionalService onto the 11 columns of additional_services.
    this.__insertionAdapterOfAdditionalService = new EntityInsertionAdapter<AdditionalService>(__db) {
      @Override
      public String createQuery() {
        // Eleven columns and eleven placeholders; a clashing row is replaced rather than rejected.
        return "INSERT OR REPLACE INTO `additional_services` (`id`,`taskId`,`name`,`description`,`duration`,`cost`,`additionalServiceStatus`,`notes`,`isCanceled`,`cancelReasonId`,`number`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdditionalService value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTaskId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTaskId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        // duration and cost are ints bound with bindLong, so cost holds whole units only.
        stmt.bindLong(5, value.getDuration());
        stmt.bindLong(6, value.getCost());
        if (value.getAdditionalServiceStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAdditionalServiceStatus());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNotes());
        }
        // isCanceled is stored as 1 or 0 and decoded as nonzero-means-true by
        // getAdditionalServicesByTaskId.
        final int _tmp;
        _tmp = value.isCanceled() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getCancelReasonId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCancelReasonId());
        }
        // number fills the eleventh and final placeholder.
        stmt.bindLong(11, value.getNumber());
      }
    };
    // Maps a WayPointModel onto the 12 columns of way_point_table.
    this.__insertionAdapterOfWayPointModel = new EntityInsertionAdapter<WayPointModel>(__db) {
      @Override
      public String createQuery() {
        // Twelve columns and twelve placeholders; OR REPLACE overwrites a way point that clashes
        // on a key constraint.
        return "INSERT OR REPLACE INTO `way_point_table` (`id`,`address`,`area`,`availabilityWindows`,`branch`,`lat`,`lon`,`name`,`type`,`contact_person`,`contact_phone`,`comment`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WayPointModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        if (value.getArea() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getArea());
        }
        if (value.getAvailabilityWindows() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAvailabilityWindows());
        }
        if (value.getBranch() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBranch());
        }
        // Way-point coordinates are bound with bindDouble at indices 6 and 7, between the branch
        // text and the name text.
        stmt.bindDouble(6, value.getLat());
        stmt.bindDouble(7, value.getLon());
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        if (value.getType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getType());
        }
        if (value.getContact_person() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getContact_person());
        }
        if (value.getContact_phone() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getContact_phone());
        }
        if (value.getComment() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getComment());
        }
      }
    };
    // Maps a RouteModel onto the 15 columns of route_info_table.
    this.__insertionAdapterOfRouteModel = new EntityInsertionAdapter<RouteModel>(__db) {
      @Override
      public String createQuery() {
        // Fifteen columns and placeholders; OR REPLACE overwrites a route row that clashes on a
        // key constraint.
        return "INSERT OR REPLACE INTO `route_info_table` (`id`,`distance`,`driver`,`userType`,`endTime`,`routeDate`,`number`,`numberOfTask`,`numberOfPoints`,`numberOfWarehouses`,`startTime`,`time`,`transport`,`value`,`comment`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RouteModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // distance is an int; the text columns driver, userType and endTime follow with null
        // checks.
        stmt.bindLong(2, value.getDistance());
        if (value.getDriver() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDriver());
        }
        if (value.getUserType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserType());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEndTime());
        }
        // routeDate is a long and is the column compared by deleteOldTasksInfo and
        // getRouteInfo(long); number, numberOfTask, numberOfPoints and numberOfWarehouses follow
        // as ints at 7 to 10.
        stmt.bindLong(6, value.getRouteDate());
        stmt.bindLong(7, value.getNumber());
        stmt.bindLong(8, value.getNumberOfTask());
        stmt.bindLong(9, value.getNumberOfPoints());
        stmt.bindLong(10, value.getNumberOfWarehouses());
        if (value.getStartTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStartTime());
        }
        // time and value are ints at indices 12 and 14, with transport between them as nullable
        // text.
        stmt.bindLong(12, value.getTime());
        if (value.getTransport() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTransport());
        }
        stmt.bindLong(14, value.getValue());
        if (value.getComment() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getComment());
        }
      }
    };
    // Maps a ReasonModel onto reason_table: an id, its text and five purpose flags.
    this.__insertionAdapterOfReasonModel = new EntityInsertionAdapter<ReasonModel>(__db) {
      @Override
      public String createQuery() {
        // Seven columns and seven placeholders; OR REPLACE lets a full reason list be saved again
        // over the existing rows.
        return "INSERT OR REPLACE INTO `reason_table` (`id`,`reasonText`,`forFailure`,`forConfirmation`,`forPositions`,`forOutOfWayPointZone`,`forAdditionalService`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReasonModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getReasonText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getReasonText());
        }
        // Each flag becomes 1 or 0. The reason queries filter with 'flag = 1', so a true flag
        // stored as exactly 1 here is what makes a reason appear in getRejectReason,
        // getConfirmReason and the other filtered lists.
        final int _tmp;
        _tmp = value.getForFailure() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getForConfirmation() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getForPositions() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getForOutOfWayPointZone() ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getForAdditionalService() ? 1 : 0;
        stmt.bindLong(7, _tmp_4);
      }
    };
    // Maps a DayIsOpenModel, whose only column is a long id, onto open_day_table.
    this.__insertionAdapterOfDayIsOpenModel = new EntityInsertionAdapter<DayIsOpenModel>(__db) {
      @Override
      public String createQuery() {
        // One column and one placeholder; OR REPLACE means inserting a row that clashes on a key
        // constraint replaces the old one instead of raising an error.
        return "INSERT OR REPLACE INTO `open_day_table` (`id`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DayIsOpenModel value) {
        // The id is a primitive long, so it is bound without a null check.
        stmt.bindLong(1, value.getId());
      }
    };
    // Each shared statement below is compiled on first acquire and then reused; only those
    // containing a '?' need a value bound before each run.
    this.__preparedStmtOfClearTaskTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tasks_table";
        return _query;
      }
    };
    // The '<=' keeps the cutoff day itself in the deletion: with a cutoff of 100, tasks with
    // task_day 99 and 100 are removed and a task on day 101 survives.
    this.__preparedStmtOfDeleteOldTasks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tasks_table WHERE task_day<=?";
        return _query;
      }
    };
    // Exact match: with a value of 100 only rows whose task_day is 100 are removed.
    this.__preparedStmtOfDeleteLocalTasksForDay = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tasks_table WHERE task_day=?";
        return _query;
      }
    };
    // No WHERE clause, so every position row is removed.
    this.__preparedStmtOfClearPositionsTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM positions_table";
        return _query;
      }
    };
    // '<=' on taskDay: a cutoff of 100 removes positions on day 100 and every earlier day.
    this.__preparedStmtOfDeleteOldPositions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM positions_table WHERE taskDay<=?";
        return _query;
      }
    };
    // Exact match on taskDay, leaving other days untouched.
    this.__preparedStmtOfDeleteLocalPositionsForDay = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM positions_table WHERE taskDay=?";
        return _query;
      }
    };
    // No WHERE clause, so every way point is removed.
    this.__preparedStmtOfClearWayPointsTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM way_point_table";
        return _query;
      }
    };
    // Matches on id. Binding NULL here deletes nothing, because '= NULL' is never true in SQL.
    this.__preparedStmtOfDeleteRouteInfoByID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM route_info_table WHERE id=?";
        return _query;
      }
    };
    // No WHERE clause, so every route row is removed.
    this.__preparedStmtOfClearRouteInfoTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM route_info_table";
        return _query;
      }
    };
    // Strict '<': unlike the task and position deletions, a row whose routeDate equals the bound
    // value is kept. With a value of 100, routeDate 99 is deleted and routeDate 100 stays.
    this.__preparedStmtOfDeleteOldTasksInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM route_info_table WHERE routeDate<?";
        return _query;
      }
    };
    // No WHERE clause, so every reason row is removed.
    this.__preparedStmtOfClearReasonsTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM reason_table";
        return _query;
      }
    };
    // No WHERE clause, so every open-day row is removed.
    this.__preparedStmtOfClearOpenDayTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM open_day_table";
        return _query;
      }
    };
  }

  /**
   * Saves one task. Like every write in this class it runs synchronously on the caller's thread
   * and returns only after the transaction has ended, so the caller decides which thread blocks on
   * it.
   */
  @Override
  public void insertTask(final TaskModel item) {
    // Room's guard that throws if the current thread is inside a suspending transaction opened
    // from a coroutine context, where this blocking call is not permitted; it runs before anything
    // touches the database.
    __db.assertNotSuspendingTransaction();
    // Opens a transaction so that the insert is committed only if it finishes without throwing.
    __db.beginTransaction();
    try {
      // Runs the adapter's INSERT OR REPLACE with this item's fields bound.
      __insertionAdapterOfTaskModel.insert(item);
      // Marks success only after insert has returned; if insert throws, this line is skipped and
      // endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path, committing when the transaction was marked successful and rolling back
      // otherwise, so no transaction is left open on the connection.
      __db.endTransaction();
    }
  }

  /**
   * Saves a list of tasks as one unit: if any row fails, none of the list is kept. An empty list
   * still opens and commits a transaction, just with no rows written.
   */
  @Override
  public void insertTasks(final List<? extends TaskModel> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter walks the list and executes its compiled statement once per item, re-binding
      // all 53 values each time.
      __insertionAdapterOfTaskModel.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Saves one position in its own transaction.
   */
  @Override
  public void insertTaskPosition(final PositionModel item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPositionModel.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Saves a list of positions atomically; a failure on any item rolls back every position in the
   * list.
   */
  @Override
  public void insertAllPositions(final List<? extends PositionModel> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPositionModel.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Saves a list of additional services in one transaction, all or nothing.
   */
  @Override
  public void insertAdditionalServices(final List<AdditionalService> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdditionalService.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Saves a single additional service in its own transaction.
   */
  @Override
  public void insertAdditionalService(final AdditionalService item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdditionalService.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Saves one way point in its own transaction.
   */
  @Override
  public void insertWayPoint(final WayPointModel item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWayPointModel.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Saves a list of way points atomically, so a failure midway leaves way_point_table as it was.
   */
  @Override
  public void insertWayPoints(final List<WayPointModel> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWayPointModel.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Saves one route row; there is no list variant, so several routes need several calls, each with
   * its own transaction.
   */
  @Override
  public void insertRouteInfo(final RouteModel item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRouteModel.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Saves a single reason in its own transaction.
   */
  @Override
  public void insertReason(final ReasonModel item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReasonModel.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Saves a list of reasons atomically; a failure midway leaves reason_table as it was before the
   * call.
   */
  @Override
  public void insertReasons(final List<ReasonModel> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReasonModel.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Records one open-day id in its own transaction.
   */
  @Override
  public void insertOpenDay(final DayIsOpenModel item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDayIsOpenModel.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every task row. All the delete methods follow the same order: acquire the shared
   * statement, bind any argument, run it inside a transaction, end the transaction, then release
   * the statement.
   */
  @Override
  public void clearTaskTable() {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement. If another thread already holds it, Room hands out a
    // newly compiled one instead, so concurrent callers never share bindings.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTaskTable.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed; this method discards it, so
      // callers get no count back.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Hands the statement back after the transaction has ended; doing it in finally means it is
      // returned even when the delete throws.
      __preparedStmtOfClearTaskTable.release(_stmt);
    }
  }

  /**
   * Removes tasks at or before chosenDate in task_day terms. Example: stored days 5, 6 and 7 with
   * chosenDate 6 leave only the task on day 7.
   */
  @Override
  public void deleteOldTasks(final long chosenDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldTasks.acquire();
    int _argIndex = 1;
    // The cutoff is bound before the transaction begins; the binding stays on the acquired
    // statement until it is released.
    _stmt.bindLong(_argIndex, chosenDate);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOldTasks.release(_stmt);
    }
  }

  /**
   * Removes only the tasks whose task_day equals chosenDate; tasks on earlier and later days are
   * untouched.
   */
  @Override
  public void deleteLocalTasksForDay(final long chosenDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocalTasksForDay.acquire();
    int _argIndex = 1;
    // Binds the day as a long into the statement's single placeholder.
    _stmt.bindLong(_argIndex, chosenDate);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLocalTasksForDay.release(_stmt);
    }
  }

  /**
   * Deletes every position row in one transaction.
   */
  @Override
  public void clearPositionsTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearPositionsTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearPositionsTable.release(_stmt);
    }
  }

  /**
   * Removes positions whose taskDay is at or before the argument. Despite the parameter name, the
   * value is compared to taskDay directly, so it has to use the same encoding as the stored
   * taskDay values.
   */
  @Override
  public void deleteOldPositions(final long currentTimeMillis) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldPositions.acquire();
    int _argIndex = 1;
    // Binds the cutoff into the single placeholder before the transaction opens.
    _stmt.bindLong(_argIndex, currentTimeMillis);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOldPositions.release(_stmt);
    }
  }

  /**
   * Removes positions whose taskDay equals the argument exactly, again compared in the stored
   * taskDay encoding.
   */
  @Override
  public void deleteLocalPositionsForDay(final long currentTimeMillis) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocalPositionsForDay.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, currentTimeMillis);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLocalPositionsForDay.release(_stmt);
    }
  }

  /**
   * Deletes every way point in one transaction.
   */
  @Override
  public void clearWayPointsTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearWayPointsTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearWayPointsTable.release(_stmt);
    }
  }

  /**
   * Deletes the route rows whose id equals routID; a null id binds NULL and deletes nothing.
   */
  @Override
  public void deleteRouteInfoByID(final String routID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRouteInfoByID.acquire();
    int _argIndex = 1;
    // A null routID is bound as SQL NULL rather than passed to bindString, which would reject it.
    if (routID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, routID);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRouteInfoByID.release(_stmt);
    }
  }

  /**
   * Deletes every route row in one transaction.
   */
  @Override
  public void clearRouteInfoTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearRouteInfoTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearRouteInfoTable.release(_stmt);
    }
  }

  /**
   * Removes route_info_table rows whose routeDate is strictly less than the argument; a route
   * dated exactly at the argument survives. Tasks and positions are not touched by this method.
   */
  @Override
  public void deleteOldTasksInfo(final long currentTimeMillis) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldTasksInfo.acquire();
    int _argIndex = 1;
    // Binds the long cutoff into the statement's '<' placeholder.
    _stmt.bindLong(_argIndex, currentTimeMillis);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOldTasksInfo.release(_stmt);
    }
  }

  /**
   * Deletes every reason; afterwards all the reason queries return empty lists until reasons are
   * inserted again.
   */
  @Override
  public void clearReasonsTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearReasonsTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearReasonsTable.release(_stmt);
    }
  }

  /**
   * Deletes every open-day row, after which getOpenDayByID returns an empty list for any id.
   */
  @Override
  public void clearOpenDayTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearOpenDayTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearOpenDayTable.release(_stmt);
    }
  }

  /**
   * Reads all tasks ordered by position. Like every read in this class it returns a Maybe that
   * does no database work until subscribed, and each new subscription runs the same query again
   * against the current data.
   */
  @Override
  public Maybe<List<TaskModel>> getAllTasks() {
    // ORDER BY position sorts on the stored int; tasks sharing a position come back in an order
    // SQLite does not define.
    final String _sql = "SELECT * FROM tasks_table ORDER BY position";
    // Borrows a query object from Room's pool sized for zero arguments; it is handed back only
    // from finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // fromCallable defers the query to subscription time. The callable returns a list and never
    // null, so the Maybe emits a value, possibly an empty list, or an error; it does not complete
    // empty.
    return Maybe.fromCallable(new Callable<List<TaskModel>>() {
      @Override
      public List<TaskModel> call() throws Exception {
        // Runs without a transaction and without copying the cursor into memory; false is the copy
        // flag and the null argument means no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query rather than per row.
          // getColumnIndexOrThrow throws when a column is missing, which reaches the subscriber as
          // an error on the Maybe.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfExtraID = CursorUtil.getColumnIndexOrThrow(_cursor, "extraID");
          final int _cursorIndexOfDeliveryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryCode");
          final int _cursorIndexOfIntervalType = CursorUtil.getColumnIndexOrThrow(_cursor, "intervalType");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfIdWaypoint = CursorUtil.getColumnIndexOrThrow(_cursor, "id_waypoint");
          final int _cursorIndexOfEndWaypoint = CursorUtil.getColumnIndexOrThrow(_cursor, "end_waypoint");
          final int _cursorIndexOfTaskDay = CursorUtil.getColumnIndexOrThrow(_cursor, "task_day");
          final int _cursorIndexOfIdWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "id_warehouse");
          final int _cursorIndexOfAddLoadingWarehouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "addLoadingWarehouseId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfContactNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_numbers");
          final int _cursorIndexOfCommodity = CursorUtil.getColumnIndexOrThrow(_cursor, "commodity");
          final int _cursorIndexOfTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "track");
          final int _cursorIndexOfContactTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_types");
          final int _cursorIndexOfNoticeList = CursorUtil.getColumnIndexOrThrow(_cursor, "notice_list");
          final int _cursorIndexOfConfirmReason = CursorUtil.getColumnIndexOrThrow(_cursor, "confirm_reason");
          final int _cursorIndexOfFailReason = CursorUtil.getColumnIndexOrThrow(_cursor, "fail_reason");
          final int _cursorIndexOfOutsideZoneReason = CursorUtil.getColumnIndexOrThrow(_cursor, "outside_zone_reason");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDeliveryWindows = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryWindows");
          final int _cursorIndexOfStartWaypoint = CursorUtil.getColumnIndexOrThrow(_cursor, "start_waypoint");
          final int _cursorIndexOfAvailabilityWindows = CursorUtil.getColumnIndexOrThrow(_cursor, "availability_windows");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfPointContact = CursorUtil.getColumnIndexOrThrow(_cursor, "pointContact");
          final int _cursorIndexOfNeedPay = CursorUtil.getColumnIndexOrThrow(_cursor, "needPay");
          final int _cursorIndexOfShippingPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "shippingPayment");
          final int _cursorIndexOfAmountOfShippingPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "amountOfShippingPayment");
          final int _cursorIndexOfAmountOfPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "amountOfPayment");
          final int _cursorIndexOfRequiredPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredPayment");
          final int _cursorIndexOfWasPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "wasPaid");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arrival_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfTravelTime = CursorUtil.getColumnIndexOrThrow(_cursor, "travel_time");
          final int _cursorIndexOfDowntime = CursorUtil.getColumnIndexOrThrow(_cursor, "downtime");
          final int _cursorIndexOfTaskTime = CursorUtil.getColumnIndexOrThrow(_cursor, "task_time");
          final int _cursorIndexOfTrackTXT = CursorUtil.getColumnIndexOrThrow(_cursor, "trackTXT");
          final int _cursorIndexOfReasons = CursorUtil.getColumnIndexOrThrow(_cursor, "reasons");
          final int _cursorIndexOfCoord = CursorUtil.getColumnIndexOrThrow(_cursor, "coord");
          final int _cursorIndexOfTimeOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOfLastChange");
          final int _cursorIndexOfLocationOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "locationOfLastChange");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfContactPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_person");
          final int _cursorIndexOfContactPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_phone");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfSWIPEID = CursorUtil.getColumnIndexOrThrow(_cursor, "SWIPE_ID");
          final int _cursorIndexOfWayPointPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "wayPointPayment");
          final int _cursorIndexOfProhibitionOfPartialIssuance = CursorUtil.getColumnIndexOrThrow(_cursor, "prohibitionOfPartialIssuance");
          // getCount sizes the list to the number of rows the loop below will add, avoiding
          // regrowth.
          final List<TaskModel> _result = new ArrayList<TaskModel>(_cursor.getCount());
          // The cursor starts before the first row, so the first moveToNext lands on row 0; it
          // returns false once past the end, and at once for an empty result.
          while(_cursor.moveToNext()) {
            final TaskModel _item;
            // A fresh model per row; every one of the 53 columns is copied through its setter
            // before the item is added.
            _item = new TaskModel();
            final String _tmpId;
            // getString returns null for a NULL column, so nullable text fields come back as null
            // rather than as an empty string.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpExtraID;
            _tmpExtraID = _cursor.getString(_cursorIndexOfExtraID);
            _item.setExtraID(_tmpExtraID);
            final String _tmpDeliveryCode;
            _tmpDeliveryCode = _cursor.getString(_cursorIndexOfDeliveryCode);
            _item.setDeliveryCode(_tmpDeliveryCode);
            final int _tmpIntervalType;
            _tmpIntervalType = _cursor.getInt(_cursorIndexOfIntervalType);
            _item.setIntervalType(_tmpIntervalType);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            _item.setPosition(_tmpPosition);
            final String _tmpId_waypoint;
            _tmpId_waypoint = _cursor.getString(_cursorIndexOfIdWaypoint);
            _item.setId_waypoint(_tmpId_waypoint);
            final String _tmpEnd_waypoint;
            _tmpEnd_waypoint = _cursor.getString(_cursorIndexOfEndWaypoint);
            _item.setEnd_waypoint(_tmpEnd_waypoint);
            final long _tmpTask_day;
            // task_day is read as a long, matching how the adapter bound it.
            _tmpTask_day = _cursor.getLong(_cursorIndexOfTaskDay);
            _item.setTask_day(_tmpTask_day);
            final String _tmpId_warehouse;
            _tmpId_warehouse = _cursor.getString(_cursorIndexOfIdWarehouse);
            _item.setId_warehouse(_tmpId_warehouse);
            final String _tmpAddLoadingWarehouseId;
            _tmpAddLoadingWarehouseId = _cursor.getString(_cursorIndexOfAddLoadingWarehouseId);
            _item.setAddLoadingWarehouseId(_tmpAddLoadingWarehouseId);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final int _tmpContact_numbers;
            _tmpContact_numbers = _cursor.getInt(_cursorIndexOfContactNumbers);
            _item.setContact_numbers(_tmpContact_numbers);
            final String _tmpCommodity;
            _tmpCommodity = _cursor.getString(_cursorIndexOfCommodity);
            _item.setCommodity(_tmpCommodity);
            final String _tmpTrack;
            _tmpTrack = _cursor.getString(_cursorIndexOfTrack);
            _item.setTrack(_tmpTrack);
            final String _tmpContact_types;
            _tmpContact_types = _cursor.getString(_cursorIndexOfContactTypes);
            _item.setContact_types(_tmpContact_types);
            final String _tmpNotice_list;
            _tmpNotice_list = _cursor.getString(_cursorIndexOfNoticeList);
            _item.setNotice_list(_tmpNotice_list);
            final String _tmpConfirm_reason;
            _tmpConfirm_reason = _cursor.getString(_cursorIndexOfConfirmReason);
            _item.setConfirm_reason(_tmpConfirm_reason);
            final String _tmpFail_reason;
            _tmpFail_reason = _cursor.getString(_cursorIndexOfFailReason);
            _item.setFail_reason(_tmpFail_reason);
            final String _tmpOutside_zone_reason;
            _tmpOutside_zone_reason = _cursor.getString(_cursorIndexOfOutsideZoneReason);
            _item.setOutside_zone_reason(_tmpOutside_zone_reason);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpDeliveryWindows;
            _tmpDeliveryWindows = _cursor.getString(_cursorIndexOfDeliveryWindows);
            _item.setDeliveryWindows(_tmpDeliveryWindows);
            final String _tmpStart_waypoint;
            _tmpStart_waypoint = _cursor.getString(_cursorIndexOfStartWaypoint);
            _item.setStart_waypoint(_tmpStart_waypoint);
            final String _tmpAvailability_windows;
            _tmpAvailability_windows = _cursor.getString(_cursorIndexOfAvailabilityWindows);
            _item.setAvailability_windows(_tmpAvailability_windows);
            final double _tmpWeight;
            _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            _item.setWeight(_tmpWeight);
            final double _tmpVolume;
            _tmpVolume = _cursor.getDouble(_cursorIndexOfVolume);
            _item.setVolume(_tmpVolume);
            final String _tmpComments;
            _tmpComments = _cursor.getString(_cursorIndexOfComments);
            _item.setComments(_tmpComments);
            final String _tmpPointContact;
            _tmpPointContact = _cursor.getString(_cursorIndexOfPointContact);
            _item.setPointContact(_tmpPointContact);
            final boolean _tmpNeedPay;
            final int _tmp;
            // Booleans come back as ints; any nonzero value counts as true, which covers the 1
            // written by the insertion adapter.
            _tmp = _cursor.getInt(_cursorIndexOfNeedPay);
            _tmpNeedPay = _tmp != 0;
            _item.setNeedPay(_tmpNeedPay);
            final boolean _tmpShippingPayment;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShippingPayment);
            _tmpShippingPayment = _tmp_1 != 0;
            _item.setShippingPayment(_tmpShippingPayment);
            final double _tmpAmountOfShippingPayment;
            _tmpAmountOfShippingPayment = _cursor.getDouble(_cursorIndexOfAmountOfShippingPayment);
            _item.setAmountOfShippingPayment(_tmpAmountOfShippingPayment);
            final double _tmpAmountOfPayment;
            _tmpAmountOfPayment = _cursor.getDouble(_cursorIndexOfAmountOfPayment);
            _item.setAmountOfPayment(_tmpAmountOfPayment);
            final boolean _tmpRequiredPayment;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfRequiredPayment);
            _tmpRequiredPayment = _tmp_2 != 0;
            _item.setRequiredPayment(_tmpRequiredPayment);
            final double _tmpWasPaid;
            _tmpWasPaid = _cursor.getDouble(_cursorIndexOfWasPaid);
            _item.setWasPaid(_tmpWasPaid);
            final String _tmpStart_time;
            _tmpStart_time = _cursor.getString(_cursorIndexOfStartTime);
            _item.setStart_time(_tmpStart_time);
            final String _tmpArrival_time;
            _tmpArrival_time = _cursor.getString(_cursorIndexOfArrivalTime);
            _item.setArrival_time(_tmpArrival_time);
            final String _tmpEnd_time;
            _tmpEnd_time = _cursor.getString(_cursorIndexOfEndTime);
            _item.setEnd_time(_tmpEnd_time);
            final int _tmpDistance;
            _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
            _item.setDistance(_tmpDistance);
            final int _tmpTravel_time;
            _tmpTravel_time = _cursor.getInt(_cursorIndexOfTravelTime);
            _item.setTravel_time(_tmpTravel_time);
            final int _tmpDowntime;
            _tmpDowntime = _cursor.getInt(_cursorIndexOfDowntime);
            _item.setDowntime(_tmpDowntime);
            final int _tmpTask_time;
            _tmpTask_time = _cursor.getInt(_cursorIndexOfTaskTime);
            _item.setTask_time(_tmpTask_time);
            final String _tmpTrackTXT;
            _tmpTrackTXT = _cursor.getString(_cursorIndexOfTrackTXT);
            _item.setTrackTXT(_tmpTrackTXT);
            final String _tmpReasons;
            _tmpReasons = _cursor.getString(_cursorIndexOfReasons);
            _item.setReasons(_tmpReasons);
            final String _tmpCoord;
            _tmpCoord = _cursor.getString(_cursorIndexOfCoord);
            _item.setCoord(_tmpCoord);
            final long _tmpTimeOfLastChange;
            _tmpTimeOfLastChange = _cursor.getLong(_cursorIndexOfTimeOfLastChange);
            _item.setTimeOfLastChange(_tmpTimeOfLastChange);
            final String _tmpLocationOfLastChange;
            _tmpLocationOfLastChange = _cursor.getString(_cursorIndexOfLocationOfLastChange);
            _item.setLocationOfLastChange(_tmpLocationOfLastChange);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _item.setAddress(_tmpAddress);
            final String _tmpContact_person;
            _tmpContact_person = _cursor.getString(_cursorIndexOfContactPerson);
            _item.setContact_person(_tmpContact_person);
            final String _tmpContact_phone;
            _tmpContact_phone = _cursor.getString(_cursorIndexOfContactPhone);
            _item.setContact_phone(_tmpContact_phone);
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            _item.setLat(_tmpLat);
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            _item.setLon(_tmpLon);
            final long _tmpSWIPE_ID;
            // SWIPE_ID is read as a long, the same width it was written with.
            _tmpSWIPE_ID = _cursor.getLong(_cursorIndexOfSWIPEID);
            _item.setSWIPE_ID(_tmpSWIPE_ID);
            final double _tmpWayPointPayment;
            _tmpWayPointPayment = _cursor.getDouble(_cursorIndexOfWayPointPayment);
            _item.setWayPointPayment(_tmpWayPointPayment);
            final boolean _tmpProhibitionOfPartialIssuance;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfProhibitionOfPartialIssuance);
            _tmpProhibitionOfPartialIssuance = _tmp_3 != 0;
            _item.setProhibitionOfPartialIssuance(_tmpProhibitionOfPartialIssuance);
            _result.add(_item);
          }
          // An empty table gives an empty list rather than null, which is what keeps the Maybe
          // from completing empty.
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or a setter throws.
          _cursor.close();
        }
      }

      // Returns the borrowed query object to Room's pool only when this callable is
      // garbage-collected, so the statement stays bound and ready for every resubscription until
      // then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up tasks by id and returns them as a list; the list is empty when no task has that id.
   */
  @Override
  public Maybe<List<TaskModel>> getTaskByID(final String taskID) {
    // Filters on the id column with one placeholder and no ordering.
    final String _sql = "SELECT * FROM tasks_table WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound now, when the method is called, not at subscription; every subscription to
    // the returned Maybe queries this same id. A null id binds NULL and yields an empty list.
    if (taskID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskID);
    }
    return Maybe.fromCallable(new Callable<List<TaskModel>>() {
      @Override
      public List<TaskModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfExtraID = CursorUtil.getColumnIndexOrThrow(_cursor, "extraID");
          final int _cursorIndexOfDeliveryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryCode");
          final int _cursorIndexOfIntervalType = CursorUtil.getColumnIndexOrThrow(_cursor, "intervalType");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfIdWaypoint = CursorUtil.getColumnIndexOrThrow(_cursor, "id_waypoint");
          final int _cursorIndexOfEndWaypoint = CursorUtil.getColumnIndexOrThrow(_cursor, "end_waypoint");
          final int _cursorIndexOfTaskDay = CursorUtil.getColumnIndexOrThrow(_cursor, "task_day");
          final int _cursorIndexOfIdWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "id_warehouse");
          final int _cursorIndexOfAddLoadingWarehouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "addLoadingWarehouseId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfContactNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_numbers");
          final int _cursorIndexOfCommodity = CursorUtil.getColumnIndexOrThrow(_cursor, "commodity");
          final int _cursorIndexOfTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "track");
          final int _cursorIndexOfContactTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_types");
          final int _cursorIndexOfNoticeList = CursorUtil.getColumnIndexOrThrow(_cursor, "notice_list");
          final int _cursorIndexOfConfirmReason = CursorUtil.getColumnIndexOrThrow(_cursor, "confirm_reason");
          final int _cursorIndexOfFailReason = CursorUtil.getColumnIndexOrThrow(_cursor, "fail_reason");
          final int _cursorIndexOfOutsideZoneReason = CursorUtil.getColumnIndexOrThrow(_cursor, "outside_zone_reason");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDeliveryWindows = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryWindows");
          final int _cursorIndexOfStartWaypoint = CursorUtil.getColumnIndexOrThrow(_cursor, "start_waypoint");
          final int _cursorIndexOfAvailabilityWindows = CursorUtil.getColumnIndexOrThrow(_cursor, "availability_windows");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfPointContact = CursorUtil.getColumnIndexOrThrow(_cursor, "pointContact");
          final int _cursorIndexOfNeedPay = CursorUtil.getColumnIndexOrThrow(_cursor, "needPay");
          final int _cursorIndexOfShippingPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "shippingPayment");
          final int _cursorIndexOfAmountOfShippingPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "amountOfShippingPayment");
          final int _cursorIndexOfAmountOfPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "amountOfPayment");
          final int _cursorIndexOfRequiredPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredPayment");
          final int _cursorIndexOfWasPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "wasPaid");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arrival_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfTravelTime = CursorUtil.getColumnIndexOrThrow(_cursor, "travel_time");
          final int _cursorIndexOfDowntime = CursorUtil.getColumnIndexOrThrow(_cursor, "downtime");
          final int _cursorIndexOfTaskTime = CursorUtil.getColumnIndexOrThrow(_cursor, "task_time");
          final int _cursorIndexOfTrackTXT = CursorUtil.getColumnIndexOrThrow(_cursor, "trackTXT");
          final int _cursorIndexOfReasons = CursorUtil.getColumnIndexOrThrow(_cursor, "reasons");
          final int _cursorIndexOfCoord = CursorUtil.getColumnIndexOrThrow(_cursor, "coord");
          final int _cursorIndexOfTimeOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOfLastChange");
          final int _cursorIndexOfLocationOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "locationOfLastChange");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfContactPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_person");
          final int _cursorIndexOfContactPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_phone");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfSWIPEID = CursorUtil.getColumnIndexOrThrow(_cursor, "SWIPE_ID");
          final int _cursorIndexOfWayPointPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "wayPointPayment");
          final int _cursorIndexOfProhibitionOfPartialIssuance = CursorUtil.getColumnIndexOrThrow(_cursor, "prohibitionOfPartialIssuance");
          final List<TaskModel> _result = new ArrayList<TaskModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TaskModel _item;
            // Each matching row is copied into a TaskModel exactly as in getAllTasks; only the
            // WHERE clause differs.
            _item = new TaskModel();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpExtraID;
            _tmpExtraID = _cursor.getString(_cursorIndexOfExtraID);
            _item.setExtraID(_tmpExtraID);
            final String _tmpDeliveryCode;
            _tmpDeliveryCode = _cursor.getString(_cursorIndexOfDeliveryCode);
            _item.setDeliveryCode(_tmpDeliveryCode);
            final int _tmpIntervalType;
            _tmpIntervalType = _cursor.getInt(_cursorIndexOfIntervalType);
            _item.setIntervalType(_tmpIntervalType);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            _item.setPosition(_tmpPosition);
            final String _tmpId_waypoint;
            _tmpId_waypoint = _cursor.getString(_cursorIndexOfIdWaypoint);
            _item.setId_waypoint(_tmpId_waypoint);
            final String _tmpEnd_waypoint;
            _tmpEnd_waypoint = _cursor.getString(_cursorIndexOfEndWaypoint);
            _item.setEnd_waypoint(_tmpEnd_waypoint);
            final long _tmpTask_day;
            _tmpTask_day = _cursor.getLong(_cursorIndexOfTaskDay);
            _item.setTask_day(_tmpTask_day);
            final String _tmpId_warehouse;
            _tmpId_warehouse = _cursor.getString(_cursorIndexOfIdWarehouse);
            _item.setId_warehouse(_tmpId_warehouse);
            final String _tmpAddLoadingWarehouseId;
            _tmpAddLoadingWarehouseId = _cursor.getString(_cursorIndexOfAddLoadingWarehouseId);
            _item.setAddLoadingWarehouseId(_tmpAddLoadingWarehouseId);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final int _tmpContact_numbers;
            _tmpContact_numbers = _cursor.getInt(_cursorIndexOfContactNumbers);
            _item.setContact_numbers(_tmpContact_numbers);
            final String _tmpCommodity;
            _tmpCommodity = _cursor.getString(_cursorIndexOfCommodity);
            _item.setCommodity(_tmpCommodity);
            final String _tmpTrack;
            _tmpTrack = _cursor.getString(_cursorIndexOfTrack);
            _item.setTrack(_tmpTrack);
            final String _tmpContact_types;
            _tmpContact_types = _cursor.getString(_cursorIndexOfContactTypes);
            _item.setContact_types(_tmpContact_types);
            final String _tmpNotice_list;
            _tmpNotice_list = _cursor.getString(_cursorIndexOfNoticeList);
            _item.setNotice_list(_tmpNotice_list);
            final String _tmpConfirm_reason;
            _tmpConfirm_reason = _cursor.getString(_cursorIndexOfConfirmReason);
            _item.setConfirm_reason(_tmpConfirm_reason);
            final String _tmpFail_reason;
            _tmpFail_reason = _cursor.getString(_cursorIndexOfFailReason);
            _item.setFail_reason(_tmpFail_reason);
            final String _tmpOutside_zone_reason;
            _tmpOutside_zone_reason = _cursor.getString(_cursorIndexOfOutsideZoneReason);
            _item.setOutside_zone_reason(_tmpOutside_zone_reason);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpDeliveryWindows;
            _tmpDeliveryWindows = _cursor.getString(_cursorIndexOfDeliveryWindows);
            _item.setDeliveryWindows(_tmpDeliveryWindows);
            final String _tmpStart_waypoint;
            _tmpStart_waypoint = _cursor.getString(_cursorIndexOfStartWaypoint);
            _item.setStart_waypoint(_tmpStart_waypoint);
            final String _tmpAvailability_windows;
            _tmpAvailability_windows = _cursor.getString(_cursorIndexOfAvailabilityWindows);
            _item.setAvailability_windows(_tmpAvailability_windows);
            final double _tmpWeight;
            _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            _item.setWeight(_tmpWeight);
            final double _tmpVolume;
            _tmpVolume = _cursor.getDouble(_cursorIndexOfVolume);
            _item.setVolume(_tmpVolume);
            final String _tmpComments;
            _tmpComments = _cursor.getString(_cursorIndexOfComments);
            _item.setComments(_tmpComments);
            final String _tmpPointContact;
            _tmpPointContact = _cursor.getString(_cursorIndexOfPointContact);
            _item.setPointContact(_tmpPointContact);
            final boolean _tmpNeedPay;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNeedPay);
            _tmpNeedPay = _tmp != 0;
            _item.setNeedPay(_tmpNeedPay);
            final boolean _tmpShippingPayment;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShippingPayment);
            _tmpShippingPayment = _tmp_1 != 0;
            _item.setShippingPayment(_tmpShippingPayment);
            final double _tmpAmountOfShippingPayment;
            _tmpAmountOfShippingPayment = _cursor.getDouble(_cursorIndexOfAmountOfShippingPayment);
            _item.setAmountOfShippingPayment(_tmpAmountOfShippingPayment);
            final double _tmpAmountOfPayment;
            _tmpAmountOfPayment = _cursor.getDouble(_cursorIndexOfAmountOfPayment);
            _item.setAmountOfPayment(_tmpAmountOfPayment);
            final boolean _tmpRequiredPayment;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfRequiredPayment);
            _tmpRequiredPayment = _tmp_2 != 0;
            _item.setRequiredPayment(_tmpRequiredPayment);
            final double _tmpWasPaid;
            _tmpWasPaid = _cursor.getDouble(_cursorIndexOfWasPaid);
            _item.setWasPaid(_tmpWasPaid);
            final String _tmpStart_time;
            _tmpStart_time = _cursor.getString(_cursorIndexOfStartTime);
            _item.setStart_time(_tmpStart_time);
            final String _tmpArrival_time;
            _tmpArrival_time = _cursor.getString(_cursorIndexOfArrivalTime);
            _item.setArrival_time(_tmpArrival_time);
            final String _tmpEnd_time;
            _tmpEnd_time = _cursor.getString(_cursorIndexOfEndTime);
            _item.setEnd_time(_tmpEnd_time);
            final int _tmpDistance;
            _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
            _item.setDistance(_tmpDistance);
            final int _tmpTravel_time;
            _tmpTravel_time = _cursor.getInt(_cursorIndexOfTravelTime);
            _item.setTravel_time(_tmpTravel_time);
            final int _tmpDowntime;
            _tmpDowntime = _cursor.getInt(_cursorIndexOfDowntime);
            _item.setDowntime(_tmpDowntime);
            final int _tmpTask_time;
            _tmpTask_time = _cursor.getInt(_cursorIndexOfTaskTime);
            _item.setTask_time(_tmpTask_time);
            final String _tmpTrackTXT;
            _tmpTrackTXT = _cursor.getString(_cursorIndexOfTrackTXT);
            _item.setTrackTXT(_tmpTrackTXT);
            final String _tmpReasons;
            _tmpReasons = _cursor.getString(_cursorIndexOfReasons);
            _item.setReasons(_tmpReasons);
            final String _tmpCoord;
            _tmpCoord = _cursor.getString(_cursorIndexOfCoord);
            _item.setCoord(_tmpCoord);
            final long _tmpTimeOfLastChange;
            _tmpTimeOfLastChange = _cursor.getLong(_cursorIndexOfTimeOfLastChange);
            _item.setTimeOfLastChange(_tmpTimeOfLastChange);
            final String _tmpLocationOfLastChange;
            _tmpLocationOfLastChange = _cursor.getString(_cursorIndexOfLocationOfLastChange);
            _item.setLocationOfLastChange(_tmpLocationOfLastChange);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _item.setAddress(_tmpAddress);
            final String _tmpContact_person;
            _tmpContact_person = _cursor.getString(_cursorIndexOfContactPerson);
            _item.setContact_person(_tmpContact_person);
            final String _tmpContact_phone;
            _tmpContact_phone = _cursor.getString(_cursorIndexOfContactPhone);
            _item.setContact_phone(_tmpContact_phone);
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            _item.setLat(_tmpLat);
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            _item.setLon(_tmpLon);
            final long _tmpSWIPE_ID;
            _tmpSWIPE_ID = _cursor.getLong(_cursorIndexOfSWIPEID);
            _item.setSWIPE_ID(_tmpSWIPE_ID);
            final double _tmpWayPointPayment;
            _tmpWayPointPayment = _cursor.getDouble(_cursorIndexOfWayPointPayment);
            _item.setWayPointPayment(_tmpWayPointPayment);
            final boolean _tmpProhibitionOfPartialIssuance;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfProhibitionOfPartialIssuance);
            _tmpProhibitionOfPartialIssuance = _tmp_3 != 0;
            _item.setProhibitionOfPartialIssuance(_tmpProhibitionOfPartialIssuance);
            _result.add(_item);
          }
          // Returns the matching tasks, or an empty list when the id is absent.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Keeps the bound statement available for resubscription until the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Finds tasks by way point by matching the end_waypoint column only; tasks whose id_waypoint or
   * start_waypoint holds that id but whose end_waypoint differs are not returned.
   */
  @Override
  public Maybe<List<TaskModel>> getTaskByWayPointID(final String wayPointID) {
    // No ORDER BY, so rows arrive in whatever order SQLite produces.
    final String _sql = "SELECT * FROM tasks_table WHERE end_waypoint=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null wayPointID binds NULL, and 'end_waypoint = NULL' matches nothing, giving an empty
    // list.
    if (wayPointID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wayPointID);
    }
    return Maybe.fromCallable(new Callable<List<TaskModel>>() {
      @Override
      public List<TaskModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfExtraID = CursorUtil.getColumnIndexOrThrow(_cursor, "extraID");
          final int _cursorIndexOfDeliveryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryCode");
          final int _cursorIndexOfIntervalType = CursorUtil.getColumnIndexOrThrow(_cursor, "intervalType");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfIdWaypoint = CursorUtil.getColumnIndexOrThrow(_cursor, "id_waypoint");
          final int _cursorIndexOfEndWaypoint = CursorUtil.getColumnIndexOrThrow(_cursor, "end_waypoint");
          final int _cursorIndexOfTaskDay = CursorUtil.getColumnIndexOrThrow(_cursor, "task_day");
          final int _cursorIndexOfIdWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "id_warehouse");
          final int _cursorIndexOfAddLoadingWarehouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "addLoadingWarehouseId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfContactNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_numbers");
          final int _cursorIndexOfCommodity = CursorUtil.getColumnIndexOrThrow(_cursor, "commodity");
          final int _cursorIndexOfTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "track");
          final int _cursorIndexOfContactTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_types");
          final int _cursorIndexOfNoticeList = CursorUtil.getColumnIndexOrThrow(_cursor, "notice_list");
          final int _cursorIndexOfConfirmReason = CursorUtil.getColumnIndexOrThrow(_cursor, "confirm_reason");
          final int _cursorIndexOfFailReason = CursorUtil.getColumnIndexOrThrow(_cursor, "fail_reason");
          final int _cursorIndexOfOutsideZoneReason = CursorUtil.getColumnIndexOrThrow(_cursor, "outside_zone_reason");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDeliveryWindows = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryWindows");
          final int _cursorIndexOfStartWaypoint = CursorUtil.getColumnIndexOrThrow(_cursor, "start_waypoint");
          final int _cursorIndexOfAvailabilityWindows = CursorUtil.getColumnIndexOrThrow(_cursor, "availability_windows");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfPointContact = CursorUtil.getColumnIndexOrThrow(_cursor, "pointContact");
          final int _cursorIndexOfNeedPay = CursorUtil.getColumnIndexOrThrow(_cursor, "needPay");
          final int _cursorIndexOfShippingPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "shippingPayment");
          final int _cursorIndexOfAmountOfShippingPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "amountOfShippingPayment");
          final int _cursorIndexOfAmountOfPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "amountOfPayment");
          final int _cursorIndexOfRequiredPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredPayment");
          final int _cursorIndexOfWasPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "wasPaid");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arrival_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfTravelTime = CursorUtil.getColumnIndexOrThrow(_cursor, "travel_time");
          final int _cursorIndexOfDowntime = CursorUtil.getColumnIndexOrThrow(_cursor, "downtime");
          final int _cursorIndexOfTaskTime = CursorUtil.getColumnIndexOrThrow(_cursor, "task_time");
          final int _cursorIndexOfTrackTXT = CursorUtil.getColumnIndexOrThrow(_cursor, "trackTXT");
          final int _cursorIndexOfReasons = CursorUtil.getColumnIndexOrThrow(_cursor, "reasons");
          final int _cursorIndexOfCoord = CursorUtil.getColumnIndexOrThrow(_cursor, "coord");
          final int _cursorIndexOfTimeOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOfLastChange");
          final int _cursorIndexOfLocationOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "locationOfLastChange");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfContactPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_person");
          final int _cursorIndexOfContactPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_phone");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfSWIPEID = CursorUtil.getColumnIndexOrThrow(_cursor, "SWIPE_ID");
          final int _cursorIndexOfWayPointPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "wayPointPayment");
          final int _cursorIndexOfProhibitionOfPartialIssuance = CursorUtil.getColumnIndexOrThrow(_cursor, "prohibitionOfPartialIssuance");
          // Sized to the number of tasks ending at the way point before the loop fills it.
          final List<TaskModel> _result = new ArrayList<TaskModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TaskModel _item;
            // Rows are copied into TaskModel with the same field order and conversions as the
            // other task reads.
            _item = new TaskModel();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpExtraID;
            _tmpExtraID = _cursor.getString(_cursorIndexOfExtraID);
            _item.setExtraID(_tmpExtraID);
            final String _tmpDeliveryCode;
            _tmpDeliveryCode = _cursor.getString(_cursorIndexOfDeliveryCode);
            _item.setDeliveryCode(_tmpDeliveryCode);
            final int _tmpIntervalType;
            _tmpIntervalType = _cursor.getInt(_cursorIndexOfIntervalType);
            _item.setIntervalType(_tmpIntervalType);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            _item.setPosition(_tmpPosition);
            final String _tmpId_waypoint;
            _tmpId_waypoint = _cursor.getString(_cursorIndexOfIdWaypoint);
            _item.setId_waypoint(_tmpId_waypoint);
            final String _tmpEnd_waypoint;
            _tmpEnd_waypoint = _cursor.getString(_cursorIndexOfEndWaypoint);
            _item.setEnd_waypoint(_tmpEnd_waypoint);
            final long _tmpTask_day;
            _tmpTask_day = _cursor.getLong(_cursorIndexOfTaskDay);
            _item.setTask_day(_tmpTask_day);
            final String _tmpId_warehouse;
            _tmpId_warehouse = _cursor.getString(_cursorIndexOfIdWarehouse);
            _item.setId_warehouse(_tmpId_warehouse);
            final String _tmpAddLoadingWarehouseId;
            _tmpAddLoadingWarehouseId = _cursor.getString(_cursorIndexOfAddLoadingWarehouseId);
            _item.setAddLoadingWarehouseId(_tmpAddLoadingWarehouseId);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final int _tmpContact_numbers;
            _tmpContact_numbers = _cursor.getInt(_cursorIndexOfContactNumbers);
            _item.setContact_numbers(_tmpContact_numbers);
            final String _tmpCommodity;
            _tmpCommodity = _cursor.getString(_cursorIndexOfCommodity);
            _item.setCommodity(_tmpCommodity);
            final String _tmpTrack;
            _tmpTrack = _cursor.getString(_cursorIndexOfTrack);
            _item.setTrack(_tmpTrack);
            final String _tmpContact_types;
            _tmpContact_types = _cursor.getString(_cursorIndexOfContactTypes);
            _item.setContact_types(_tmpContact_types);
            final String _tmpNotice_list;
            _tmpNotice_list = _cursor.getString(_cursorIndexOfNoticeList);
            _item.setNotice_list(_tmpNotice_list);
            final String _tmpConfirm_reason;
            _tmpConfirm_reason = _cursor.getString(_cursorIndexOfConfirmReason);
            _item.setConfirm_reason(_tmpConfirm_reason);
            final String _tmpFail_reason;
            _tmpFail_reason = _cursor.getString(_cursorIndexOfFailReason);
            _item.setFail_reason(_tmpFail_reason);
            final String _tmpOutside_zone_reason;
            _tmpOutside_zone_reason = _cursor.getString(_cursorIndexOfOutsideZoneReason);
            _item.setOutside_zone_reason(_tmpOutside_zone_reason);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpDeliveryWindows;
            _tmpDeliveryWindows = _cursor.getString(_cursorIndexOfDeliveryWindows);
            _item.setDeliveryWindows(_tmpDeliveryWindows);
            final String _tmpStart_waypoint;
            _tmpStart_waypoint = _cursor.getString(_cursorIndexOfStartWaypoint);
            _item.setStart_waypoint(_tmpStart_waypoint);
            final String _tmpAvailability_windows;
            _tmpAvailability_windows = _cursor.getString(_cursorIndexOfAvailabilityWindows);
            _item.setAvailability_windows(_tmpAvailability_windows);
            final double _tmpWeight;
            _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            _item.setWeight(_tmpWeight);
            final double _tmpVolume;
            _tmpVolume = _cursor.getDouble(_cursorIndexOfVolume);
            _item.setVolume(_tmpVolume);
            final String _tmpComments;
            _tmpComments = _cursor.getString(_cursorIndexOfComments);
            _item.setComments(_tmpComments);
            final String _tmpPointContact;
            _tmpPointContact = _cursor.getString(_cursorIndexOfPointContact);
            _item.setPointContact(_tmpPointContact);
            final boolean _tmpNeedPay;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNeedPay);
            _tmpNeedPay = _tmp != 0;
            _item.setNeedPay(_tmpNeedPay);
            final boolean _tmpShippingPayment;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShippingPayment);
            _tmpShippingPayment = _tmp_1 != 0;
            _item.setShippingPayment(_tmpShippingPayment);
            final double _tmpAmountOfShippingPayment;
            _tmpAmountOfShippingPayment = _cursor.getDouble(_cursorIndexOfAmountOfShippingPayment);
            _item.setAmountOfShippingPayment(_tmpAmountOfShippingPayment);
            final double _tmpAmountOfPayment;
            _tmpAmountOfPayment = _cursor.getDouble(_cursorIndexOfAmountOfPayment);
            _item.setAmountOfPayment(_tmpAmountOfPayment);
            final boolean _tmpRequiredPayment;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfRequiredPayment);
            _tmpRequiredPayment = _tmp_2 != 0;
            _item.setRequiredPayment(_tmpRequiredPayment);
            final double _tmpWasPaid;
            _tmpWasPaid = _cursor.getDouble(_cursorIndexOfWasPaid);
            _item.setWasPaid(_tmpWasPaid);
            final String _tmpStart_time;
            _tmpStart_time = _cursor.getString(_cursorIndexOfStartTime);
            _item.setStart_time(_tmpStart_time);
            final String _tmpArrival_time;
            _tmpArrival_time = _cursor.getString(_cursorIndexOfArrivalTime);
            _item.setArrival_time(_tmpArrival_time);
            final String _tmpEnd_time;
            _tmpEnd_time = _cursor.getString(_cursorIndexOfEndTime);
            _item.setEnd_time(_tmpEnd_time);
            final int _tmpDistance;
            _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
            _item.setDistance(_tmpDistance);
            final int _tmpTravel_time;
            _tmpTravel_time = _cursor.getInt(_cursorIndexOfTravelTime);
            _item.setTravel_time(_tmpTravel_time);
            final int _tmpDowntime;
            _tmpDowntime = _cursor.getInt(_cursorIndexOfDowntime);
            _item.setDowntime(_tmpDowntime);
            final int _tmpTask_time;
            _tmpTask_time = _cursor.getInt(_cursorIndexOfTaskTime);
            _item.setTask_time(_tmpTask_time);
            final String _tmpTrackTXT;
            _tmpTrackTXT = _cursor.getString(_cursorIndexOfTrackTXT);
            _item.setTrackTXT(_tmpTrackTXT);
            final String _tmpReasons;
            _tmpReasons = _cursor.getString(_cursorIndexOfReasons);
            _item.setReasons(_tmpReasons);
            final String _tmpCoord;
            _tmpCoord = _cursor.getString(_cursorIndexOfCoord);
            _item.setCoord(_tmpCoord);
            final long _tmpTimeOfLastChange;
            _tmpTimeOfLastChange = _cursor.getLong(_cursorIndexOfTimeOfLastChange);
            _item.setTimeOfLastChange(_tmpTimeOfLastChange);
            final String _tmpLocationOfLastChange;
            _tmpLocationOfLastChange = _cursor.getString(_cursorIndexOfLocationOfLastChange);
            _item.setLocationOfLastChange(_tmpLocationOfLastChange);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _item.setAddress(_tmpAddress);
            final String _tmpContact_person;
            _tmpContact_person = _cursor.getString(_cursorIndexOfContactPerson);
            _item.setContact_person(_tmpContact_person);
            final String _tmpContact_phone;
            _tmpContact_phone = _cursor.getString(_cursorIndexOfContactPhone);
            _item.setContact_phone(_tmpContact_phone);
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            _item.setLat(_tmpLat);
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            _item.setLon(_tmpLon);
            final long _tmpSWIPE_ID;
            _tmpSWIPE_ID = _cursor.getLong(_cursorIndexOfSWIPEID);
            _item.setSWIPE_ID(_tmpSWIPE_ID);
            final double _tmpWayPointPayment;
            _tmpWayPointPayment = _cursor.getDouble(_cursorIndexOfWayPointPayment);
            _item.setWayPointPayment(_tmpWayPointPayment);
            final boolean _tmpProhibitionOfPartialIssuance;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfProhibitionOfPartialIssuance);
            _tmpProhibitionOfPartialIssuance = _tmp_3 != 0;
            _item.setProhibitionOfPartialIssuance(_tmpProhibitionOfPartialIssuance);
            _result.add(_item);
          }
          // The tasks whose end_waypoint matched, possibly none.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled statement once the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Loads every task together with its positions. It reads the tasks once, gathers their ids,
   * fetches all matching positions in batched queries, then builds one TasksWithPositions per task
   * row with its list attached.
   */
  @Override
  public Maybe<List<TasksWithPositions>> loadAllTasksWithPositions() {
    // No ORDER BY here, unlike getAllTasks, so the results are not sorted by position.
    final String _sql = "SELECT * from tasks_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<TasksWithPositions>>() {
      @Override
      public List<TasksWithPositions> call() throws Exception {
        // The task read and the position fetch share one transaction so both see the same database
        // state; without it, a write landing between the two reads could pair tasks with positions
        // from a different moment.
        __db.beginTransaction();
        try {
          // The true flag allows Room to copy the cursor into memory when it is large; the code
          // below rewinds and walks the cursor twice.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfExtraID = CursorUtil.getColumnIndexOrThrow(_cursor, "extraID");
            final int _cursorIndexOfDeliveryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryCode");
            final int _cursorIndexOfIntervalType = CursorUtil.getColumnIndexOrThrow(_cursor, "intervalType");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfIdWaypoint = CursorUtil.getColumnIndexOrThrow(_cursor, "id_waypoint");
            final int _cursorIndexOfEndWaypoint = CursorUtil.getColumnIndexOrThrow(_cursor, "end_waypoint");
            final int _cursorIndexOfTaskDay = CursorUtil.getColumnIndexOrThrow(_cursor, "task_day");
            final int _cursorIndexOfIdWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "id_warehouse");
            final int _cursorIndexOfAddLoadingWarehouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "addLoadingWarehouseId");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfContactNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_numbers");
            final int _cursorIndexOfCommodity = CursorUtil.getColumnIndexOrThrow(_cursor, "commodity");
            final int _cursorIndexOfTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "track");
            final int _cursorIndexOfContactTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_types");
            final int _cursorIndexOfNoticeList = CursorUtil.getColumnIndexOrThrow(_cursor, "notice_list");
            final int _cursorIndexOfConfirmReason = CursorUtil.getColumnIndexOrThrow(_cursor, "confirm_reason");
            final int _cursorIndexOfFailReason = CursorUtil.getColumnIndexOrThrow(_cursor, "fail_reason");
            final int _cursorIndexOfOutsideZoneReason = CursorUtil.getColumnIndexOrThrow(_cursor, "outside_zone_reason");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfDeliveryWindows = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryWindows");
            final int _cursorIndexOfStartWaypoint = CursorUtil.getColumnIndexOrThrow(_cursor, "start_waypoint");
            final int _cursorIndexOfAvailabilityWindows = CursorUtil.getColumnIndexOrThrow(_cursor, "availability_windows");
            final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
            final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
            final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
            final int _cursorIndexOfPointContact = CursorUtil.getColumnIndexOrThrow(_cursor, "pointContact");
            final int _cursorIndexOfNeedPay = CursorUtil.getColumnIndexOrThrow(_cursor, "needPay");
            final int _cursorIndexOfShippingPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "shippingPayment");
            final int _cursorIndexOfAmountOfShippingPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "amountOfShippingPayment");
            final int _cursorIndexOfAmountOfPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "amountOfPayment");
            final int _cursorIndexOfRequiredPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredPayment");
            final int _cursorIndexOfWasPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "wasPaid");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
            final int _cursorIndexOfArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arrival_time");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
            final int _cursorIndexOfTravelTime = CursorUtil.getColumnIndexOrThrow(_cursor, "travel_time");
            final int _cursorIndexOfDowntime = CursorUtil.getColumnIndexOrThrow(_cursor, "downtime");
            final int _cursorIndexOfTaskTime = CursorUtil.getColumnIndexOrThrow(_cursor, "task_time");
            final int _cursorIndexOfTrackTXT = CursorUtil.getColumnIndexOrThrow(_cursor, "trackTXT");
            final int _cursorIndexOfReasons = CursorUtil.getColumnIndexOrThrow(_cursor, "reasons");
            final int _cursorIndexOfCoord = CursorUtil.getColumnIndexOrThrow(_cursor, "coord");
            final int _cursorIndexOfTimeOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOfLastChange");
            final int _cursorIndexOfLocationOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "locationOfLastChange");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfContactPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_person");
            final int _cursorIndexOfContactPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_phone");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
            final int _cursorIndexOfSWIPEID = CursorUtil.getColumnIndexOrThrow(_cursor, "SWIPE_ID");
            final int _cursorIndexOfWayPointPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "wayPointPayment");
            final int _cursorIndexOfProhibitionOfPartialIssuance = CursorUtil.getColumnIndexOrThrow(_cursor, "prohibitionOfPartialIssuance");
            // Maps each task id to the list its positions will be added to. ArrayMap keeps keys
            // unique, so tasks sharing an id would share one list.
            final ArrayMap<String, ArrayList<PositionModel>> _collectionPositions = new ArrayMap<String, ArrayList<PositionModel>>();
            // First pass: only collects task ids, giving each one an empty list.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfId);
              // Creates a list only for an id not seen yet; a repeated id keeps the list already
              // stored for it.
              if (_collectionPositions.get(_tmpKey) == null) {
                _collectionPositions.put(_tmpKey, new ArrayList<PositionModel>());
              }
            }
            // Rewinds to before the first row so the second pass starts again from row 0.
            _cursor.moveToPosition(-1);
            // Fills each list in place with the positions whose taskID equals that key; the helper
            // adds to the lists and leaves the keys as they are.
            __fetchRelationshippositionsTableAscomCalvinixLastMileRepoModelsDbModelsPositionModel(_collectionPositions);
            // One result per task row, sized from the cursor's count.
            final List<TasksWithPositions> _result = new ArrayList<TasksWithPositions>(_cursor.getCount());
            // Second pass: builds the result objects in cursor order.
            while(_cursor.moveToNext()) {
              final TasksWithPositions _item;
              ArrayList<PositionModel> _tmpPositionsCollection;
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              // Fetches the list filled for this task's id. Because the helper added into the same
              // ArrayList objects, this list already holds the task's positions.
              _tmpPositionsCollection = _collectionPositions.get(_tmpKey_1);
              // Falls back to an empty list so every result carries a non-null positions list.
              if (_tmpPositionsCollection == null) {
                _tmpPositionsCollection = new ArrayList<PositionModel>();
              }
              // TasksWithPositions receives the same field-by-field copy as a plain TaskModel,
              // plus the positions list at the end.
              _item = new TasksWithPositions();
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              _item.setId(_tmpId);
              final String _tmpExtraID;
              _tmpExtraID = _cursor.getString(_cursorIndexOfExtraID);
              _item.setExtraID(_tmpExtraID);
              final String _tmpDeliveryCode;
              _tmpDeliveryCode = _cursor.getString(_cursorIndexOfDeliveryCode);
              _item.setDeliveryCode(_tmpDeliveryCode);
              final int _tmpIntervalType;
              _tmpIntervalType = _cursor.getInt(_cursorIndexOfIntervalType);
              _item.setIntervalType(_tmpIntervalType);
              final int _tmpPosition;
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
              _item.setPosition(_tmpPosition);
              final String _tmpId_waypoint;
              _tmpId_waypoint = _cursor.getString(_cursorIndexOfIdWaypoint);
              _item.setId_waypoint(_tmpId_waypoint);
              final String _tmpEnd_waypoint;
              _tmpEnd_waypoint = _cursor.getString(_cursorIndexOfEndWaypoint);
              _item.setEnd_waypoint(_tmpEnd_waypoint);
              final long _tmpTask_day;
              _tmpTask_day = _cursor.getLong(_cursorIndexOfTaskDay);
              _item.setTask_day(_tmpTask_day);
              final String _tmpId_warehouse;
              _tmpId_warehouse = _cursor.getString(_cursorIndexOfIdWarehouse);
              _item.setId_warehouse(_tmpId_warehouse);
              final String _tmpAddLoadingWarehouseId;
              _tmpAddLoadingWarehouseId = _cursor.getString(_cursorIndexOfAddLoadingWarehouseId);
              _item.setAddLoadingWarehouseId(_tmpAddLoadingWarehouseId);
              final String _tmpStatus;
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              _item.setStatus(_tmpStatus);
              final int _tmpContact_numbers;
              _tmpContact_numbers = _cursor.getInt(_cursorIndexOfContactNumbers);
              _item.setContact_numbers(_tmpContact_numbers);
              final String _tmpCommodity;
              _tmpCommodity = _cursor.getString(_cursorIndexOfCommodity);
              _item.setCommodity(_tmpCommodity);
              final String _tmpTrack;
              _tmpTrack = _cursor.getString(_cursorIndexOfTrack);
              _item.setTrack(_tmpTrack);
              final String _tmpContact_types;
              _tmpContact_types = _cursor.getString(_cursorIndexOfContactTypes);
              _item.setContact_types(_tmpContact_types);
              final String _tmpNotice_list;
              _tmpNotice_list = _cursor.getString(_cursorIndexOfNoticeList);
              _item.setNotice_list(_tmpNotice_list);
              final String _tmpConfirm_reason;
              _tmpConfirm_reason = _cursor.getString(_cursorIndexOfConfirmReason);
              _item.setConfirm_reason(_tmpConfirm_reason);
              final String _tmpFail_reason;
              _tmpFail_reason = _cursor.getString(_cursorIndexOfFailReason);
              _item.setFail_reason(_tmpFail_reason);
              final String _tmpOutside_zone_reason;
              _tmpOutside_zone_reason = _cursor.getString(_cursorIndexOfOutsideZoneReason);
              _item.setOutside_zone_reason(_tmpOutside_zone_reason);
              final String _tmpType;
              _tmpType = _cursor.getString(_cursorIndexOfType);
              _item.setType(_tmpType);
              final String _tmpDeliveryWindows;
              _tmpDeliveryWindows = _cursor.getString(_cursorIndexOfDeliveryWindows);
              _item.setDeliveryWindows(_tmpDeliveryWindows);
              final String _tmpStart_waypoint;
              _tmpStart_waypoint = _cursor.getString(_cursorIndexOfStartWaypoint);
              _item.setStart_waypoint(_tmpStart_waypoint);
              final String _tmpAvailability_windows;
              _tmpAvailability_windows = _cursor.getString(_cursorIndexOfAvailabilityWindows);
              _item.setAvailability_windows(_tmpAvailability_windows);
              final double _tmpWeight;
              _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
              _item.setWeight(_tmpWeight);
              final double _tmpVolume;
              _tmpVolume = _cursor.getDouble(_cursorIndexOfVolume);
              _item.setVolume(_tmpVolume);
              final String _tmpComments;
              _tmpComments = _cursor.getString(_cursorIndexOfComments);
              _item.setComments(_tmpComments);
              final String _tmpPointContact;
              _tmpPointContact = _cursor.getString(_cursorIndexOfPointContact);
              _item.setPointContact(_tmpPointContact);
              final boolean _tmpNeedPay;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfNeedPay);
              _tmpNeedPay = _tmp != 0;
              _item.setNeedPay(_tmpNeedPay);
              final boolean _tmpShippingPayment;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfShippingPayment);
              _tmpShippingPayment = _tmp_1 != 0;
              _item.setShippingPayment(_tmpShippingPayment);
              final double _tmpAmountOfShippingPayment;
              _tmpAmountOfShippingPayment = _cursor.getDouble(_cursorIndexOfAmountOfShippingPayment);
              _item.setAmountOfShippingPayment(_tmpAmountOfShippingPayment);
              final double _tmpAmountOfPayment;
              _tmpAmountOfPayment = _cursor.getDouble(_cursorIndexOfAmountOfPayment);
              _item.setAmountOfPayment(_tmpAmountOfPayment);
              final boolean _tmpRequiredPayment;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfRequiredPayment);
              _tmpRequiredPayment = _tmp_2 != 0;
              _item.setRequiredPayment(_tmpRequiredPayment);
              final double _tmpWasPaid;
              _tmpWasPaid = _cursor.getDouble(_cursorIndexOfWasPaid);
              _item.setWasPaid(_tmpWasPaid);
              final String _tmpStart_time;
              _tmpStart_time = _cursor.getString(_cursorIndexOfStartTime);
              _item.setStart_time(_tmpStart_time);
              final String _tmpArrival_time;
              _tmpArrival_time = _cursor.getString(_cursorIndexOfArrivalTime);
              _item.setArrival_time(_tmpArrival_time);
              final String _tmpEnd_time;
              _tmpEnd_time = _cursor.getString(_cursorIndexOfEndTime);
              _item.setEnd_time(_tmpEnd_time);
              final int _tmpDistance;
              _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
              _item.setDistance(_tmpDistance);
              final int _tmpTravel_time;
              _tmpTravel_time = _cursor.getInt(_cursorIndexOfTravelTime);
              _item.setTravel_time(_tmpTravel_time);
              final int _tmpDowntime;
              _tmpDowntime = _cursor.getInt(_cursorIndexOfDowntime);
              _item.setDowntime(_tmpDowntime);
              final int _tmpTask_time;
              _tmpTask_time = _cursor.getInt(_cursorIndexOfTaskTime);
              _item.setTask_time(_tmpTask_time);
              final String _tmpTrackTXT;
              _tmpTrackTXT = _cursor.getString(_cursorIndexOfTrackTXT);
              _item.setTrackTXT(_tmpTrackTXT);
              final String _tmpReasons;
              _tmpReasons = _cursor.getString(_cursorIndexOfReasons);
              _item.setReasons(_tmpReasons);
              final String _tmpCoord;
              _tmpCoord = _cursor.getString(_cursorIndexOfCoord);
              _item.setCoord(_tmpCoord);
              final long _tmpTimeOfLastChange;
              _tmpTimeOfLastChange = _cursor.getLong(_cursorIndexOfTimeOfLastChange);
              _item.setTimeOfLastChange(_tmpTimeOfLastChange);
              final String _tmpLocationOfLastChange;
              _tmpLocationOfLastChange = _cursor.getString(_cursorIndexOfLocationOfLastChange);
              _item.setLocationOfLastChange(_tmpLocationOfLastChange);
              final String _tmpAddress;
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              _item.setAddress(_tmpAddress);
              final String _tmpContact_person;
              _tmpContact_person = _cursor.getString(_cursorIndexOfContactPerson);
              _item.setContact_person(_tmpContact_person);
              final String _tmpContact_phone;
              _tmpContact_phone = _cursor.getString(_cursorIndexOfContactPhone);
              _item.setContact_phone(_tmpContact_phone);
              final double _tmpLat;
              _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
              _item.setLat(_tmpLat);
              final double _tmpLon;
              _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
              _item.setLon(_tmpLon);
              final long _tmpSWIPE_ID;
              _tmpSWIPE_ID = _cursor.getLong(_cursorIndexOfSWIPEID);
              _item.setSWIPE_ID(_tmpSWIPE_ID);
              final double _tmpWayPointPayment;
              _tmpWayPointPayment = _cursor.getDouble(_cursorIndexOfWayPointPayment);
              _item.setWayPointPayment(_tmpWayPointPayment);
              final boolean _tmpProhibitionOfPartialIssuance;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfProhibitionOfPartialIssuance);
              _tmpProhibitionOfPartialIssuance = _tmp_3 != 0;
              _item.setProhibitionOfPartialIssuance(_tmpProhibitionOfPartialIssuance);
              // Attaches the positions gathered for this id. Two results with the same id would
              // receive the very same list object.
              _item.setPositions(_tmpPositionsCollection);
              _result.add(_item);
            }
            // Marks the read-only transaction successful so endTransaction commits rather than
            // rolls back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // Ends the transaction after the cursor is closed, and also when anything above throws.
          __db.endTransaction();
        }
      }

      // Returns the pooled statement once the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the tasks of one day, ordered by position; chosenDate has to use the same encoding as
   * the stored task_day to match anything.
   */
  @Override
  public Maybe<List<TaskModel>> getTasksByDate(final long chosenDate) {
    // Exact match on task_day, then ascending position.
    final String _sql = "SELECT * FROM tasks_table WHERE task_day=? ORDER BY position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the day as a long when the method is called; later subscriptions reuse this value.
    _statement.bindLong(_argIndex, chosenDate);
    return Maybe.fromCallable(new Callable<List<TaskModel>>() {
      @Override
      public List<TaskModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfExtraID = CursorUtil.getColumnIndexOrThrow(_cursor, "extraID");
          final int _cursorIndexOfDeliveryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryCode");
          final int _cursorIndexOfIntervalType = CursorUtil.getColumnIndexOrThrow(_cursor, "intervalType");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfIdWaypoint = CursorUtil.getColumnIndexOrThrow(_cursor, "id_waypoint");
          final int _cursorIndexOfEndWaypoint = CursorUtil.getColumnIndexOrThrow(_cursor, "end_waypoint");
          final int _cursorIndexOfTaskDay = CursorUtil.getColumnIndexOrThrow(_cursor, "task_day");
          final int _cursorIndexOfIdWarehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "id_warehouse");
          final int _cursorIndexOfAddLoadingWarehouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "addLoadingWarehouseId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfContactNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_numbers");
          final int _cursorIndexOfCommodity = CursorUtil.getColumnIndexOrThrow(_cursor, "commodity");
          final int _cursorIndexOfTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "track");
          final int _cursorIndexOfContactTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_types");
          final int _cursorIndexOfNoticeList = CursorUtil.getColumnIndexOrThrow(_cursor, "notice_list");
          final int _cursorIndexOfConfirmReason = CursorUtil.getColumnIndexOrThrow(_cursor, "confirm_reason");
          final int _cursorIndexOfFailReason = CursorUtil.getColumnIndexOrThrow(_cursor, "fail_reason");
          final int _cursorIndexOfOutsideZoneReason = CursorUtil.getColumnIndexOrThrow(_cursor, "outside_zone_reason");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDeliveryWindows = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryWindows");
          final int _cursorIndexOfStartWaypoint = CursorUtil.getColumnIndexOrThrow(_cursor, "start_waypoint");
          final int _cursorIndexOfAvailabilityWindows = CursorUtil.getColumnIndexOrThrow(_cursor, "availability_windows");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfPointContact = CursorUtil.getColumnIndexOrThrow(_cursor, "pointContact");
          final int _cursorIndexOfNeedPay = CursorUtil.getColumnIndexOrThrow(_cursor, "needPay");
          final int _cursorIndexOfShippingPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "shippingPayment");
          final int _cursorIndexOfAmountOfShippingPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "amountOfShippingPayment");
          final int _cursorIndexOfAmountOfPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "amountOfPayment");
          final int _cursorIndexOfRequiredPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredPayment");
          final int _cursorIndexOfWasPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "wasPaid");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfArrivalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "arrival_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfTravelTime = CursorUtil.getColumnIndexOrThrow(_cursor, "travel_time");
          final int _cursorIndexOfDowntime = CursorUtil.getColumnIndexOrThrow(_cursor, "downtime");
          final int _cursorIndexOfTaskTime = CursorUtil.getColumnIndexOrThrow(_cursor, "task_time");
          final int _cursorIndexOfTrackTXT = CursorUtil.getColumnIndexOrThrow(_cursor, "trackTXT");
          final int _cursorIndexOfReasons = CursorUtil.getColumnIndexOrThrow(_cursor, "reasons");
          final int _cursorIndexOfCoord = CursorUtil.getColumnIndexOrThrow(_cursor, "coord");
          final int _cursorIndexOfTimeOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOfLastChange");
          final int _cursorIndexOfLocationOfLastChange = CursorUtil.getColumnIndexOrThrow(_cursor, "locationOfLastChange");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfContactPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_person");
          final int _cursorIndexOfContactPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_phone");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfSWIPEID = CursorUtil.getColumnIndexOrThrow(_cursor, "SWIPE_ID");
          final int _cursorIndexOfWayPointPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "wayPointPayment");
          final int _cursorIndexOfProhibitionOfPartialIssuance = CursorUtil.getColumnIndexOrThrow(_cursor, "prohibitionOfPartialIssuance");
          final List<TaskModel> _result = new ArrayList<TaskModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TaskModel _item;
            // Each row becomes a TaskModel with the same conversions as getAllTasks.
            _item = new TaskModel();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpExtraID;
            _tmpExtraID = _cursor.getString(_cursorIndexOfExtraID);
            _item.setExtraID(_tmpExtraID);
            final String _tmpDeliveryCode;
            _tmpDeliveryCode = _cursor.getString(_cursorIndexOfDeliveryCode);
            _item.setDeliveryCode(_tmpDeliveryCode);
            final int _tmpIntervalType;
            _tmpIntervalType = _cursor.getInt(_cursorIndexOfIntervalType);
            _item.setIntervalType(_tmpIntervalType);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            _item.setPosition(_tmpPosition);
            final String _tmpId_waypoint;
            _tmpId_waypoint = _cursor.getString(_cursorIndexOfIdWaypoint);
            _item.setId_waypoint(_tmpId_waypoint);
            final String _tmpEnd_waypoint;
            _tmpEnd_waypoint = _cursor.getString(_cursorIndexOfEndWaypoint);
            _item.setEnd_waypoint(_tmpEnd_waypoint);
            final long _tmpTask_day;
            _tmpTask_day = _cursor.getLong(_cursorIndexOfTaskDay);
            _item.setTask_day(_tmpTask_day);
            final String _tmpId_warehouse;
            _tmpId_warehouse = _cursor.getString(_cursorIndexOfIdWarehouse);
            _item.setId_warehouse(_tmpId_warehouse);
            final String _tmpAddLoadingWarehouseId;
            _tmpAddLoadingWarehouseId = _cursor.getString(_cursorIndexOfAddLoadingWarehouseId);
            _item.setAddLoadingWarehouseId(_tmpAddLoadingWarehouseId);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final int _tmpContact_numbers;
            _tmpContact_numbers = _cursor.getInt(_cursorIndexOfContactNumbers);
            _item.setContact_numbers(_tmpContact_numbers);
            final String _tmpCommodity;
            _tmpCommodity = _cursor.getString(_cursorIndexOfCommodity);
            _item.setCommodity(_tmpCommodity);
            final String _tmpTrack;
            _tmpTrack = _cursor.getString(_cursorIndexOfTrack);
            _item.setTrack(_tmpTrack);
            final String _tmpContact_types;
            _tmpContact_types = _cursor.getString(_cursorIndexOfContactTypes);
            _item.setContact_types(_tmpContact_types);
            final String _tmpNotice_list;
            _tmpNotice_list = _cursor.getString(_cursorIndexOfNoticeList);
            _item.setNotice_list(_tmpNotice_list);
            final String _tmpConfirm_reason;
            _tmpConfirm_reason = _cursor.getString(_cursorIndexOfConfirmReason);
            _item.setConfirm_reason(_tmpConfirm_reason);
            final String _tmpFail_reason;
            _tmpFail_reason = _cursor.getString(_cursorIndexOfFailReason);
            _item.setFail_reason(_tmpFail_reason);
            final String _tmpOutside_zone_reason;
            _tmpOutside_zone_reason = _cursor.getString(_cursorIndexOfOutsideZoneReason);
            _item.setOutside_zone_reason(_tmpOutside_zone_reason);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpDeliveryWindows;
            _tmpDeliveryWindows = _cursor.getString(_cursorIndexOfDeliveryWindows);
            _item.setDeliveryWindows(_tmpDeliveryWindows);
            final String _tmpStart_waypoint;
            _tmpStart_waypoint = _cursor.getString(_cursorIndexOfStartWaypoint);
            _item.setStart_waypoint(_tmpStart_waypoint);
            final String _tmpAvailability_windows;
            _tmpAvailability_windows = _cursor.getString(_cursorIndexOfAvailabilityWindows);
            _item.setAvailability_windows(_tmpAvailability_windows);
            final double _tmpWeight;
            _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            _item.setWeight(_tmpWeight);
            final double _tmpVolume;
            _tmpVolume = _cursor.getDouble(_cursorIndexOfVolume);
            _item.setVolume(_tmpVolume);
            final String _tmpComments;
            _tmpComments = _cursor.getString(_cursorIndexOfComments);
            _item.setComments(_tmpComments);
            final String _tmpPointContact;
            _tmpPointContact = _cursor.getString(_cursorIndexOfPointContact);
            _item.setPointContact(_tmpPointContact);
            final boolean _tmpNeedPay;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNeedPay);
            _tmpNeedPay = _tmp != 0;
            _item.setNeedPay(_tmpNeedPay);
            final boolean _tmpShippingPayment;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShippingPayment);
            _tmpShippingPayment = _tmp_1 != 0;
            _item.setShippingPayment(_tmpShippingPayment);
            final double _tmpAmountOfShippingPayment;
            _tmpAmountOfShippingPayment = _cursor.getDouble(_cursorIndexOfAmountOfShippingPayment);
            _item.setAmountOfShippingPayment(_tmpAmountOfShippingPayment);
            final double _tmpAmountOfPayment;
            _tmpAmountOfPayment = _cursor.getDouble(_cursorIndexOfAmountOfPayment);
            _item.setAmountOfPayment(_tmpAmountOfPayment);
            final boolean _tmpRequiredPayment;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfRequiredPayment);
            _tmpRequiredPayment = _tmp_2 != 0;
            _item.setRequiredPayment(_tmpRequiredPayment);
            final double _tmpWasPaid;
            _tmpWasPaid = _cursor.getDouble(_cursorIndexOfWasPaid);
            _item.setWasPaid(_tmpWasPaid);
            final String _tmpStart_time;
            _tmpStart_time = _cursor.getString(_cursorIndexOfStartTime);
            _item.setStart_time(_tmpStart_time);
            final String _tmpArrival_time;
            _tmpArrival_time = _cursor.getString(_cursorIndexOfArrivalTime);
            _item.setArrival_time(_tmpArrival_time);
            final String _tmpEnd_time;
            _tmpEnd_time = _cursor.getString(_cursorIndexOfEndTime);
            _item.setEnd_time(_tmpEnd_time);
            final int _tmpDistance;
            _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
            _item.setDistance(_tmpDistance);
            final int _tmpTravel_time;
            _tmpTravel_time = _cursor.getInt(_cursorIndexOfTravelTime);
            _item.setTravel_time(_tmpTravel_time);
            final int _tmpDowntime;
            _tmpDowntime = _cursor.getInt(_cursorIndexOfDowntime);
            _item.setDowntime(_tmpDowntime);
            final int _tmpTask_time;
            _tmpTask_time = _cursor.getInt(_cursorIndexOfTaskTime);
            _item.setTask_time(_tmpTask_time);
            final String _tmpTrackTXT;
            _tmpTrackTXT = _cursor.getString(_cursorIndexOfTrackTXT);
            _item.setTrackTXT(_tmpTrackTXT);
            final String _tmpReasons;
            _tmpReasons = _cursor.getString(_cursorIndexOfReasons);
            _item.setReasons(_tmpReasons);
            final String _tmpCoord;
            _tmpCoord = _cursor.getString(_cursorIndexOfCoord);
            _item.setCoord(_tmpCoord);
            final long _tmpTimeOfLastChange;
            _tmpTimeOfLastChange = _cursor.getLong(_cursorIndexOfTimeOfLastChange);
            _item.setTimeOfLastChange(_tmpTimeOfLastChange);
            final String _tmpLocationOfLastChange;
            _tmpLocationOfLastChange = _cursor.getString(_cursorIndexOfLocationOfLastChange);
            _item.setLocationOfLastChange(_tmpLocationOfLastChange);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _item.setAddress(_tmpAddress);
            final String _tmpContact_person;
            _tmpContact_person = _cursor.getString(_cursorIndexOfContactPerson);
            _item.setContact_person(_tmpContact_person);
            final String _tmpContact_phone;
            _tmpContact_phone = _cursor.getString(_cursorIndexOfContactPhone);
            _item.setContact_phone(_tmpContact_phone);
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            _item.setLat(_tmpLat);
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            _item.setLon(_tmpLon);
            final long _tmpSWIPE_ID;
            _tmpSWIPE_ID = _cursor.getLong(_cursorIndexOfSWIPEID);
            _item.setSWIPE_ID(_tmpSWIPE_ID);
            final double _tmpWayPointPayment;
            _tmpWayPointPayment = _cursor.getDouble(_cursorIndexOfWayPointPayment);
            _item.setWayPointPayment(_tmpWayPointPayment);
            final boolean _tmpProhibitionOfPartialIssuance;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfProhibitionOfPartialIssuance);
            _tmpProhibitionOfPartialIssuance = _tmp_3 != 0;
            _item.setProhibitionOfPartialIssuance(_tmpProhibitionOfPartialIssuance);
            _result.add(_item);
          }
          // The chosen day's tasks in position order, or an empty list.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Pooled statement freed on collection.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the positions of one task, ordered by their number field.
   */
  @Override
  public Maybe<List<PositionModel>> getAllTaskPositions(final String taskID) {
    // Filters on taskID and sorts ascending by the int number column.
    final String _sql = "SELECT * FROM positions_table WHERE taskID=? ORDER BY number";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null taskID binds NULL and matches no rows.
    if (taskID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskID);
    }
    return Maybe.fromCallable(new Callable<List<PositionModel>>() {
      @Override
      public List<PositionModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPositionID = CursorUtil.getColumnIndexOrThrow(_cursor, "positionID");
          final int _cursorIndexOfTaskID = CursorUtil.getColumnIndexOrThrow(_cursor, "taskID");
          final int _cursorIndexOfDeliveryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryCode");
          final int _cursorIndexOfDeliveryTaskID = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryTaskID");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfReturnedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "returnedQuantity");
          final int _cursorIndexOfSumPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "sumPrice");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfRejectReason = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectReason");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTaskDay = CursorUtil.getColumnIndexOrThrow(_cursor, "taskDay");
          final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
          final int _cursorIndexOfVendorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorCode");
          // The 16 columns are copied onto PositionModel in the same order the position adapter
          // writes them.
          final List<PositionModel> _result = new ArrayList<PositionModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PositionModel _item;
            _item = new PositionModel();
            final String _tmpPositionID;
            _tmpPositionID = _cursor.getString(_cursorIndexOfPositionID);
            _item.setPositionID(_tmpPositionID);
            final String _tmpTaskID;
            _tmpTaskID = _cursor.getString(_cursorIndexOfTaskID);
            _item.setTaskID(_tmpTaskID);
            final String _tmpDeliveryCode;
            _tmpDeliveryCode = _cursor.getString(_cursorIndexOfDeliveryCode);
            _item.setDeliveryCode(_tmpDeliveryCode);
            final String _tmpDeliveryTaskID;
            _tmpDeliveryTaskID = _cursor.getString(_cursorIndexOfDeliveryTaskID);
            _item.setDeliveryTaskID(_tmpDeliveryTaskID);
            final int _tmpNumber;
            _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            _item.setNumber(_tmpNumber);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final double _tmpPrice;
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            _item.setPrice(_tmpPrice);
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            _item.setQuantity(_tmpQuantity);
            final int _tmpReturnedQuantity;
            _tmpReturnedQuantity = _cursor.getInt(_cursorIndexOfReturnedQuantity);
            _item.setReturnedQuantity(_tmpReturnedQuantity);
            final double _tmpSumPrice;
            _tmpSumPrice = _cursor.getDouble(_cursorIndexOfSumPrice);
            _item.setSumPrice(_tmpSumPrice);
            final String _tmpNotes;
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            _item.setNotes(_tmpNotes);
            final String _tmpRejectReason;
            _tmpRejectReason = _cursor.getString(_cursorIndexOfRejectReason);
            _item.setRejectReason(_tmpRejectReason);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final long _tmpTaskDay;
            _tmpTaskDay = _cursor.getLong(_cursorIndexOfTaskDay);
            _item.setTaskDay(_tmpTaskDay);
            final String _tmpBarcode;
            _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
            _item.setBarcode(_tmpBarcode);
            final String _tmpVendorCode;
            _tmpVendorCode = _cursor.getString(_cursorIndexOfVendorCode);
            _item.setVendorCode(_tmpVendorCode);
            _result.add(_item);
          }
          // The task's positions in number order, or an empty list.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled statement when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads every position across all tasks, with no filter and no sorting.
   */
  @Override
  public Maybe<List<PositionModel>> getAllPositions() {
    final String _sql = "SELECT * FROM positions_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<PositionModel>>() {
      @Override
      public List<PositionModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPositionID = CursorUtil.getColumnIndexOrThrow(_cursor, "positionID");
          final int _cursorIndexOfTaskID = CursorUtil.getColumnIndexOrThrow(_cursor, "taskID");
          final int _cursorIndexOfDeliveryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryCode");
          final int _cursorIndexOfDeliveryTaskID = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryTaskID");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfReturnedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "returnedQuantity");
          final int _cursorIndexOfSumPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "sumPrice");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfRejectReason = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectReason");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTaskDay = CursorUtil.getColumnIndexOrThrow(_cursor, "taskDay");
          final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
          final int _cursorIndexOfVendorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorCode");
          // Sized to the whole table's row count.
          final List<PositionModel> _result = new ArrayList<PositionModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PositionModel _item;
            _item = new PositionModel();
            final String _tmpPositionID;
            _tmpPositionID = _cursor.getString(_cursorIndexOfPositionID);
            _item.setPositionID(_tmpPositionID);
            final String _tmpTaskID;
            _tmpTaskID = _cursor.getString(_cursorIndexOfTaskID);
            _item.setTaskID(_tmpTaskID);
            final String _tmpDeliveryCode;
            _tmpDeliveryCode = _cursor.getString(_cursorIndexOfDeliveryCode);
            _item.setDeliveryCode(_tmpDeliveryCode);
            final String _tmpDeliveryTaskID;
            _tmpDeliveryTaskID = _cursor.getString(_cursorIndexOfDeliveryTaskID);
            _item.setDeliveryTaskID(_tmpDeliveryTaskID);
            final int _tmpNumber;
            _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            _item.setNumber(_tmpNumber);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final double _tmpPrice;
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            _item.setPrice(_tmpPrice);
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            _item.setQuantity(_tmpQuantity);
            final int _tmpReturnedQuantity;
            _tmpReturnedQuantity = _cursor.getInt(_cursorIndexOfReturnedQuantity);
            _item.setReturnedQuantity(_tmpReturnedQuantity);
            final double _tmpSumPrice;
            _tmpSumPrice = _cursor.getDouble(_cursorIndexOfSumPrice);
            _item.setSumPrice(_tmpSumPrice);
            final String _tmpNotes;
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            _item.setNotes(_tmpNotes);
            final String _tmpRejectReason;
            _tmpRejectReason = _cursor.getString(_cursorIndexOfRejectReason);
            _item.setRejectReason(_tmpRejectReason);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final long _tmpTaskDay;
            _tmpTaskDay = _cursor.getLong(_cursorIndexOfTaskDay);
            _item.setTaskDay(_tmpTaskDay);
            final String _tmpBarcode;
            _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
            _item.setBarcode(_tmpBarcode);
            final String _tmpVendorCode;
            _tmpVendorCode = _cursor.getString(_cursorIndexOfVendorCode);
            _item.setVendorCode(_tmpVendorCode);
            _result.add(_item);
          }
          // All stored positions, in the order SQLite returned them.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Pooled statement freed on collection.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads one task's positions, each with a ReasonModel attached. The reason is found by taking
   * the position's notes value and looking for a reason_table row whose id equals it; when none
   * matches, the attached reason is null.
   */
  @Override
  public Maybe<List<PositionsWithReason>> getAllTaskPositionsWithReason(final String taskID) {
    // Same filter and ordering as getAllTaskPositions.
    final String _sql = "SELECT * from positions_table WHERE taskID=? ORDER BY number";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null taskID binds NULL and yields an empty list.
    if (taskID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskID);
    }
    return Maybe.fromCallable(new Callable<List<PositionsWithReason>>() {
      @Override
      public List<PositionsWithReason> call() throws Exception {
        // The position read and the reason lookup share one transaction so they see a consistent
        // state.
        __db.beginTransaction();
        try {
          // The true flag lets Room copy the cursor into memory ahead of the rewinding two-pass
          // walk below.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfPositionID = CursorUtil.getColumnIndexOrThrow(_cursor, "positionID");
            final int _cursorIndexOfTaskID = CursorUtil.getColumnIndexOrThrow(_cursor, "taskID");
            final int _cursorIndexOfDeliveryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryCode");
            final int _cursorIndexOfDeliveryTaskID = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryTaskID");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
            final int _cursorIndexOfReturnedQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "returnedQuantity");
            final int _cursorIndexOfSumPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "sumPrice");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
            final int _cursorIndexOfRejectReason = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectReason");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfTaskDay = CursorUtil.getColumnIndexOrThrow(_cursor, "taskDay");
            final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
            final int _cursorIndexOfVendorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "vendorCode");
            // Maps each distinct notes value to its reason; every value starts as null and is
            // filled by the helper.
            final ArrayMap<String, ReasonModel> _collectionReason = new ArrayMap<String, ReasonModel>();
            // First pass: collects the notes values that serve as reason keys.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              // The key is read from the notes column, not from rejectReason; this is the value
              // compared with reason_table.id.
              _tmpKey = _cursor.getString(_cursorIndexOfNotes);
              // Every value is still null at this point, so this test is true for each key and put
              // just records the key once.
              if (_collectionReason.get(_tmpKey) == null) {
                _collectionReason.put(_tmpKey, null);
              }
            }
            // Rewinds so the second pass reads the rows from the start.
            _cursor.moveToPosition(-1);
            // Replaces each key's null value with the ReasonModel whose id matches, leaving null
            // for keys that match no reason.
            __fetchRelationshipreasonTableAscomCalvinixLastMileRepoModelsDbModelsReasonModel(_collectionReason);
            final List<PositionsWithReason> _result = new ArrayList<PositionsWithReason>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final PositionsWithReason _item;
              final ReasonModel _tmpReason;
              final String _tmpKey_1;
              // The same notes value, used as the lookup key.
              _tmpKey_1 = _cursor.getString(_cursorIndexOfNotes);
              // May be null when notes is null or names no existing reason id. Example: notes 'r7'
              // with a reason row whose id is 'r7' attaches that reason; notes holding free text
              // with no such id attaches null.
              _tmpReason = _collectionReason.get(_tmpKey_1);
              // PositionsWithReason receives the usual position fields plus the reason.
              _item = new PositionsWithReason();
              final String _tmpPositionID;
              _tmpPositionID = _cursor.getString(_cursorIndexOfPositionID);
              _item.setPositionID(_tmpPositionID);
              final String _tmpTaskID;
              _tmpTaskID = _cursor.getString(_cursorIndexOfTaskID);
              _item.setTaskID(_tmpTaskID);
              final String _tmpDeliveryCode;
              _tmpDeliveryCode = _cursor.getString(_cursorIndexOfDeliveryCode);
              _item.setDeliveryCode(_tmpDeliveryCode);
              final String _tmpDeliveryTaskID;
              _tmpDeliveryTaskID = _cursor.getString(_cursorIndexOfDeliveryTaskID);
              _item.setDeliveryTaskID(_tmpDeliveryTaskID);
              final int _tmpNumber;
              _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
              _item.setNumber(_tmpNumber);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              _item.setDescription(_tmpDescription);
              final double _tmpPrice;
              _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
              _item.setPrice(_tmpPrice);
              final int _tmpQuantity;
              _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
              _item.setQuantity(_tmpQuantity);
              final int _tmpReturnedQuantity;
              _tmpReturnedQuantity = _cursor.getInt(_cursorIndexOfReturnedQuantity);
              _item.setReturnedQuantity(_tmpReturnedQuantity);
              final double _tmpSumPrice;
              _tmpSumPrice = _cursor.getDouble(_cursorIndexOfSumPrice);
              _item.setSumPrice(_tmpSumPrice);
              final String _tmpNotes;
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
              _item.setNotes(_tmpNotes);
              final String _tmpRejectReason;
              _tmpRejectReason = _cursor.getString(_cursorIndexOfRejectReason);
              _item.setRejectReason(_tmpRejectReason);
              final String _tmpStatus;
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              _item.setStatus(_tmpStatus);
              final long _tmpTaskDay;
              _tmpTaskDay = _cursor.getLong(_cursorIndexOfTaskDay);
              _item.setTaskDay(_tmpTaskDay);
              final String _tmpBarcode;
              _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
              _item.setBarcode(_tmpBarcode);
              final String _tmpVendorCode;
              _tmpVendorCode = _cursor.getString(_cursorIndexOfVendorCode);
              _item.setVendorCode(_tmpVendorCode);
              // Attaches the looked-up reason, or null.
              _item.setReason(_tmpReason);
              _result.add(_item);
            }
            // Marks the read transaction successful before returning the list.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // Ends the transaction whether or not the body threw.
          __db.endTransaction();
        }
      }

      // Returns the pooled statement when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads the additional services of one task.
   */
  @Override
  public Maybe<List<AdditionalService>> getAdditionalServicesByTaskId(final String taskId) {
    // Filters on taskId only; without an ORDER BY, callers that want the number order have to sort
    // the list themselves.
    final String _sql = "SELECT * FROM additional_services WHERE taskId =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null taskId binds NULL and matches nothing.
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskId);
    }
    return Maybe.fromCallable(new Callable<List<AdditionalService>>() {
      @Override
      public List<AdditionalService> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
          final int _cursorIndexOfAdditionalServiceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalServiceStatus");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfIsCanceled = CursorUtil.getColumnIndexOrThrow(_cursor, "isCanceled");
          final int _cursorIndexOfCancelReasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelReasonId");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          // Sized to the number of matching services.
          final List<AdditionalService> _result = new ArrayList<AdditionalService>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AdditionalService _item;
            _item = new AdditionalService();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTaskId;
            _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
            _item.setTaskId(_tmpTaskId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            _item.setDuration(_tmpDuration);
            final int _tmpCost;
            _tmpCost = _cursor.getInt(_cursorIndexOfCost);
            _item.setCost(_tmpCost);
            final String _tmpAdditionalServiceStatus;
            _tmpAdditionalServiceStatus = _cursor.getString(_cursorIndexOfAdditionalServiceStatus);
            _item.setAdditionalServiceStatus(_tmpAdditionalServiceStatus);
            final String _tmpNotes;
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            _item.setNotes(_tmpNotes);
            final boolean _tmpIsCanceled;
            final int _tmp;
            // isCanceled is decoded as nonzero-means-true, matching the 1 or 0 the adapter stores.
            _tmp = _cursor.getInt(_cursorIndexOfIsCanceled);
            _tmpIsCanceled = _tmp != 0;
            // The setter for the isCanceled column is setCanceled, paired with the isCanceled
            // getter the adapter uses.
            _item.setCanceled(_tmpIsCanceled);
            final String _tmpCancelReasonId;
            _tmpCancelReasonId = _cursor.getString(_cursorIndexOfCancelReasonId);
            _item.setCancelReasonId(_tmpCancelReasonId);
            final int _tmpNumber;
            _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            _item.setNumber(_tmpNumber);
            _result.add(_item);
          }
          // The task's services, possibly an empty list.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Pooled statement freed when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads every way point, with no filter or ordering.
   */
  @Override
  public Maybe<List<WayPointModel>> getAllWayPoints() {
    final String _sql = "SELECT * FROM way_point_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<WayPointModel>>() {
      @Override
      public List<WayPointModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
          final int _cursorIndexOfAvailabilityWindows = CursorUtil.getColumnIndexOrThrow(_cursor, "availabilityWindows");
          final int _cursorIndexOfBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "branch");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfContactPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_person");
          final int _cursorIndexOfContactPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_phone");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          // Sized to the table's row count.
          final List<WayPointModel> _result = new ArrayList<WayPointModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WayPointModel _item;
            _item = new WayPointModel();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _item.setAddress(_tmpAddress);
            final String _tmpArea;
            _tmpArea = _cursor.getString(_cursorIndexOfArea);
            _item.setArea(_tmpArea);
            final String _tmpAvailabilityWindows;
            _tmpAvailabilityWindows = _cursor.getString(_cursorIndexOfAvailabilityWindows);
            _item.setAvailabilityWindows(_tmpAvailabilityWindows);
            final String _tmpBranch;
            _tmpBranch = _cursor.getString(_cursorIndexOfBranch);
            _item.setBranch(_tmpBranch);
            final float _tmpLat;
            _tmpLat = _cursor.getFloat(_cursorIndexOfLat);
            _item.setLat(_tmpLat);
            final float _tmpLon;
            _tmpLon = _cursor.getFloat(_cursorIndexOfLon);
            _item.setLon(_tmpLon);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpContact_person;
            _tmpContact_person = _cursor.getString(_cursorIndexOfContactPerson);
            _item.setContact_person(_tmpContact_person);
            final String _tmpContact_phone;
            _tmpContact_phone = _cursor.getString(_cursorIndexOfContactPhone);
            _item.setContact_phone(_tmpContact_phone);
            final String _tmpComment;
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
            _item.setComment(_tmpComment);
            _result.add(_item);
          }
          // All stored way points.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled statement on collection.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads route rows by id; the result is a list, empty when no route has that id.
   */
  @Override
  public Maybe<List<RouteModel>> getRouteInfo(final String routID) {
    // Exact match on id, no ordering.
    final String _sql = "SELECT * FROM route_info_table WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null routID binds NULL and matches nothing.
    if (routID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, routID);
    }
    return Maybe.fromCallable(new Callable<List<RouteModel>>() {
      @Override
      public List<RouteModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "driver");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfRouteDate = CursorUtil.getColumnIndexOrThrow(_cursor, "routeDate");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfNumberOfTask = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfTask");
          final int _cursorIndexOfNumberOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfPoints");
          final int _cursorIndexOfNumberOfWarehouses = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfWarehouses");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfTransport = CursorUtil.getColumnIndexOrThrow(_cursor, "transport");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          // Sized to the matching rows.
          final List<RouteModel> _result = new ArrayList<RouteModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RouteModel _item;
            _item = new RouteModel();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpDistance;
            _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
            _item.setDistance(_tmpDistance);
            final String _tmpDriver;
            _tmpDriver = _cursor.getString(_cursorIndexOfDriver);
            _item.setDriver(_tmpDriver);
            final String _tmpUserType;
            _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
            _item.setUserType(_tmpUserType);
            final String _tmpEndTime;
            _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
            _item.setEndTime(_tmpEndTime);
            final long _tmpRouteDate;
            _tmpRouteDate = _cursor.getLong(_cursorIndexOfRouteDate);
            _item.setRouteDate(_tmpRouteDate);
            final int _tmpNumber;
            _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            _item.setNumber(_tmpNumber);
            final int _tmpNumberOfTask;
            _tmpNumberOfTask = _cursor.getInt(_cursorIndexOfNumberOfTask);
            _item.setNumberOfTask(_tmpNumberOfTask);
            final int _tmpNumberOfPoints;
            _tmpNumberOfPoints = _cursor.getInt(_cursorIndexOfNumberOfPoints);
            _item.setNumberOfPoints(_tmpNumberOfPoints);
            final int _tmpNumberOfWarehouses;
            _tmpNumberOfWarehouses = _cursor.getInt(_cursorIndexOfNumberOfWarehouses);
            _item.setNumberOfWarehouses(_tmpNumberOfWarehouses);
            final String _tmpStartTime;
            _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            _item.setStartTime(_tmpStartTime);
            final int _tmpTime;
            _tmpTime = _cursor.getInt(_cursorIndexOfTime);
            _item.setTime(_tmpTime);
            final String _tmpTransport;
            _tmpTransport = _cursor.getString(_cursorIndexOfTransport);
            _item.setTransport(_tmpTransport);
            final int _tmpValue;
            _tmpValue = _cursor.getInt(_cursorIndexOfValue);
            _item.setValue(_tmpValue);
            final String _tmpComment;
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
            _item.setComment(_tmpComment);
            _result.add(_item);
          }
          // The matching routes.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Pooled statement freed on collection.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Overload that reads route rows for one date instead of one id; chosenDate must equal the
   * stored routeDate exactly to match.
   */
  @Override
  public Maybe<List<RouteModel>> getRouteInfo(final long chosenDate) {
    // Exact match on routeDate with no ordering.
    final String _sql = "SELECT * FROM route_info_table WHERE routeDate=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The date is bound as a long when the method is called.
    _statement.bindLong(_argIndex, chosenDate);
    return Maybe.fromCallable(new Callable<List<RouteModel>>() {
      @Override
      public List<RouteModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "driver");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfRouteDate = CursorUtil.getColumnIndexOrThrow(_cursor, "routeDate");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfNumberOfTask = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfTask");
          final int _cursorIndexOfNumberOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfPoints");
          final int _cursorIndexOfNumberOfWarehouses = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfWarehouses");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfTransport = CursorUtil.getColumnIndexOrThrow(_cursor, "transport");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          // One entry per route on that date.
          final List<RouteModel> _result = new ArrayList<RouteModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RouteModel _item;
            _item = new RouteModel();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpDistance;
            _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
            _item.setDistance(_tmpDistance);
            final String _tmpDriver;
            _tmpDriver = _cursor.getString(_cursorIndexOfDriver);
            _item.setDriver(_tmpDriver);
            final String _tmpUserType;
            _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
            _item.setUserType(_tmpUserType);
            final String _tmpEndTime;
            _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
            _item.setEndTime(_tmpEndTime);
            final long _tmpRouteDate;
            _tmpRouteDate = _cursor.getLong(_cursorIndexOfRouteDate);
            _item.setRouteDate(_tmpRouteDate);
            final int _tmpNumber;
            _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            _item.setNumber(_tmpNumber);
            final int _tmpNumberOfTask;
            _tmpNumberOfTask = _cursor.getInt(_cursorIndexOfNumberOfTask);
            _item.setNumberOfTask(_tmpNumberOfTask);
            final int _tmpNumberOfPoints;
            _tmpNumberOfPoints = _cursor.getInt(_cursorIndexOfNumberOfPoints);
            _item.setNumberOfPoints(_tmpNumberOfPoints);
            final int _tmpNumberOfWarehouses;
            _tmpNumberOfWarehouses = _cursor.getInt(_cursorIndexOfNumberOfWarehouses);
            _item.setNumberOfWarehouses(_tmpNumberOfWarehouses);
            final String _tmpStartTime;
            _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            _item.setStartTime(_tmpStartTime);
            final int _tmpTime;
            _tmpTime = _cursor.getInt(_cursorIndexOfTime);
            _item.setTime(_tmpTime);
            final String _tmpTransport;
            _tmpTransport = _cursor.getString(_cursorIndexOfTransport);
            _item.setTransport(_tmpTransport);
            final int _tmpValue;
            _tmpValue = _cursor.getInt(_cursorIndexOfValue);
            _item.setValue(_tmpValue);
            final String _tmpComment;
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
            _item.setComment(_tmpComment);
            _result.add(_item);
          }
          // Routes on the chosen date, possibly none.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled statement on collection.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads every reason sorted by text, whatever its flags.
   */
  @Override
  public Maybe<List<ReasonModel>> getAllReason() {
    // Ascending reasonText under SQLite's default binary collation, so for ASCII text uppercase
    // letters sort before lowercase ones.
    final String _sql = "SELECT * FROM reason_table ORDER BY reasonText ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<ReasonModel>>() {
      @Override
      public List<ReasonModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfReasonText = CursorUtil.getColumnIndexOrThrow(_cursor, "reasonText");
          final int _cursorIndexOfForFailure = CursorUtil.getColumnIndexOrThrow(_cursor, "forFailure");
          final int _cursorIndexOfForConfirmation = CursorUtil.getColumnIndexOrThrow(_cursor, "forConfirmation");
          final int _cursorIndexOfForPositions = CursorUtil.getColumnIndexOrThrow(_cursor, "forPositions");
          final int _cursorIndexOfForOutOfWayPointZone = CursorUtil.getColumnIndexOrThrow(_cursor, "forOutOfWayPointZone");
          final int _cursorIndexOfForAdditionalService = CursorUtil.getColumnIndexOrThrow(_cursor, "forAdditionalService");
          // Sized to all reasons in the table.
          final List<ReasonModel> _result = new ArrayList<ReasonModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ReasonModel _item;
            _item = new ReasonModel();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpReasonText;
            _tmpReasonText = _cursor.getString(_cursorIndexOfReasonText);
            _item.setReasonText(_tmpReasonText);
            final boolean _tmpForFailure;
            final int _tmp;
            // Each of the five flags is decoded from its 0 or 1 column into a boolean.
            _tmp = _cursor.getInt(_cursorIndexOfForFailure);
            _tmpForFailure = _tmp != 0;
            _item.setForFailure(_tmpForFailure);
            final boolean _tmpForConfirmation;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfForConfirmation);
            _tmpForConfirmation = _tmp_1 != 0;
            _item.setForConfirmation(_tmpForConfirmation);
            final boolean _tmpForPositions;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfForPositions);
            _tmpForPositions = _tmp_2 != 0;
            _item.setForPositions(_tmpForPositions);
            final boolean _tmpForOutOfWayPointZone;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfForOutOfWayPointZone);
            _tmpForOutOfWayPointZone = _tmp_3 != 0;
            _item.setForOutOfWayPointZone(_tmpForOutOfWayPointZone);
            final boolean _tmpForAdditionalService;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfForAdditionalService);
            _tmpForAdditionalService = _tmp_4 != 0;
            _item.setForAdditionalService(_tmpForAdditionalService);
            _result.add(_item);
          }
          // All reasons in text order.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Pooled statement freed on collection.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads the reasons flagged for failure, sorted by text.
   */
  @Override
  public Maybe<List<ReasonModel>> getRejectReason() {
    // forFailure = 1 selects the rows whose flag was stored as true by the reason adapter.
    final String _sql = "SELECT * FROM reason_table WHERE forFailure = 1 ORDER BY reasonText ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<ReasonModel>>() {
      @Override
      public List<ReasonModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfReasonText = CursorUtil.getColumnIndexOrThrow(_cursor, "reasonText");
          final int _cursorIndexOfForFailure = CursorUtil.getColumnIndexOrThrow(_cursor, "forFailure");
          final int _cursorIndexOfForConfirmation = CursorUtil.getColumnIndexOrThrow(_cursor, "forConfirmation");
          final int _cursorIndexOfForPositions = CursorUtil.getColumnIndexOrThrow(_cursor, "forPositions");
          final int _cursorIndexOfForOutOfWayPointZone = CursorUtil.getColumnIndexOrThrow(_cursor, "forOutOfWayPointZone");
          final int _cursorIndexOfForAdditionalService = CursorUtil.getColumnIndexOrThrow(_cursor, "forAdditionalService");
          final List<ReasonModel> _result = new ArrayList<ReasonModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ReasonModel _item;
            _item = new ReasonModel();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpReasonText;
            _tmpReasonText = _cursor.getString(_cursorIndexOfReasonText);
            _item.setReasonText(_tmpReasonText);
            final boolean _tmpForFailure;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfForFailure);
            _tmpForFailure = _tmp != 0;
            _item.setForFailure(_tmpForFailure);
            final boolean _tmpForConfirmation;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfForConfirmation);
            _tmpForConfirmation = _tmp_1 != 0;
            _item.setForConfirmation(_tmpForConfirmation);
            final boolean _tmpForPositions;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfForPositions);
            _tmpForPositions = _tmp_2 != 0;
            _item.setForPositions(_tmpForPositions);
            final boolean _tmpForOutOfWayPointZone;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfForOutOfWayPointZone);
            _tmpForOutOfWayPointZone = _tmp_3 != 0;
            _item.setForOutOfWayPointZone(_tmpForOutOfWayPointZone);
            final boolean _tmpForAdditionalService;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfForAdditionalService);
            _tmpForAdditionalService = _tmp_4 != 0;
            _item.setForAdditionalService(_tmpForAdditionalService);
            _result.add(_item);
          }
          // Failure reasons only, possibly none.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Searches failure reasons by text with SQL LIKE. The argument is used as the whole pattern, so
   * the caller supplies any % or _ wildcards: 'box' matches only text equal to box, while '%box%'
   * matches any text containing it.
   */
  @Override
  public Maybe<List<ReasonModel>> getRejectReasonByName(final String reasonText) {
    // Both conditions must hold: the failure flag set and the text matching the pattern. SQLite's
    // LIKE ignores case for ASCII letters by default.
    final String _sql = "SELECT * FROM reason_table WHERE forFailure = 1 and reasonText LIKE ? ORDER BY reasonText ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null pattern binds NULL; 'LIKE NULL' is never true, so the result is empty.
    if (reasonText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reasonText);
    }
    return Maybe.fromCallable(new Callable<List<ReasonModel>>() {
      @Override
      public List<ReasonModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfReasonText = CursorUtil.getColumnIndexOrThrow(_cursor, "reasonText");
          final int _cursorIndexOfForFailure = CursorUtil.getColumnIndexOrThrow(_cursor, "forFailure");
          final int _cursorIndexOfForConfirmation = CursorUtil.getColumnIndexOrThrow(_cursor, "forConfirmation");
          final int _cursorIndexOfForPositions = CursorUtil.getColumnIndexOrThrow(_cursor, "forPositions");
          final int _cursorIndexOfForOutOfWayPointZone = CursorUtil.getColumnIndexOrThrow(_cursor, "forOutOfWayPointZone");
          final int _cursorIndexOfForAdditionalService = CursorUtil.getColumnIndexOrThrow(_cursor, "forAdditionalService");
          final List<ReasonModel> _result = new ArrayList<ReasonModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ReasonModel _item;
            _item = new ReasonModel();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpReasonText;
            _tmpReasonText = _cursor.getString(_cursorIndexOfReasonText);
            _item.setReasonText(_tmpReasonText);
            final boolean _tmpForFailure;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfForFailure);
            _tmpForFailure = _tmp != 0;
            _item.setForFailure(_tmpForFailure);
            final boolean _tmpForConfirmation;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfForConfirmation);
            _tmpForConfirmation = _tmp_1 != 0;
            _item.setForConfirmation(_tmpForConfirmation);
            final boolean _tmpForPositions;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfForPositions);
            _tmpForPositions = _tmp_2 != 0;
            _item.setForPositions(_tmpForPositions);
            final boolean _tmpForOutOfWayPointZone;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfForOutOfWayPointZone);
            _tmpForOutOfWayPointZone = _tmp_3 != 0;
            _item.setForOutOfWayPointZone(_tmpForOutOfWayPointZone);
            final boolean _tmpForAdditionalService;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfForAdditionalService);
            _tmpForAdditionalService = _tmp_4 != 0;
            _item.setForAdditionalService(_tmpForAdditionalService);
            _result.add(_item);
          }
          // Matching failure reasons in text order.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads the reasons flagged for positions, sorted by text.
   */
  @Override
  public Maybe<List<ReasonModel>> getPositionRejectReasons() {
    // forPositions = 1 keeps only reasons stored with that flag true.
    final String _sql = "SELECT * FROM reason_table WHERE forPositions = 1 ORDER BY reasonText ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<ReasonModel>>() {
      @Override
      public List<ReasonModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfReasonText = CursorUtil.getColumnIndexOrThrow(_cursor, "reasonText");
          final int _cursorIndexOfForFailure = CursorUtil.getColumnIndexOrThrow(_cursor, "forFailure");
          final int _cursorIndexOfForConfirmation = CursorUtil.getColumnIndexOrThrow(_cursor, "forConfirmation");
          final int _cursorIndexOfForPositions = CursorUtil.getColumnIndexOrThrow(_cursor, "forPositions");
          final int _cursorIndexOfForOutOfWayPointZone = CursorUtil.getColumnIndexOrThrow(_cursor, "forOutOfWayPointZone");
          final int _cursorIndexOfForAdditionalService = CursorUtil.getColumnIndexOrThrow(_cursor, "forAdditionalService");
          final List<ReasonModel> _result = new ArrayList<ReasonModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ReasonModel _item;
            _item = new ReasonModel();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpReasonText;
            _tmpReasonText = _cursor.getString(_cursorIndexOfReasonText);
            _item.setReasonText(_tmpReasonText);
            final boolean _tmpForFailure;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfForFailure);
            _tmpForFailure = _tmp != 0;
            _item.setForFailure(_tmpForFailure);
            final boolean _tmpForConfirmation;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfForConfirmation);
            _tmpForConfirmation = _tmp_1 != 0;
            _item.setForConfirmation(_tmpForConfirmation);
            final boolean _tmpForPositions;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfForPositions);
            _tmpForPositions = _tmp_2 != 0;
            _item.setForPositions(_tmpForPositions);
            final boolean _tmpForOutOfWayPointZone;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfForOutOfWayPointZone);
            _tmpForOutOfWayPointZone = _tmp_3 != 0;
            _item.setForOutOfWayPointZone(_tmpForOutOfWayPointZone);
            final boolean _tmpForAdditionalService;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfForAdditionalService);
            _tmpForAdditionalService = _tmp_4 != 0;
            _item.setForAdditionalService(_tmpForAdditionalService);
            _result.add(_item);
          }
          // Position reasons, possibly none.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads the reasons flagged for additional services, sorted by text.
   */
  @Override
  public Maybe<List<ReasonModel>> getAdditionalServiceRejectReasons() {
    // forAdditionalService = 1 keeps only reasons with that flag stored true.
    final String _sql = "SELECT * FROM reason_table WHERE forAdditionalService = 1 ORDER BY reasonText ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<ReasonModel>>() {
      @Override
      public List<ReasonModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfReasonText = CursorUtil.getColumnIndexOrThrow(_cursor, "reasonText");
          final int _cursorIndexOfForFailure = CursorUtil.getColumnIndexOrThrow(_cursor, "forFailure");
          final int _cursorIndexOfForConfirmation = CursorUtil.getColumnIndexOrThrow(_cursor, "forConfirmation");
          final int _cursorIndexOfForPositions = CursorUtil.getColumnIndexOrThrow(_cursor, "forPositions");
          final int _cursorIndexOfForOutOfWayPointZone = CursorUtil.getColumnIndexOrThrow(_cursor, "forOutOfWayPointZone");
          final int _cursorIndexOfForAdditionalService = CursorUtil.getColumnIndexOrThrow(_cursor, "forAdditionalService");
          final List<ReasonModel> _result = new ArrayList<ReasonModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ReasonModel _item;
            _item = new ReasonModel();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpReasonText;
            _tmpReasonText = _cursor.getString(_cursorIndexOfReasonText);
            _item.setReasonText(_tmpReasonText);
            final boolean _tmpForFailure;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfForFailure);
            _tmpForFailure = _tmp != 0;
            _item.setForFailure(_tmpForFailure);
            final boolean _tmpForConfirmation;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfForConfirmation);
            _tmpForConfirmation = _tmp_1 != 0;
            _item.setForConfirmation(_tmpForConfirmation);
            final boolean _tmpForPositions;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfForPositions);
            _tmpForPositions = _tmp_2 != 0;
            _item.setForPositions(_tmpForPositions);
            final boolean _tmpForOutOfWayPointZone;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfForOutOfWayPointZone);
            _tmpForOutOfWayPointZone = _tmp_3 != 0;
            _item.setForOutOfWayPointZone(_tmpForOutOfWayPointZone);
            final boolean _tmpForAdditionalService;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfForAdditionalService);
            _tmpForAdditionalService = _tmp_4 != 0;
            _item.setForAdditionalService(_tmpForAdditionalService);
            _result.add(_item);
          }
          // Additional-service reasons in text order.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads the reasons flagged for confirmation, sorted by text.
   */
  @Override
  public Maybe<List<ReasonModel>> getConfirmReason() {
    // forConfirmation = 1 keeps only reasons with that flag stored true.
    final String _sql = "SELECT * FROM reason_table WHERE forConfirmation = 1 ORDER BY reasonText ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<ReasonModel>>() {
      @Override
      public List<ReasonModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfReasonText = CursorUtil.getColumnIndexOrThrow(_cursor, "reasonText");
          final int _cursorIndexOfForFailure = CursorUtil.getColumnIndexOrThrow(_cursor, "forFailure");
          final int _cursorIndexOfForConfirmation = CursorUtil.getColumnIndexOrThrow(_cursor, "forConfirmation");
          final int _cursorIndexOfForPositions = CursorUtil.getColumnIndexOrThrow(_cursor, "forPositions");
          final int _cursorIndexOfForOutOfWayPointZone = CursorUtil.getColumnIndexOrThrow(_cursor, "forOutOfWayPointZone");
          final int _cursorIndexOfForAdditionalService = CursorUtil.getColumnIndexOrThrow(_cursor, "forAdditionalService");
          final List<ReasonModel> _result = new ArrayList<ReasonModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ReasonModel _item;
            _item = new ReasonModel();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpReasonText;
            _tmpReasonText = _cursor.getString(_cursorIndexOfReasonText);
            _item.setReasonText(_tmpReasonText);
            final boolean _tmpForFailure;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfForFailure);
            _tmpForFailure = _tmp != 0;
            _item.setForFailure(_tmpForFailure);
            final boolean _tmpForConfirmation;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfForConfirmation);
            _tmpForConfirmation = _tmp_1 != 0;
            _item.setForConfirmation(_tmpForConfirmation);
            final boolean _tmpForPositions;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfForPositions);
            _tmpForPositions = _tmp_2 != 0;
            _item.setForPositions(_tmpForPositions);
            final boolean _tmpForOutOfWayPointZone;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfForOutOfWayPointZone);
            _tmpForOutOfWayPointZone = _tmp_3 != 0;
            _item.setForOutOfWayPointZone(_tmpForOutOfWayPointZone);
            final boolean _tmpForAdditionalService;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfForAdditionalService);
            _tmpForAdditionalService = _tmp_4 != 0;
            _item.setForAdditionalService(_tmpForAdditionalService);
            _result.add(_item);
          }
          // Confirmation reasons in text order.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads the reasons flagged for the out-of-way-point-zone case, sorted by text.
   */
  @Override
  public Maybe<List<ReasonModel>> getBigDistanceWithWayPointReasonReason() {
    // SQLite matches column names without regard to case, so forOutOfWaypointZone here refers to
    // the forOutOfWayPointZone column the adapter writes.
    final String _sql = "SELECT * FROM reason_table WHERE forOutOfWaypointZone = 1 ORDER BY reasonText ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<ReasonModel>>() {
      @Override
      public List<ReasonModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfReasonText = CursorUtil.getColumnIndexOrThrow(_cursor, "reasonText");
          final int _cursorIndexOfForFailure = CursorUtil.getColumnIndexOrThrow(_cursor, "forFailure");
          final int _cursorIndexOfForConfirmation = CursorUtil.getColumnIndexOrThrow(_cursor, "forConfirmation");
          final int _cursorIndexOfForPositions = CursorUtil.getColumnIndexOrThrow(_cursor, "forPositions");
          final int _cursorIndexOfForOutOfWayPointZone = CursorUtil.getColumnIndexOrThrow(_cursor, "forOutOfWayPointZone");
          final int _cursorIndexOfForAdditionalService = CursorUtil.getColumnIndexOrThrow(_cursor, "forAdditionalService");
          final List<ReasonModel> _result = new ArrayList<ReasonModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ReasonModel _item;
            _item = new ReasonModel();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpReasonText;
            _tmpReasonText = _cursor.getString(_cursorIndexOfReasonText);
            _item.setReasonText(_tmpReasonText);
            final boolean _tmpForFailure;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfForFailure);
            _tmpForFailure = _tmp != 0;
            _item.setForFailure(_tmpForFailure);
            final boolean _tmpForConfirmation;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfForConfirmation);
            _tmpForConfirmation = _tmp_1 != 0;
            _item.setForConfirmation(_tmpForConfirmation);
            final boolean _tmpForPositions;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfForPositions);
            _tmpForPositions = _tmp_2 != 0;
            _item.setForPositions(_tmpForPositions);
            final boolean _tmpForOutOfWayPointZone;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfForOutOfWayPointZone);
            _tmpForOutOfWayPointZone = _tmp_3 != 0;
            _item.setForOutOfWayPointZone(_tmpForOutOfWayPointZone);
            final boolean _tmpForAdditionalService;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfForAdditionalService);
            _tmpForAdditionalService = _tmp_4 != 0;
            _item.setForAdditionalService(_tmpForAdditionalService);
            _result.add(_item);
          }
          // Out-of-zone reasons in text order.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Searches position reasons by text with LIKE; as with getRejectReasonByName, the caller
   * supplies any wildcards in the argument.
   */
  @Override
  public Maybe<List<ReasonModel>> getPositionRejectReasonsByName(final String reasonText) {
    // Requires the forPositions flag set and a text match on the pattern.
    final String _sql = "SELECT * FROM reason_table WHERE forPositions = 1 and reasonText LIKE ? ORDER BY reasonText ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null pattern binds NULL and the query returns no rows.
    if (reasonText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reasonText);
    }
    return Maybe.fromCallable(new Callable<List<ReasonModel>>() {
      @Override
      public List<ReasonModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfReasonText = CursorUtil.getColumnIndexOrThrow(_cursor, "reasonText");
          final int _cursorIndexOfForFailure = CursorUtil.getColumnIndexOrThrow(_cursor, "forFailure");
          final int _cursorIndexOfForConfirmation = CursorUtil.getColumnIndexOrThrow(_cursor, "forConfirmation");
          final int _cursorIndexOfForPositions = CursorUtil.getColumnIndexOrThrow(_cursor, "forPositions");
          final int _cursorIndexOfForOutOfWayPointZone = CursorUtil.getColumnIndexOrThrow(_cursor, "forOutOfWayPointZone");
          final int _cursorIndexOfForAdditionalService = CursorUtil.getColumnIndexOrThrow(_cursor, "forAdditionalService");
          final List<ReasonModel> _result = new ArrayList<ReasonModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ReasonModel _item;
            _item = new ReasonModel();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpReasonText;
            _tmpReasonText = _cursor.getString(_cursorIndexOfReasonText);
            _item.setReasonText(_tmpReasonText);
            final boolean _tmpForFailure;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfForFailure);
            _tmpForFailure = _tmp != 0;
            _item.setForFailure(_tmpForFailure);
            final boolean _tmpForConfirmation;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfForConfirmation);
            _tmpForConfirmation = _tmp_1 != 0;
            _item.setForConfirmation(_tmpForConfirmation);
            final boolean _tmpForPositions;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfForPositions);
            _tmpForPositions = _tmp_2 != 0;
            _item.setForPositions(_tmpForPositions);
            final boolean _tmpForOutOfWayPointZone;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfForOutOfWayPointZone);
            _tmpForOutOfWayPointZone = _tmp_3 != 0;
            _item.setForOutOfWayPointZone(_tmpForOutOfWayPointZone);
            final boolean _tmpForAdditionalService;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfForAdditionalService);
            _tmpForAdditionalService = _tmp_4 != 0;
            _item.setForAdditionalService(_tmpForAdditionalService);
            _result.add(_item);
          }
          // Matching position reasons in text order.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Checks whether a day id has been recorded: the list is non-empty when it has and empty when it
   * has not.
   */
  @Override
  public Maybe<List<DayIsOpenModel>> getOpenDayByID(final long id) {
    final String _sql = "SELECT * FROM open_day_table WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is a primitive long, so it is bound without a null check.
    _statement.bindLong(_argIndex, id);
    return Maybe.fromCallable(new Callable<List<DayIsOpenModel>>() {
      @Override
      public List<DayIsOpenModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Each row carries only its id, copied into a new DayIsOpenModel.
          final List<DayIsOpenModel> _result = new ArrayList<DayIsOpenModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DayIsOpenModel _item;
            _item = new DayIsOpenModel();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          // Empty when the id was never inserted or the table has been cleared.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Fills, in place, the list stored under each task id in _map with the positions whose taskID
   * equals that id. The caller owns the map and its lists; this method only adds to the lists and
   * never adds or removes keys.
   */
  private void __fetchRelationshippositionsTableAscomCalvinixLastMileRepoModelsDbModelsPositionModel(
      final ArrayMap<String, ArrayList<PositionModel>> _map) {
    // The key set is the set of task ids to look up.
    final Set<String> __mapKeySet = _map.keySet();
    // No ids means there is nothing to query.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite caps the number of bound parameters per statement, so more keys than
    // RoomDatabase.MAX_BIND_PARAMETER_CNT are split into chunks, each handled by a recursive call.
    // With a limit of 999, 2,100 keys run as chunks of 999, 999 and 102.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Chunk map presized to the limit.
      ArrayMap<String, ArrayList<PositionModel>> _tmpInnerMap = new ArrayMap<String, ArrayList<PositionModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk holds the same ArrayList objects as _map, so positions added during the
        // recursive call land in the caller's lists without any copy-back.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is queried at once and a fresh chunk is started.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshippositionsTableAscomCalvinixLastMileRepoModelsDbModelsPositionModel(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<PositionModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Queries the last partial chunk if one is left; with 2,100 keys and a limit of 999 this
      // handles the final 102.
      if (_tmpIndex > 0) {
        __fetchRelationshippositionsTableAscomCalvinixLastMileRepoModelsDbModelsPositionModel(_tmpInnerMap);
      }
      // All chunks are done, so the single-query path below is skipped.
      return;
    }
    // Builds a SELECT of all 16 position columns with 'taskID IN (' followed by one placeholder
    // per key.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `positionID`,`taskID`,`deliveryCode`,`deliveryTaskID`,`number`,`description`,`price`,`quantity`,`returnedQuantity`,`sumPrice`,`notes`,`rejectReason`,`status`,`taskDay`,`barcode`,`vendorCode` FROM `positions_table` WHERE `taskID` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends exactly _inputSize comma-separated '?' marks: three keys give '?,?,?'.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per key and no others.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds each key in key-set order; the order does not matter for IN.
    for (String _item : __mapKeySet) {
      // A null key binds NULL, which IN never matches, so a task with a null id keeps an empty
      // list.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Runs directly inside whatever transaction the caller holds, without copying the cursor.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing when a column is absent; without the key
      // column rows cannot be matched, so the method returns and leaves the lists unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "taskID");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Each field index may be -1; the guards below skip any absent column and leave that field
      // at the model's default.
      final int _cursorIndexOfPositionID = CursorUtil.getColumnIndex(_cursor, "positionID");
      final int _cursorIndexOfTaskID = CursorUtil.getColumnIndex(_cursor, "taskID");
      final int _cursorIndexOfDeliveryCode = CursorUtil.getColumnIndex(_cursor, "deliveryCode");
      final int _cursorIndexOfDeliveryTaskID = CursorUtil.getColumnIndex(_cursor, "deliveryTaskID");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndex(_cursor, "number");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndex(_cursor, "price");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndex(_cursor, "quantity");
      final int _cursorIndexOfReturnedQuantity = CursorUtil.getColumnIndex(_cursor, "returnedQuantity");
      final int _cursorIndexOfSumPrice = CursorUtil.getColumnIndex(_cursor, "sumPrice");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndex(_cursor, "notes");
      final int _cursorIndexOfRejectReason = CursorUtil.getColumnIndex(_cursor, "rejectReason");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
      final int _cursorIndexOfTaskDay = CursorUtil.getColumnIndex(_cursor, "taskDay");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndex(_cursor, "barcode");
      final int _cursorIndexOfVendorCode = CursorUtil.getColumnIndex(_cursor, "vendorCode");
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Finds the list for this row's taskID in the caller's map.
        final ArrayList<PositionModel> _tmpRelation = _map.get(_tmpKey);
        // A row is added only when its taskID has a list in _map; any other row is skipped.
        if (_tmpRelation != null) {
          final PositionModel _item_1;
          _item_1 = new PositionModel();
          // Each column is copied only when its index was found.
          if (_cursorIndexOfPositionID != -1) {
            final String _tmpPositionID;
            _tmpPositionID = _cursor.getString(_cursorIndexOfPositionID);
            _item_1.setPositionID(_tmpPositionID);
          }
          if (_cursorIndexOfTaskID != -1) {
            final String _tmpTaskID;
            _tmpTaskID = _cursor.getString(_cursorIndexOfTaskID);
            _item_1.setTaskID(_tmpTaskID);
          }
          if (_cursorIndexOfDeliveryCode != -1) {
            final String _tmpDeliveryCode;
            _tmpDeliveryCode = _cursor.getString(_cursorIndexOfDeliveryCode);
            _item_1.setDeliveryCode(_tmpDeliveryCode);
          }
          if (_cursorIndexOfDeliveryTaskID != -1) {
            final String _tmpDeliveryTaskID;
            _tmpDeliveryTaskID = _cursor.getString(_cursorIndexOfDeliveryTaskID);
            _item_1.setDeliveryTaskID(_tmpDeliveryTaskID);
          }
          if (_cursorIndexOfNumber != -1) {
            final int _tmpNumber;
            _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            _item_1.setNumber(_tmpNumber);
          }
          if (_cursorIndexOfDescription != -1) {
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item_1.setDescription(_tmpDescription);
          }
          if (_cursorIndexOfPrice != -1) {
            final double _tmpPrice;
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            _item_1.setPrice(_tmpPrice);
          }
          if (_cursorIndexOfQuantity != -1) {
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            _item_1.setQuantity(_tmpQuantity);
          }
          if (_cursorIndexOfReturnedQuantity != -1) {
            final int _tmpReturnedQuantity;
            _tmpReturnedQuantity = _cursor.getInt(_cursorIndexOfReturnedQuantity);
            _item_1.setReturnedQuantity(_tmpReturnedQuantity);
          }
          if (_cursorIndexOfSumPrice != -1) {
            final double _tmpSumPrice;
            _tmpSumPrice = _cursor.getDouble(_cursorIndexOfSumPrice);
            _item_1.setSumPrice(_tmpSumPrice);
          }
          if (_cursorIndexOfNotes != -1) {
            final String _tmpNotes;
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            _item_1.setNotes(_tmpNotes);
          }
          if (_cursorIndexOfRejectReason != -1) {
            final String _tmpRejectReason;
            _tmpRejectReason = _cursor.getString(_cursorIndexOfRejectReason);
            _item_1.setRejectReason(_tmpRejectReason);
          }
          if (_cursorIndexOfStatus != -1) {
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item_1.setStatus(_tmpStatus);
          }
          if (_cursorIndexOfTaskDay != -1) {
            final long _tmpTaskDay;
            _tmpTaskDay = _cursor.getLong(_cursorIndexOfTaskDay);
            _item_1.setTaskDay(_tmpTaskDay);
          }
          if (_cursorIndexOfBarcode != -1) {
            final String _tmpBarcode;
            _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
            _item_1.setBarcode(_tmpBarcode);
          }
          if (_cursorIndexOfVendorCode != -1) {
            final String _tmpVendorCode;
            _tmpVendorCode = _cursor.getString(_cursorIndexOfVendorCode);
            _item_1.setVendorCode(_tmpVendorCode);
          }
          // Appends in cursor order; the IN query has no ORDER BY, so positions in each list are
          // not sorted by number.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed on every path, including the early return above.
      _cursor.close();
    }
  }

  /**
   * Fills, in place, each key of _map with the ReasonModel whose id equals that key. Keys arrive
   * mapped to null; after the call a key still maps to null when no reason row has that id.
   */
  private void __fetchRelationshipreasonTableAscomCalvinixLastMileRepoModelsDbModelsReasonModel(
      final ArrayMap<String, ReasonModel> _map) {
    // The keys are the distinct reason ids wanted.
    final Set<String> __mapKeySet = _map.keySet();
    // Nothing to look up for an empty map.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Same chunking as the position helper, needed because one '?' is bound per key.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ReasonModel> _tmpInnerMap = new ArrayMap<String, ReasonModel>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Unlike the position lists, reason values are new objects created inside the recursive
        // call, so the chunk starts with null values and its results have to be copied back.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipreasonTableAscomCalvinixLastMileRepoModelsDbModelsReasonModel(_tmpInnerMap);
          // Copies the chunk's filled values into _map; without this the reasons found for the
          // chunk would be lost. The raw Map cast here is what the class-level unchecked
          // suppression covers.
          _map.putAll((java.util.Map<String, ReasonModel>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ReasonModel>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipreasonTableAscomCalvinixLastMileRepoModelsDbModelsReasonModel(_tmpInnerMap);
        // Copies back the results of the last partial chunk.
        _map.putAll((java.util.Map<String, ReasonModel>) _tmpInnerMap);
      }
      // Done once every chunk has been queried and copied back.
      return;
    }
    // Builds a SELECT of all seven reason columns with 'id IN (' followed by one placeholder per
    // key.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`reasonText`,`forFailure`,`forConfirmation`,`forPositions`,`forOutOfWayPointZone`,`forAdditionalService` FROM `reason_table` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    // One '?' per key, comma-separated.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in key-set order; order does not affect IN.
    for (String _item : __mapKeySet) {
      // A null key binds NULL, which never matches, so that key keeps a null reason.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Runs inside the caller's transaction without copying the cursor.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the id column is absent, return and leave every value null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Each field index may be -1; absent columns are skipped below.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfReasonText = CursorUtil.getColumnIndex(_cursor, "reasonText");
      final int _cursorIndexOfForFailure = CursorUtil.getColumnIndex(_cursor, "forFailure");
      final int _cursorIndexOfForConfirmation = CursorUtil.getColumnIndex(_cursor, "forConfirmation");
      final int _cursorIndexOfForPositions = CursorUtil.getColumnIndex(_cursor, "forPositions");
      final int _cursorIndexOfForOutOfWayPointZone = CursorUtil.getColumnIndex(_cursor, "forOutOfWayPointZone");
      final int _cursorIndexOfForAdditionalService = CursorUtil.getColumnIndex(_cursor, "forAdditionalService");
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // containsKey is used instead of get because every value is still null, so a get returning
        // null could not tell a wanted key from an unknown one.
        if (_map.containsKey(_tmpKey)) {
          final ReasonModel _item_1;
          _item_1 = new ReasonModel();
          // Fields are copied only for columns whose index was found.
          if (_cursorIndexOfId != -1) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item_1.setId(_tmpId);
          }
          if (_cursorIndexOfReasonText != -1) {
            final String _tmpReasonText;
            _tmpReasonText = _cursor.getString(_cursorIndexOfReasonText);
            _item_1.setReasonText(_tmpReasonText);
          }
          // Boolean flags are decoded as nonzero-means-true, as in the direct reason queries.
          if (_cursorIndexOfForFailure != -1) {
            final boolean _tmpForFailure;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfForFailure);
            _tmpForFailure = _tmp != 0;
            _item_1.setForFailure(_tmpForFailure);
          }
          if (_cursorIndexOfForConfirmation != -1) {
            final boolean _tmpForConfirmation;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfForConfirmation);
            _tmpForConfirmation = _tmp_1 != 0;
            _item_1.setForConfirmation(_tmpForConfirmation);
          }
          if (_cursorIndexOfForPositions != -1) {
            final boolean _tmpForPositions;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfForPositions);
            _tmpForPositions = _tmp_2 != 0;
            _item_1.setForPositions(_tmpForPositions);
          }
          if (_cursorIndexOfForOutOfWayPointZone != -1) {
            final boolean _tmpForOutOfWayPointZone;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfForOutOfWayPointZone);
            _tmpForOutOfWayPointZone = _tmp_3 != 0;
            _item_1.setForOutOfWayPointZone(_tmpForOutOfWayPointZone);
          }
          if (_cursorIndexOfForAdditionalService != -1) {
            final boolean _tmpForAdditionalService;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfForAdditionalService);
            _tmpForAdditionalService = _tmp_4 != 0;
            _item_1.setForAdditionalService(_tmpForAdditionalService);
          }
          // Stores the reason under its id; if two rows shared an id, the later row would
          // overwrite the earlier one.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // The cursor is closed on every path, including the early return above.
      _cursor.close();
    }
  }
}
