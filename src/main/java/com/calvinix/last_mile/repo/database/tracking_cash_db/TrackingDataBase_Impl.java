/*
 * Supplies the open-helper, change tracking, clearing and DAO creation for TrackingDataBase.
 * createOpenHelper wraps a RoomOpenHelper delegate that creates or drops the single cache table
 * together with Room's bookkeeping table. The delegate also checks the on-disk table against the
 * expected columns and forwards create, open and destructive-migration events to the registered
 * callbacks. createInvalidationTracker watches that one table. clearAllTables empties it, and
 * dao() creates the DAO lazily under a lock.
 */
package com.calvinix.last_mile.repo.database.tracking_cash_db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room.databaseBuilder loads this class by name for TrackingDataBase (location_base.db). The
 * cached GPS points are keyed by locationTime, the second the fix was taken.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TrackingDataBase_Impl extends TrackingDataBase {
  // volatile lets the unlocked null check in dao() see an instance that another thread fully
  // constructed.
  private volatile TrackingDao _dao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The two hash strings at the end of this call must equal the one written into
    // room_master_table below. On each open Room compares them, and a difference counts as a
    // schema change that needs a migration.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(11) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // PRIMARY KEY(locationTime) is what makes the DAO's INSERT OR REPLACE overwrite a point
        // that has the same locationTime. NOT NULL on every column matches the expected schema in
        // onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `location_cache_table` (`time` INTEGER NOT NULL, `locationTime` INTEGER NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `alt` REAL NOT NULL, `acc` REAL NOT NULL, `bear` REAL NOT NULL, `speed` REAL NOT NULL, PRIMARY KEY(`locationTime`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the identity hash that later opens compare with the one passed to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8c664ccaaa945b449de238ae29c526b0')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs only when Room falls back to a destructive migration. The cached points are lost,
        // and each callback hears of it after the drop.
        _db.execSQL("DROP TABLE IF EXISTS `location_cache_table`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Called once, when the database file is first created, after createAllTables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker starts, so the tracker works on this
        // open connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected schema: every column is NOT NULL, and locationTime alone sits at primary-key
        // position 1 while the others are 0. A difference in type, nullability or key position
        // fails validation.
        final HashMap<String, TableInfo.Column> _columnsLocationCacheTable = new HashMap<String, TableInfo.Column>(8);
        _columnsLocationCacheTable.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationCacheTable.put("locationTime", new TableInfo.Column("locationTime", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationCacheTable.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationCacheTable.put("lon", new TableInfo.Column("lon", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationCacheTable.put("alt", new TableInfo.Column("alt", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationCacheTable.put("acc", new TableInfo.Column("acc", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationCacheTable.put("bear", new TableInfo.Column("bear", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationCacheTable.put("speed", new TableInfo.Column("speed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocationCacheTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocationCacheTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocationCacheTable = new TableInfo("location_cache_table", _columnsLocationCacheTable, _foreignKeysLocationCacheTable, _indicesLocationCacheTable);
        final TableInfo _existingLocationCacheTable = TableInfo.read(_db, "location_cache_table");
        // Compares against what TableInfo.read finds on disk. A false result carries both
        // descriptions in its message, and Room refuses to open the database.
        if (! _infoLocationCacheTable.equals(_existingLocationCacheTable)) {
          return new RoomOpenHelper.ValidationResult(false, "location_cache_table(com.calvinix.last_mile.repo.models.db_models.LocationModel).\n"
                  + " Expected:\n" + _infoLocationCacheTable + "\n"
                  + " Found:\n" + _existingLocationCacheTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8c664ccaaa945b449de238ae29c526b0", "8c664ccaaa945b449de238ae29c526b0");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder's configuration, so the SQLite backend is chosen there,
    // not here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers registered for location_cache_table are told when a write through this database
    // changes it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "location_cache_table");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the delete, checkpoint and VACUUM below
    // block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `location_cache_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the deletions into the main file.
      // VACUUM then shrinks the file, but only when no outer transaction is still open, since
      // VACUUM cannot run inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public TrackingDao dao() {
    // Fast path: once the DAO exists, no lock is taken.
    if (_dao != null) {
      return _dao;
    } else {
      synchronized(this) {
        // Checked again under the lock, so two threads that both saw null still end up sharing one
        // DAO.
        if(_dao == null) {
          _dao = new TrackingDao_Impl(this);
        }
        return _dao;
      }
    }
  }
}
