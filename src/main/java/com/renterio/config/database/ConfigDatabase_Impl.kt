/*
 * Builds the concrete database by wiring a RoomOpenHelper whose delegate creates, drops, opens and
 * validates the single plum_config table at schema version 6, then handing that callback to the
 * configured SQLite helper factory. Room calls createAllTables on first creation, runs the listed
 * migrations when upgrading, and then calls onValidateSchema to compare the live table with the
 * expected columns. onOpen stores the connection and starts invalidation tracking before the
 * registered callbacks run. The DAO is created lazily on the first call to getConfigDao.
 */
package com.renterio.config.database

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
import app.database.migrations.ConfigDao
import app.database.migrations.ConfigDaoImpl
import app.database.migrations.VulnerableColumnMigration
import java.util.Collections

@Suppress(names = arrayOf("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"))
public class ConfigDatabase_Impl : ConfigDatabase() {
  /**
   * The DAO is built on first access and then reused, and lazy's default synchronized mode gives
   * concurrent first callers the same instance.
   */
  private val _configDao: Lazy<ConfigDao> = lazy {
    ConfigDaoImpl(this)
  }

  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(6) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // The columns, types, nullability and default here must agree with onValidateSchema, or
        // validation fails on open.
        db.execSQL("CREATE TABLE IF NOT EXISTS `plum_config` (`id` TEXT NOT NULL, `locale` TEXT NOT NULL, `currency` TEXT NOT NULL, `countryCode` TEXT NOT NULL, `timezone` TEXT NOT NULL, `featureFlags` TEXT NOT NULL, `meta` TEXT, `vulnerable` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Writes the identity hash that matches the first hash passed to RoomOpenHelper below, so
        // later opens can compare the stored value against it.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a3fc2df349cbe9cade46b1f39868da4a')")
      }

      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `plum_config`")
        // mCallbacks is null when no callbacks were registered, hence the check before the loop.
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // The connection is stored first so that invalidation tracking and the user callbacks see
        // an open database.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Runs once before the migration steps start.
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // The capacity of 8 matches the eight columns added below.
        val _columnsPlumConfig: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(8)
        // Column arguments are name, type, not-null, primary-key position (1 only for id, 0
        // elsewhere), default value and origin.
        _columnsPlumConfig.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlumConfig.put("locale", TableInfo.Column("locale", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlumConfig.put("currency", TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlumConfig.put("countryCode", TableInfo.Column("countryCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlumConfig.put("timezone", TableInfo.Column("timezone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlumConfig.put("featureFlags", TableInfo.Column("featureFlags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlumConfig.put("meta", TableInfo.Column("meta", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The default "false" must match, as text, the DEFAULT clause that SQLite reports for the
        // created table.
        _columnsPlumConfig.put("vulnerable", TableInfo.Column("vulnerable", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPlumConfig: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPlumConfig: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPlumConfig: TableInfo = TableInfo("plum_config", _columnsPlumConfig, _foreignKeysPlumConfig, _indicesPlumConfig)
        // Reads the table as it actually exists in the opened database.
        val _existingPlumConfig: TableInfo = TableInfo.read(db, "plum_config")
        // Any difference in columns, foreign keys or indices fails validation with a message
        // showing both definitions.
        if (!_infoPlumConfig.equals(_existingPlumConfig)) {
          return RoomOpenHelper.ValidationResult(false,
              "plum_config(com.renterio.config.models.Config).\n Expected:\n" + _infoPlumConfig +
              "\n Found:\n" + _existingPlumConfig)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "a3fc2df349cbe9cade46b1f39868da4a", "a78b552d5b101ee06ab30729132cc34b")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build()
    // The configured factory builds the helper for the database file named config.name.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig)
  }

  /**
   * Only plum_config is tracked, with no shadow tables or views.
   */
  public override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this,
      emptyMap(), emptyMap(), "plum_config")

  public override fun clearAllTables() {
    // Fails when called on the main thread unless the configuration allows main-thread queries.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      // Deletes rows only, so the table and its schema remain.
      _db.execSQL("DELETE FROM `plum_config`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // The checkpoint and VACUUM run after the transaction ends, and VACUUM is skipped while an
      // outer transaction is still open because SQLite rejects it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * No auto-migration specs are required, so the set stays empty.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val __autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return __autoMigrationSpecsSet
  }

  /**
   * Migrations are returned in a fixed order, with VulnerableColumnMigration before Migration5To6.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val __migrations: MutableList<Migration> = mutableListOf()
    __migrations.add(VulnerableColumnMigration())
    __migrations.add(Migration5To6())
    return __migrations
  }

  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    // Registers ConfigDao with an empty list of type converters.
    _typeConvertersMap.put(ConfigDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  public override fun getConfigDao(): ConfigDao = _configDao.value
}
