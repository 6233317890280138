/*
 * Stores and reads task rows in `tasks_table` through one shared RoomDatabase. Inserts and deletes
 * run synchronously, each wrapped in its own transaction. The two read methods return RxJava Maybe
 * values whose query runs on subscription. Inserts go through one adapter that writes a
 * TaskModel's 53 columns in a fixed order. The two deletes reuse shared statements that are
 * acquired, bound, executed and released around each call. The full-table read turns each cursor
 * row back into a new TaskModel, looking up column indexes by name and turning integer flags back
 * into booleans.
 */
package com.calvinix.last_mile.repo.database.tasks_cash_db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calvinix.last_mile.repo.models.db_models.TaskModel;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete CacheDao whose four fields are set once in the constructor and then used by every call,
 * so one instance serves all task-cache reads and writes for the database it was built with.
 */
@SuppressWarnings("unchecked")
public final class CacheDao_Impl extends CacheDao {
  /**
   * Database used both for transactions around writes and for running the read queries.
   */
  private final RoomDatabase __db;

  /**
   * Reused by both insertTask and insertTasks, so the column list and binding order live in one
   * place.
   */
  private final EntityInsertionAdapter<TaskModel> __insertionAdapterOfTaskModel;

  /**
   * Shared delete-all statement: each use acquires it, executes it and releases it in a finally
   * block.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearTaskTable;

  /**
   * Shared delete-by-id statement; its one placeholder is rebound on every call before it runs.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTaskByID;

  /**
   * Builds the adapter and the two shared statements. Each one only supplies its SQL through
   * createQuery and is not run here.
   */
  public CacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTaskModel = new EntityInsertionAdapter<TaskModel>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row that clashes with an existing one on a unique or primary
        // key replace that row instead of failing, so saving a task again overwrites its stored
        // copy. The column order here must match the bind indexes 1 to 53 below.
        return "INSERT OR REPLACE INTO `tasks_table` (`id`,`extraID`,`deliveryCode`,`intervalType`,`position`,`id_waypoint`,`end_waypoint`,`task_day`,`id_warehouse`,`addLoadingWarehouseId`,`status`,`contact_numbers`,`commodity`,`track`,`contact_types`,`notice_list`,`confirm_reason`,`fail_reason`,`outside_zone_reason`,`type`,`deliveryWindows`,`start_waypoint`,`availability_windows`,`weight`,`volume`,`comments`,`pointContact`,`needPay`,`shippingPayment`,`amountOfShippingPayment`,`amountOfPayment`,`requiredPayment`,`wasPaid`,`start_time`,`arrival_time`,`end_time`,`distance`,`travel_time`,`downtime`,`task_time`,`trackTXT`,`reasons`,`coord`,`timeOfLastChange`,`locationOfLastChange`,`address`,`contact_person`,`contact_phone`,`lat`,`lon`,`SWIPE_ID`,`wayPointPayment`,`prohibitionOfPartialIssuance`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskModel value) {
        // bindString does not accept null, so each nullable String is written as SQL NULL instead;
        // getString returns that NULL as null on the way back.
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
        // Int values are widened and bound with bindLong, and the read path turns them back into
        // int with getInt.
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
        // Bound as a long and read back with getLong, so the full 64-bit value is kept.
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
        // Doubles are stored as SQLite REAL values and read back with getDouble.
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
        final int _tmp;
        // Booleans have no SQLite type, so they are stored as 1 for true and 0 for false; the read
        // path treats any non-zero value as true.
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
        // Bound with bindDouble, matching the getDouble read in getAllTasks.
        stmt.bindDouble(33, value.getWasPaid());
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
        // Stored as a long so the whole value is kept; getAllTasks reads it back with getLong.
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
        stmt.bindDouble(49, value.getLat());
        stmt.bindDouble(50, value.getLon());
        // Stored as a long and read back with getLong.
        stmt.bindLong(51, value.getSWIPE_ID());
        stmt.bindDouble(52, value.getWayPointPayment());
        final int _tmp_3;
        // Same 1/0 encoding as the other boolean columns, bound into the last placeholder.
        _tmp_3 = value.getProhibitionOfPartialIssuance() ? 1 : 0;
        stmt.bindLong(53, _tmp_3);
      }
    };
    this.__preparedStmtOfClearTaskTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM tasks_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTaskByID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is bound to the id passed to deleteTaskByID.
        final String _query = "DELETE FROM tasks_table WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public void insertTask(final TaskModel item) {
    // Guards against being called while a suspending transaction is open on this thread. The write
    // runs on the calling thread, so callers must keep it off the main thread.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the write back.
    __db.beginTransaction();
    try {
      // One row per call; a task that clashes with a stored row replaces it because of the OR
      // REPLACE clause.
      __insertionAdapterOfTaskModel.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTasks(final List<? extends TaskModel> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written inside one transaction, so if any row fails none of the list is
      // kept. An empty list just commits a transaction with no changes.
      __insertionAdapterOfTaskModel.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearTaskTable() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts and released only after it ends, so the shared
    // statement goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTaskTable.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows that executeUpdateDelete returns is dropped, so callers cannot
      // tell an empty table from a full one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release must come after endTransaction; releasing earlier could let another caller reuse
      // the statement while this one still needs it.
      __preparedStmtOfClearTaskTable.release(_stmt);
    }
  }

  @Override
  public void deleteTaskByID(final String taskID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTaskByID.acquire();
    // A null id is bound as NULL. In SQL, `id=NULL` is never true, so the call deletes nothing
    // rather than throwing.
    if (taskID == null) {
      _stmt.bindNull(1);
    } else {
      // With taskID "42" this runs `DELETE FROM tasks_table WHERE id='42'`, removing at most the
      // rows whose id equals that string.
      _stmt.bindString(1, taskID);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Unbound and returned for reuse even if executeUpdateDelete threw, so the next call starts
      // from a clean statement.
      __preparedStmtOfDeleteTaskByID.release(_stmt);
    }
  }

  @Override
  public Maybe<List<TaskModel>> getAllTasks() {
    // Built with 0 bind arguments, since the query has no placeholders.
    final String _sql = "SELECT * FROM tasks_table";
    // Taken from Room's query pool when getAllTasks is called, not when the Maybe is subscribed.
    // The one statement then serves every subscription of the returned Maybe.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // fromCallable runs call() on each subscription, on whatever scheduler the subscriber picks.
    // Because the list is never null, the Maybe always emits a value: an empty table yields an
    // empty list, not an empty Maybe.
    return Maybe.fromCallable(new Callable<List<TaskModel>>() {
      @Override
      public List<TaskModel> call() throws Exception {
        // Runs the query without copying the cursor and without a cancellation signal, so the
        // cursor must be closed in the finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every index is found once by column name before the loop rather than per row.
          // getColumnIndexOrThrow throws if the table lacks any listed column, failing the whole
          // read.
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
          // Presized to the cursor's row count, so adding rows never grows the list.
          final List<TaskModel> _result = new ArrayList<TaskModel>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext both moves forward and ends the
          // loop after the last row.
          while(_cursor.moveToNext()) {
            final TaskModel _item;
            // Each row gets a fresh TaskModel filled through setters, so TaskModel needs a public
            // no-argument constructor and a setter for every column.
            _item = new TaskModel();
            final String _tmpId;
            // getString returns null for a NULL column, so fields written as NULL by the adapter
            // come back as null.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpExtraID;
            _tmpExtraID = _cursor.getString(_cursorIndexOfExtraID);
            _item.setExtraID(_tmpExtraID);
            final String _tmpDeliveryCode;
            _tmpDeliveryCode = _cursor.getString(_cursorIndexOfDeliveryCode);
            _item.setDeliveryCode(_tmpDeliveryCode);
            final int _tmpIntervalType;
            // Primitive columns have no null branch and are read straight into the int, long or
            // double setters.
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
            // Any non-zero value counts as true: a stored 1 gives true and a stored 0 gives false.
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
            // Read as a double to match the bindDouble write in the adapter.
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
            // Same non-zero-is-true rule as the other flags, applied to the last column.
            _tmpProhibitionOfPartialIssuance = _tmp_3 != 0;
            _item.setProhibitionOfPartialIssuance(_tmpProhibitionOfPartialIssuance);
            _result.add(_item);
          }
          // Returned only after every row is mapped. An exception in any conversion fails the
          // Maybe instead of emitting a partial list.
          return _result;
        } finally {
          // Closed on success and on failure alike, so a thrown exception never leaves the cursor
          // open.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query to Room only when this callable is garbage-collected, which is
        // why one statement can back repeated subscriptions.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<Integer> getTableSize() {
    // COUNT(*) yields exactly one row holding the number of rows in the table.
    final String _sql = "SELECT COUNT(*) FROM tasks_table";
    // As in getAllTasks, the query is taken from the pool at call time and shared by every
    // subscription of the returned Maybe.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // If there were no row, or the count were NULL, call() would return null and the Maybe
          // would complete without emitting. Otherwise it emits the count.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              // With three stored tasks this emits 3. An empty table emits 0 rather than
              // completing empty.
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even if reading the count throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Gives the pooled query back to Room when this callable is collected, the same way
        // getAllTasks does.
        _statement.release();
      }
    });
  }
}
