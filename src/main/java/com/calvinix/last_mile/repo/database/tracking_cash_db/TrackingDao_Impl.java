/*
 * Implements TrackingDao on top of Room's RoomDatabase. The constructor compiles one insert
 * adapter and two shared delete statements, all bound to the same database. addLocation,
 * deleteTrackPoints and deleteAllPoints each run their single statement inside a transaction that
 * commits only if the statement returns. getItemsCount reads a cursor directly. getAll and
 * getBundle acquire their query object when they are called but read rows only when the returned
 * Maybe is subscribed, mapping each row to a LocationModel column by column.
 */
package com.calvinix.last_mile.repo.database.tracking_cash_db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calvinix.last_mile.repo.models.db_models.LocationModel;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * DAO implementation over location_cache_table. Writes and the count are blocking and run in the
 * caller's thread; the lists are Maybe sources that query when subscribed. A point with the
 * locationTime of a stored one replaces it.
 */
@SuppressWarnings("unchecked")
public final class TrackingDao_Impl extends TrackingDao {
  /**
   * Every statement below is compiled against this database, and its beginTransaction,
   * setTransactionSuccessful and endTransaction calls wrap each write.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the INSERT OR REPLACE text once and binds a LocationModel's eight fields into it on
   * each insert.
   */
  private final EntityInsertionAdapter<LocationModel> __insertionAdapterOfLocationModel;

