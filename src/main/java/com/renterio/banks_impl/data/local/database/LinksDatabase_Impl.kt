/*
 * Backs LinksDatabase with a SQLite open helper for schema version 4. Room calls createOpenHelper
 * first. Its delegate builds links_lite on a fresh database, runs the supplied migrations on an
 * older one, and then checks the resulting table against the expected column list. onOpen stores
 * the database and starts invalidation tracking for links_lite, which lets observers such as the
 * Flow from getAll re-run when the table changes. The DAO is created lazily and shared by every
 * getLinksDao call.
 */
package com.renterio.banks_impl.data.local.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

@Suppress("ClassName", "NAME_SHADOWING", "LocalVariableName")
internal class LinksDatabase_Impl : LinksDatabase() {
  /**
   * Built on first use and then reused, so one database instance hands out a single DAO.
   */
  private val _linksDao: Lazy<LinksDao> = lazy {
    LinksDaoImpl(this)
  }

  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The version here must equal the @Database version. On open, Room compares the identity hash
    // stored in room_master_table with the one passed below to detect a schema change.
    val _openCallback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(4) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // Column names, types, nullability and defaults here must match onValidateSchema exactly,
        // or validation will report a mismatch.
        db.execSQL("CREATE TABLE IF NOT EXISTS `links_lite` (`name` TEXT NOT NULL, `logo` TEXT NOT NULL, `balance` TEXT NOT NULL, `accountType` TEXT, `id` TEXT NOT NULL, `isExpired` INTEGER NOT NULL DEFAULT false, `expirationDays` TEXT NOT NULL DEFAULT '', `isCloseToExpire` INTEGER NOT NULL DEFAULT false, `isManuallyLinked` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'eae61c6d10983b7f5cb703d848d6f2f8')")
      }

      // Used when Room rebuilds the database instead of migrating it. Registered callbacks hear
      // about the destructive step only after the table is dropped.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `links_lite`")
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks.get(_i).onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks.get(_i).onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // The database is stored and tracking is set up before user callbacks run, so those
        // callbacks can already query it.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks.get(_i).onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Runs after migrations. It builds the expected TableInfo and reads the actual one from
      // SQLite. If they differ, it returns a failed result with an Expected/Found message, which
      // makes the open fail.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsLinksLite: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(9)
        _columnsLinksLite.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLinksLite.put("logo", TableInfo.Column("logo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLinksLite.put("balance", TableInfo.Column("balance", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLinksLite.put("accountType", TableInfo.Column("accountType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Primary key position 1 marks id as the only key column; 0 means a column is not part of
        // the key.
        _columnsLinksLite.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // Defaults are kept as SQL text, such as false and two single quotes, matching the DEFAULT
        // clauses in createAllTables.
        _columnsLinksLite.put("isExpired", TableInfo.Column("isExpired", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY))
        _columnsLinksLite.put("expirationDays", TableInfo.Column("expirationDays", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsLinksLite.put("isCloseToExpire", TableInfo.Column("isCloseToExpire", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY))
        _columnsLinksLite.put("isManuallyLinked", TableInfo.Column("isManuallyLinked", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLinksLite: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesLinksLite: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoLinksLite: TableInfo = TableInfo("links_lite", _columnsLinksLite, _foreignKeysLinksLite, _indicesLinksLite)
        val _existingLinksLite: TableInfo = TableInfo.read(db, "links_lite")
        if (!_infoLinksLite.equals(_existingLinksLite)) {
          return RoomOpenHelper.ValidationResult(false, """
              |links_lite(com.renterio.banks.domain.models.LinkedAccountLite).
              | Expected:
              |""".trimMargin() + _infoLinksLite + """
              |
              | Found:
              |""".trimMargin() + _existingLinksLite)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "eae61c6d10983b7f5cb703d848d6f2f8", "dfb3a6824824aecad33663053c07a7ca")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // Only links_lite is observed; there are no shadow tables or views.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "links_lite")
  }

  public override fun clearAllTables() {
    // Throws if called on the main thread.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `links_lite`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // The WAL checkpoint and VACUUM run after the transaction ends, so space from deleted rows
      // is reclaimed. VACUUM is skipped while an outer transaction is still open, since SQLite
      // rejects it inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(LinksDao::class.java, emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    // Listed in version order. Room chains them, so a version 1 file passes through all three
    // steps to reach version 4.
    _autoMigrations.add(Migration1To2())
    _autoMigrations.add(Migration2To3())
    _autoMigrations.add(Migration3To4())
    return _autoMigrations
  }

  public override fun getLinksDao(): LinksDao = _linksDao.value
}
