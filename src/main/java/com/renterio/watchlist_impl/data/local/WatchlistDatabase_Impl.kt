/*
 * Supplies the concrete Room database for watchlists: it builds the SQLite open helper whose
 * callback creates, drops, validates and opens three tables (watchlists, assets and a join table
 * linking them), and registers those tables with the invalidation tracker. On open, the connection
 * is stored, foreign keys are switched on and the tracker is initialised before registered
 * callbacks run, so cascades and change notifications work from the first query. clearAllTables
 * empties all three tables in one transaction and then compacts the file. The DAO is built once,
 * lazily, on first request.
 */
package com.renterio.watchlist_impl.data.local

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import com.renterio.watchlist_impl.data.local.dao.WatchlistDao
import com.renterio.watchlist_impl.data.local.dao.WatchlistDaoImpl
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.Collections

public class WatchlistDatabase_Impl : WatchlistDatabase() {
  /**
   * Holds one DAO instance per database, created on the first watchlistDao() call and bound to
   * this database.
   */
  private val _watchlistDao: Lazy<WatchlistDao> = lazy {
    WatchlistDaoImpl(this)
  }

  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Passes 3 as the schema version. RoomOpenHelper compares the first hash string after the
    // delegate with the value stored in room_master_table to decide whether the schema on disk
    // matches this code.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(3) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `watchlist_table` (`watchlistId` TEXT NOT NULL, `name` TEXT NOT NULL, `emojiIcon` TEXT NOT NULL, `iconBackgroundColour` TEXT NOT NULL, `contentCount` INTEGER NOT NULL, PRIMARY KEY(`watchlistId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `watchlist_asset_table` (`symbol` TEXT NOT NULL, `name` TEXT NOT NULL, `logoUrl` TEXT NOT NULL, `tier` TEXT NOT NULL, `priceAmount` REAL NOT NULL, `priceCurrency` TEXT NOT NULL, `priceChangePercentage` REAL NOT NULL, PRIMARY KEY(`symbol`))")
        // Each row links one watchlist to one asset. The composite key stops the same asset being
        // linked twice to one list. ON DELETE CASCADE removes links when either side is deleted,
        // which only takes effect because onOpen enables foreign keys.
        db.execSQL("CREATE TABLE IF NOT EXISTS `watchlists_assets_relation_table` (`watchlistId` TEXT NOT NULL, `symbol` TEXT NOT NULL, PRIMARY KEY(`watchlistId`, `symbol`), FOREIGN KEY(`watchlistId`) REFERENCES `watchlist_table`(`watchlistId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`symbol`) REFERENCES `watchlist_asset_table`(`symbol`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Stores the identity hash under the fixed row id that Room reads back; INSERT OR REPLACE
        // keeps a single row even if this runs again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e4671661fd2d7c4224e186185572339b')")
      }

