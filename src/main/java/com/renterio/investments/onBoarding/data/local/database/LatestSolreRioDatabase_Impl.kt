/*
 * Implements the Room database for one table, latest_stock_invest, at schema version 3.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops, validates and opens the
 * schema, then builds the SQLite helper from the given configuration; Room calls these hooks as
 * the file is created, migrated or opened. The invalidation tracker watches the same table so
 * observers learn of writes, and the single DAO is built lazily on first request. clearAllTables
 * empties the table in a transaction, then checkpoints and compacts the file.
 */
package com.renterio.investments.onBoarding.data.local.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import solrerio.LatestSolreRioDao
import solrerio.LatestSolreRioDaoImpl

internal class LatestSolreRioDatabase_Impl : LatestSolreRioDatabase() {
  /**
   * Built on the first getLatestSolreRioDao call and reused afterwards; it is handed this database
   * to run its queries on.
   */
  private val _latestSolreRioDao: Lazy<LatestSolreRioDao> = lazy {
    LatestSolreRioDaoImpl(this)
  }

  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Version 3 is compared by Room with the version stored in the file to choose between create,
    // migrate or plain open; the two hash strings after the delegate are the identity hashes
    // checked against room_master_table.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(3) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `latest_stock_invest` (`id` INTEGER NOT NULL, `symbol` TEXT NOT NULL, `name` TEXT NOT NULL, `tier` TEXT NOT NULL, `requiredFeatureFlag` TEXT, PRIMARY KEY(`id`))"
        )
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The hash written here must equal the first hash passed to RoomOpenHelper, or later opens
        // fail Room's integrity check.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '63a3b201ac480ad0a7c96692fd4c8df7')")
      }

      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `latest_stock_invest`")
        // mCallbacks is null when no callbacks were registered, so each loop in this delegate is
        // guarded.
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // The open database is stored before callbacks run, so listeners and DAO calls made from
        // onOpen can reach it.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Room's FTS sync triggers are removed before any migration steps run.
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Each Column gives name, SQL type, NOT NULL flag and primary-key position; id is position
        // 1, the sole key, and requiredFeatureFlag is the only nullable column.
        val _columnsLatestSolreRio: MutableMap<String, TableInfo.Column> = HashMap(5)
        _columnsLatestSolreRio.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLatestSolreRio.put("symbol", TableInfo.Column("symbol", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLatestSolreRio.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLatestSolreRio.put("tier", TableInfo.Column("tier", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLatestSolreRio.put("requiredFeatureFlag", TableInfo.Column("requiredFeatureFlag",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLatestSolreRio: MutableSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesLatestSolreRio: MutableSet<TableInfo.Index> = HashSet(0)
        val _infoLatestSolreRio: TableInfo = TableInfo("latest_stock_invest",
            _columnsLatestSolreRio, _foreignKeysLatestSolreRio, _indicesLatestSolreRio)
        val _existingLatestSolreRio: TableInfo = TableInfo.read(db, "latest_stock_invest")
        // TableInfo equality compares columns, foreign keys and indices; for example a stored
        // requiredFeatureFlag declared NOT NULL would differ, failing validation with both
        // descriptions in the message.
        if (!_infoLatestSolreRio.equals(_existingLatestSolreRio)) {
          return RoomOpenHelper.ValidationResult(false, """
              |latest_stock_invest(com.renterio.investments.onBoarding.domain.model.step.LatestSolreRio).
              | Expected:
              |""".trimMargin() + _infoLatestSolreRio + """
              |
              | Found:
              |""".trimMargin() + _existingLatestSolreRio)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "63a3b201ac480ad0a7c96692fd4c8df7", "c0cf6bfa7f3d852e893caeb61def102a")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
        .callback(_openCallback).build()
    // The factory carried by the configuration decides the concrete SQLite implementation.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = HashMap(0)
    val _viewTables: MutableMap<String, Set<String>> = HashMap(0)
    // No FTS shadow tables or views are mapped, so only latest_stock_invest is tracked.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "latest_stock_invest")
  }

  public override fun clearAllTables() {
    // Room's check rejects the main thread, since the delete and VACUUM block.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // The delete runs in a Room transaction so the invalidation tracker sees the change;
      // endTransaction in finally closes it even if DELETE throws.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `latest_stock_invest`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // Checkpoint the WAL; vacuum only when no transaction is still open
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap()
    // The DAO declares no type converters.
    _typeConvertersMap.put(LatestSolreRioDao::class.java, emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    // No auto-migrations exist, so no spec classes are required.
    val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  public override
      fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    // Empty, so Room adds no automatic migrations for this database.
    val _autoMigrations: MutableList<Migration> = ArrayList()
    return _autoMigrations
  }

  /**
   * Returns the same lazily created DAO instance on every call.
   */
  public override fun getLatestSolreRioDao(): LatestSolreRioDao = _latestSolreRioDao.value
}