  /**
   * A SharedSQLiteStatement hands out one compiled statement for reuse; every acquire must be
   * matched by a release, or later callers get a freshly compiled copy instead.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTrackPoints;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPoints;

  public TrackingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocationModel = new EntityInsertionAdapter<LocationModel>(__db) {
      @Override
      public String createQuery() {
        // The column order here must match the bind indexes 1 to 8 below. locationTime is the
        // table's primary key, so inserting two points with locationTime 1000 leaves one row
        // holding the second point's values.
        return "INSERT OR REPLACE INTO `location_cache_table` (`time`,`locationTime`,`lat`,`lon`,`alt`,`acc`,`bear`,`speed`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationModel value) {
        // Bind indexes are 1-based, and the getters are read in this exact order. Moving a column
        // in the query text without moving its bind puts values into the wrong columns with no
        // error.
        stmt.bindLong(1, value.getTime());
        stmt.bindLong(2, value.getLocationTime());
        stmt.bindDouble(3, value.getLat());
        stmt.bindDouble(4, value.getLon());
        stmt.bindDouble(5, value.getAlt());
        stmt.bindDouble(6, value.getAcc());
        stmt.bindDouble(7, value.getBear());
        stmt.bindDouble(8, value.getSpeed());
      }
    };
    this.__preparedStmtOfDeleteTrackPoints = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // locationTime is the primary key, so this removes at most one row. A value that is not
        // stored changes nothing and raises nothing.
        final String _query = "DELETE FROM location_cache_table WHERE locationTime=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllPoints = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties the table but keeps it, so later inserts need no schema work.
        final String _query = "DELETE FROM location_cache_table";
        return _query;
      }
    };
  }

  @Override
  public void addLocation(final LocationModel location) {
    // Room throws here if the calling thread is inside a suspending transaction, where this
    // blocking call does not belong.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocationModel.insert(location);
      // Marks the transaction for commit. If insert throws first, this line is skipped and
      // endTransaction in the finally block rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTrackPoints(final long locationTime) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement, or compiles a fresh one if another caller holds it at
    // the moment.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTrackPoints.acquire();
    int _argIndex = 1;
    // The single placeholder is index 1, and the value is bound before the transaction opens.
    _stmt.bindLong(_argIndex, locationTime);
    __db.beginTransaction();
    try {
      // The changed-row count is discarded, so a caller cannot tell whether a point was actually
      // deleted.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction and inside finally, so the statement goes back for reuse
      // even when the delete throws.
      __preparedStmtOfDeleteTrackPoints.release(_stmt);
    }
  }

  @Override
  public void deleteAllPoints() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPoints.acquire();
    __db.beginTransaction();
    try {
      // On an empty table this changes zero rows and still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPoints.release(_stmt);
    }
  }

  /**
   * Runs the count at once, in the caller's thread.
   */
  @Override
  public long getItemsCount() {
    final String _sql = "SELECT COUNT(*) FROM location_cache_table";
    // Takes a query object from Room's pool with zero bind arguments. It must be released, which
    // the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // COUNT(*) yields one row even on an empty table, holding 0. The else branch only covers a
      // cursor with no row at all.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the query object returns to the pool, since the cursor was
      // produced from it.
      _statement.release();
    }
  }

  /**
   * Every cached point, oldest first.
   */
  @Override
  public Maybe<List<LocationModel>> getAll() {
    final String _sql = "SELECT * FROM location_cache_table ORDER BY locationTime";
    // Acquired when getAll is called, not when the Maybe is subscribed. Every subscription of the
    // same Maybe reuses this one query object.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // An empty table gives an empty, non-null list, which Maybe.fromCallable delivers as a success
    // rather than as an empty completion. A thrown exception reaches the subscriber as an error.
    return Maybe.fromCallable(new Callable<List<LocationModel>>() {
      @Override
      public List<LocationModel> call() throws Exception {
        // Runs on whatever thread subscribes, so the caller's scheduler decides whether this
        // blocks the main thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved by name once, before the loop. A column missing from the table
          // makes this throw, which ends the Maybe with an error.
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfLocationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "locationTime");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "alt");
          final int _cursorIndexOfAcc = CursorUtil.getColumnIndexOrThrow(_cursor, "acc");
          final int _cursorIndexOfBear = CursorUtil.getColumnIndexOrThrow(_cursor, "bear");
          final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
          // The capacity is sized from the row count, so the list never grows while rows are
          // copied.
          final List<LocationModel> _result = new ArrayList<LocationModel>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once, in
          // ascending locationTime order.
          while(_cursor.moveToNext()) {
            final LocationModel _item;
            _item = new LocationModel();
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            _item.setTime(_tmpTime);
            final long _tmpLocationTime;
            _tmpLocationTime = _cursor.getLong(_cursorIndexOfLocationTime);
            _item.setLocationTime(_tmpLocationTime);
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            _item.setLat(_tmpLat);
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            _item.setLon(_tmpLon);
            final double _tmpAlt;
            _tmpAlt = _cursor.getDouble(_cursorIndexOfAlt);
            _item.setAlt(_tmpAlt);
            final double _tmpAcc;
            _tmpAcc = _cursor.getDouble(_cursorIndexOfAcc);
            _item.setAcc(_tmpAcc);
            final double _tmpBear;
            _tmpBear = _cursor.getDouble(_cursorIndexOfBear);
            _item.setBear(_tmpBear);
            final double _tmpSpeed;
            _tmpSpeed = _cursor.getDouble(_cursorIndexOfSpeed);
            _item.setSpeed(_tmpSpeed);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object returns to Room's pool only when this callable is garbage-collected,
        // which lets repeated subscriptions keep using it until then.
        _statement.release();
      }
    });
  }

  /**
   * The 100 oldest points, one Wialon pack.
   */
  @Override
  public Maybe<List<LocationModel>> getBundle() {
    // With 250 cached points, the first subscription returns the 100 with the lowest locationTime.
    // Once those are deleted, the next returns the following 100, then the last 50, then an empty
    // list.
    final String _sql = "SELECT * FROM location_cache_table ORDER BY locationTime LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<LocationModel>>() {
      @Override
      public List<LocationModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfLocationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "locationTime");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "alt");
          final int _cursorIndexOfAcc = CursorUtil.getColumnIndexOrThrow(_cursor, "acc");
          final int _cursorIndexOfBear = CursorUtil.getColumnIndexOrThrow(_cursor, "bear");
          final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
          // The LIMIT keeps this capacity at 100 or below.
          final List<LocationModel> _result = new ArrayList<LocationModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocationModel _item;
            _item = new LocationModel();
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            _item.setTime(_tmpTime);
            final long _tmpLocationTime;
            _tmpLocationTime = _cursor.getLong(_cursorIndexOfLocationTime);
            _item.setLocationTime(_tmpLocationTime);
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            _item.setLat(_tmpLat);
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            _item.setLon(_tmpLon);
            final double _tmpAlt;
            _tmpAlt = _cursor.getDouble(_cursorIndexOfAlt);
            _item.setAlt(_tmpAlt);
            final double _tmpAcc;
            _tmpAcc = _cursor.getDouble(_cursorIndexOfAcc);
            _item.setAcc(_tmpAcc);
            final double _tmpBear;
            _tmpBear = _cursor.getDouble(_cursorIndexOfBear);
            _item.setBear(_tmpBear);
            final double _tmpSpeed;
            _tmpSpeed = _cursor.getDouble(_cursorIndexOfSpeed);
            _item.setSpeed(_tmpSpeed);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same deferred release as in getAll: the statement stays out of the pool until this
        // callable is collected.
        _statement.release();
      }
    });
  }
}