      // Used when the schema is rebuilt destructively; after the drops, each registered callback
      // is told through onDestructiveMigration.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `watchlist_table`")
        db.execSQL("DROP TABLE IF EXISTS `watchlist_asset_table`")
        db.execSQL("DROP TABLE IF EXISTS `watchlists_assets_relation_table`")
        // mCallbacks is null when no callbacks were registered, so the loop is skipped rather than
        // failing.
        val _callbacks: List<RoomDatabase.Callback>? = this@WatchlistDatabase_Impl.mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      // Runs after createAllTables on a fresh database and only forwards the event to registered
      // callbacks.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = this@WatchlistDatabase_Impl.mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        this@WatchlistDatabase_Impl.mDatabase = db
        db.execSQL("PRAGMA foreign_keys = ON")
        this@WatchlistDatabase_Impl.internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = this@WatchlistDatabase_Impl.mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase): Unit {
        // Removes full-text-search sync triggers before any migration runs; none of the three
        // tables created above is a full-text table.
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase): Unit {
      }

      // Builds the expected shape of each table and compares it with what TableInfo.read finds on
      // disk. It stops at the first mismatch and returns a message giving both shapes; the result
      // is valid only when all three tables match.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsWatchlistTable: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        // Column arguments are name, SQL type, not-null, position in the primary key (0 when not
        // part of it), default value and origin; here watchlistId is key position 1.
        _columnsWatchlistTable.put("watchlistId", TableInfo.Column("watchlistId", "TEXT", true, 1, null, 1))
        _columnsWatchlistTable.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsWatchlistTable.put("emojiIcon", TableInfo.Column("emojiIcon", "TEXT", true, 0, null, 1))
        _columnsWatchlistTable.put("iconBackgroundColour", TableInfo.Column("iconBackgroundColour", "TEXT", true, 0, null, 1))
        _columnsWatchlistTable.put("contentCount", TableInfo.Column("contentCount", "INTEGER", true, 0, null, 1))
        val _foreignKeysWatchlistTable: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesWatchlistTable: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoWatchlistTable: TableInfo = TableInfo("watchlist_table", _columnsWatchlistTable, _foreignKeysWatchlistTable, _indicesWatchlistTable)
        val _existingWatchlistTable: TableInfo = TableInfo.read(db, "watchlist_table")
        if (!_infoWatchlistTable.equals(_existingWatchlistTable)) {
          return RoomOpenHelper.ValidationResult(false, "watchlist_table(com.renterio.watchlist_impl.data.local.entities.WatchlistEntity).\n"
                  + " Expected:\n" + _infoWatchlistTable + "\n"
                  + " Found:\n" + _existingWatchlistTable)
        }
        val _columnsWatchlistAssetTable: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
        _columnsWatchlistAssetTable.put("symbol", TableInfo.Column("symbol", "TEXT", true, 1, null, 1))
        _columnsWatchlistAssetTable.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsWatchlistAssetTable.put("logoUrl", TableInfo.Column("logoUrl", "TEXT", true, 0, null, 1))
        _columnsWatchlistAssetTable.put("tier", TableInfo.Column("tier", "TEXT", true, 0, null, 1))
        _columnsWatchlistAssetTable.put("priceAmount", TableInfo.Column("priceAmount", "REAL", true, 0, null, 1))
        _columnsWatchlistAssetTable.put("priceCurrency", TableInfo.Column("priceCurrency", "TEXT", true, 0, null, 1))
        _columnsWatchlistAssetTable.put("priceChangePercentage", TableInfo.Column("priceChangePercentage", "REAL", true, 0, null, 1))
        val _foreignKeysWatchlistAssetTable: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesWatchlistAssetTable: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoWatchlistAssetTable: TableInfo = TableInfo("watchlist_asset_table",
                _columnsWatchlistAssetTable, _foreignKeysWatchlistAssetTable,
                _indicesWatchlistAssetTable)
        val _existingWatchlistAssetTable: TableInfo = TableInfo.read(db, "watchlist_asset_table")
        if (!_infoWatchlistAssetTable.equals(_existingWatchlistAssetTable)) {
          return RoomOpenHelper.ValidationResult(false, "watchlist_asset_table(com.renterio.watchlist_impl.data.local.entities.WatchlistAssetEntity).\n"
                  + " Expected:\n" + _infoWatchlistAssetTable + "\n"
                  + " Found:\n" + _existingWatchlistAssetTable)
        }
        val _columnsWatchlistsAssetsRelationTable: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsWatchlistsAssetsRelationTable.put("watchlistId", TableInfo.Column("watchlistId", "TEXT", true, 1, null, 1))
        // Position 2 makes symbol the second half of the composite key, after watchlistId at
        // position 1, matching PRIMARY KEY(watchlistId, symbol) in createAllTables.
        _columnsWatchlistsAssetsRelationTable.put("symbol", TableInfo.Column("symbol", "TEXT", true, 2, null, 1))
        val _foreignKeysWatchlistsAssetsRelationTable: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(2)
        // ForeignKey arguments are the referenced table, the ON DELETE action, the ON UPDATE
        // action, local columns and referenced columns, mirroring the CASCADE and NO ACTION
        // clauses in the CREATE statement.
        _foreignKeysWatchlistsAssetsRelationTable.add(TableInfo.ForeignKey("watchlist_table", "CASCADE",
                "NO ACTION", listOf("watchlistId"), listOf("watchlistId")))
        _foreignKeysWatchlistsAssetsRelationTable.add(TableInfo.ForeignKey("watchlist_asset_table", "CASCADE",
                "NO ACTION", listOf("symbol"), listOf("symbol")))
        val _indicesWatchlistsAssetsRelationTable: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoWatchlistsAssetsRelationTable: TableInfo =
                TableInfo("watchlists_assets_relation_table", _columnsWatchlistsAssetsRelationTable,
                _foreignKeysWatchlistsAssetsRelationTable, _indicesWatchlistsAssetsRelationTable)
        val _existingWatchlistsAssetsRelationTable: TableInfo = TableInfo.read(db,
                "watchlists_assets_relation_table")
        if (!_infoWatchlistsAssetsRelationTable.equals(_existingWatchlistsAssetsRelationTable)) {
          return RoomOpenHelper.ValidationResult(false, "watchlists_assets_relation_table(com.renterio.watchlist_impl.data.local.entities.WatchlistsAndAssetsRelation).\n"
                  + " Expected:\n" + _infoWatchlistsAssetsRelationTable + "\n"
                  + " Found:\n" + _existingWatchlistsAssetsRelationTable)
        }
        // All three tables matched, so the result carries no error message.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "e4671661fd2d7c4224e186185572339b", "75b9f1abd59467d0415e21d8e382c0f8")
    // The file name comes from the Room configuration, and the callback above drives creation,
    // migration and validation; the factory from the same configuration builds the concrete
    // helper.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    // No shadow tables or views exist, so both maps are empty. Writes to the three tables named
    // below trigger observer notifications.
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "watchlist_table", "watchlist_asset_table",
            "watchlists_assets_relation_table")
  }

  public override fun clearAllTables() {
    // Rejects a call from the main thread unless Room is configured to allow main-thread queries,
    // since the deletes and VACUUM block.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      // Foreign-key checks are deferred until commit, so the order of the three deletes cannot
      // trip a constraint partway through.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
      _db.execSQL("DELETE FROM `watchlist_table`")
      _db.execSQL("DELETE FROM `watchlist_asset_table`")
      _db.execSQL("DELETE FROM `watchlists_assets_relation_table`")
      super.setTransactionSuccessful()
    } finally {
      // Runs even if a delete throws, so the transaction is always closed. The full checkpoint
      // then writes the write-ahead log back into the main file.
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open, for example when this call is nested in one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    // The DAO is mapped to an empty list: it needs no type converters.
    _typeConvertersMap.put(WatchlistDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs or auto-migrations are declared, so this method and getAutoMigrations
   * both return empty collections.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Returns the lazily built DAO; every call gives the same instance.
   */
  public override fun watchlistDao(): WatchlistDao = _watchlistDao.value
}
