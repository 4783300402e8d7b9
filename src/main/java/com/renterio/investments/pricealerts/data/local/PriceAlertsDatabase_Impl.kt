/*
 * Implements PriceAlertsDatabase for Room: it creates, validates and clears the single
 * price_alerts table and hands out one lazily built PriceAlertsDaoImpl. createOpenHelper wires a
 * RoomOpenHelper delegate whose callbacks run when SQLite creates, opens or migrates the file.
 * createInvalidationTracker tells Room which table to watch, so query flows emit again after
 * writes. The delegate's column list must match the CREATE TABLE statement and the identity hash
 * stored in room_master_table, or opening the database fails validation.
 */
package com.renterio.investments.pricealerts.data.local

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import java.util.Collections
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class PriceAlertsDatabase_Impl : PriceAlertsDatabase() {
  /**
   * Lazy, so the DAO is built once per database instance on first request and shared by every
   * caller of priceAlertsDao.
   */
  private val daoInstance: PriceAlertsDaoImpl by lazy {
    PriceAlertsDaoImpl(this)
  }

  public override fun clearAllTables() {
    // Fails fast when called on the main thread, because deleting rows and vacuuming block on disk
    // work.
    super.assertNotMainThread()
    val _db = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `price_alerts`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // The checkpoint and VACUUM run after the transaction ends because SQLite refuses VACUUM
      // inside a transaction; the inTransaction check skips VACUUM while an outer transaction is
      // still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
          _db.execSQL("VACUUM")
      }
    }
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = HashMap(0)
    val _viewTables: MutableMap<String, Set<String>> = HashMap(0)
    // Only price_alerts is tracked; there are no shadow or view tables to map.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "price_alerts")
  }

  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config,
        object : RoomOpenHelper.Delegate(1) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `price_alerts` (`id` TEXT NOT NULL, `orderNo` INTEGER NOT NULL, `symbol` TEXT NOT NULL, `latestPrice` TEXT NOT NULL, `assetType` TEXT NOT NULL, `alertPrice` TEXT NOT NULL, `relativePercentage` TEXT NOT NULL, `logo` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Room stores the schema's identity hash in row 42 of room_master_table and compares it on
        // later opens to detect a schema that no longer matches this code.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b95f9a335d0dfb1ac6d43d50999f30df')")
      }

      // Used for destructive migrations: the table is dropped and each registered callback is told
      // through onDestructiveMigration.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `price_alerts`")
        val _callbacks: List<Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: Callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // The open database is stored and the invalidation tracker is initialised before user
        // callbacks run, so those callbacks can already query the database and trigger change
        // notifications.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Expected layout: eight NOT NULL columns, with id as primary key position 1 and every
        // other column at 0, and no foreign keys or indices.
        val _columnsPriceAlerts: MutableMap<String, TableInfo.Column> = HashMap(8)
        _columnsPriceAlerts.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPriceAlerts.put("orderNo", TableInfo.Column("orderNo", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPriceAlerts.put("symbol", TableInfo.Column("symbol", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPriceAlerts.put("latestPrice", TableInfo.Column("latestPrice", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPriceAlerts.put("assetType", TableInfo.Column("assetType", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPriceAlerts.put("alertPrice", TableInfo.Column("alertPrice", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPriceAlerts.put("relativePercentage", TableInfo.Column("relativePercentage", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPriceAlerts.put("logo", TableInfo.Column("logo", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPriceAlerts: MutableSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesPriceAlerts: MutableSet<TableInfo.Index> = HashSet(0)
        val _infoPriceAlerts: TableInfo = TableInfo("price_alerts", _columnsPriceAlerts,
            _foreignKeysPriceAlerts, _indicesPriceAlerts)
        // TableInfo.read reads the table as it exists on disk; any difference in a column's name,
        // type, nullability or key position fails validation, and the message shows both layouts.
        val _existingPriceAlerts: TableInfo = TableInfo.read(db, "price_alerts")
        if (!_infoPriceAlerts.equals(_existingPriceAlerts)) {
          return RoomOpenHelper.ValidationResult(false,
              "price_alerts(com.renterio.investments.pricealerts.domain.model.PriceAlert).\n Expected:\n" +
              _infoPriceAlerts + "\n Found:\n" + _existingPriceAlerts)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "b95f9a335d0dfb1ac6d43d50999f30df", "7348b56042e71dc03d5d6426b0b481f0")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
        .callback(_openCallback).build()
    return config.sqliteOpenHelperFactory.create(_sqliteConfig)
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    // There are no automatic migrations at version 1.
    return ArrayList()
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  @SuppressWarnings(value = ["unchecked"])
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap()
    // The DAO needs no type converters, so it maps to an empty list.
    _typeConvertersMap.put(PriceAlertsDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  public override fun priceAlertsDao(): PriceAlertsDao = daoInstance
}
