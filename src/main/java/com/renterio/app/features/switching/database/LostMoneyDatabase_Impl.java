/*
 * Builds the Room database that holds the single lost-money screen table at schema version 1. The
 * open helper's delegate creates the table plus Room's master table, checks an existing table
 * column by column against the expected layout, and forwards create, open and
 * destructive-migration events to any registered callbacks. The invalidation tracker watches that
 * one table so observers learn of changes. The DAO is created lazily once and shared.
 */
package com.renterio.app.features.switching.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LostMoneyDatabase_Impl extends LostMoneyDatabase {
  // Volatile so the lazy DAO creation can check it without a lock and still see a fully built
  // instance.
  private volatile LostMoneyDao _lostMoneyDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to the delegate is the schema version compared against the stored database
    // version.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // All four columns are NOT NULL text, and list alone forms the primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `lostmoneyscreen` (`list` TEXT NOT NULL, `potentialSavingsAmountPeriod` TEXT NOT NULL, `potentialSavingsAmountDescription` TEXT NOT NULL, `potentialSavingsAmount` TEXT NOT NULL, PRIMARY KEY(`list`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the identity hash that RoomOpenHelper compares on open; it must equal the first
        // hash passed to the RoomOpenHelper constructor below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '76e4190c755aa07b523c094576df2c3e')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // After the table is dropped, each registered callback is told about the destructive
        // migration.
        _db.execSQL("DROP TABLE IF EXISTS `lostmoneyscreen`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The opened database is stored and the invalidation tracker set up before user callbacks
        // run, so those callbacks already see a ready database.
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
        // Removes full-text-search sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column gives name, type, not-null flag, primary-key position (1 for list, 0 for
        // columns outside the key) and no default value.
        final HashMap<String, TableInfo.Column> _columnsLostmoneyscreen = new HashMap<String, TableInfo.Column>(4);
        _columnsLostmoneyscreen.put("list", new TableInfo.Column("list", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLostmoneyscreen.put("potentialSavingsAmountPeriod", new TableInfo.Column("potentialSavingsAmountPeriod", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLostmoneyscreen.put("potentialSavingsAmountDescription", new TableInfo.Column("potentialSavingsAmountDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLostmoneyscreen.put("potentialSavingsAmount", new TableInfo.Column("potentialSavingsAmount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLostmoneyscreen = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLostmoneyscreen = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLostmoneyscreen = new TableInfo("lostmoneyscreen", _columnsLostmoneyscreen, _foreignKeysLostmoneyscreen, _indicesLostmoneyscreen);
        final TableInfo _existingLostmoneyscreen = TableInfo.read(_db, "lostmoneyscreen");
        // Any difference from the table read from disk, in columns, foreign keys or indexes, fails
        // validation with both layouts in the message.
        if (! _infoLostmoneyscreen.equals(_existingLostmoneyscreen)) {
          return new RoomOpenHelper.ValidationResult(false, "lostmoneyscreen(com.renterio.app.features.switching.models.lostmoney.LostMoneyScreen).\n"
                  + " Expected:\n" + _infoLostmoneyscreen + "\n"
                  + " Found:\n" + _existingLostmoneyscreen);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "76e4190c755aa07b523c094576df2c3e", "1589a06414d436c21e3eb1fab7138d6a");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper comes from the factory in the configuration, opened under the configured name
    // with the callback above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views exist, so only the lostmoneyscreen table is tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "lostmoneyscreen");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because deleting and vacuuming block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `lostmoneyscreen`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint after the delete pushes the changes into the main file before VACUUM
      // shrinks it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while one is still open on this
      // connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public LostMoneyDao lostMoneyDao() {
    // Double-checked locking: the lock-free read serves the common case, and the second check
    // inside the lock stops two threads from each creating a DAO.
    if (_lostMoneyDao != null) {
      return _lostMoneyDao;
    } else {
      synchronized(this) {
        if(_lostMoneyDao == null) {
          _lostMoneyDao = new LostMoneyDao_Impl(this);
        }
        return _lostMoneyDao;
      }
    }
  }
}
