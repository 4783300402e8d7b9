/*
 * Concrete Room database for the single `regulars` table. It builds the SQLite open helper, checks
 * the on-disk schema against the expected columns, and hands out one lazily created DAO. Room
 * calls the delegate hooks: createAllTables for a fresh file, the migrate and validate hooks when
 * the schema must be checked or changed, and onOpen once the connection is ready. The identity
 * hash written in createAllTables and the one passed to RoomOpenHelper are the same string, so
 * both must change together with the schema. clearAllTables works through the open helper created
 * here and must run off the main thread.
 */
package com.renterio.regulars_impl.data.local.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import regulars.data.RegularExpenseDao
import regulars.data.RegularExpenseDaoImpl
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

@Suppress(
    "UNCHECKED_CAST",
    "RedundantVisibilityModifier",
    "LocalVariableName",
    "RedundantSuppression",
    "ObjectPropertyName",
)
public class RegularExpensesDatabase_Impl : RegularExpensesDatabase() {
  /**
   * Created on the first call to regularExpenseDao and reused afterwards, so every caller shares
   * one DAO bound to this database.
   */
  private val _regularExpenseDao: Lazy<RegularExpenseDao> = lazy {
    RegularExpenseDaoImpl(this) as RegularExpenseDao
  }

  /**
   * Wraps the delegate in a RoomOpenHelper that declares schema version 1, then hands the result
   * to the configured factory under the file name from config.name.
   */
  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(1) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // The column set, nullability and the `id` primary key here must match the TableInfo built
        // in onValidateSchema exactly, or validation fails on the next open.
        db.execSQL("CREATE TABLE IF NOT EXISTS `regulars` (`averageAmount` TEXT NOT NULL, `regularity` TEXT NOT NULL, `category` TEXT NOT NULL, `forecastAmount` TEXT NOT NULL, `forecastAmountDate` TEXT NOT NULL, `id` TEXT NOT NULL, `label` TEXT NOT NULL, `potentialAnnualSavings` TEXT, `recommendationId` TEXT, `recommendationSwitchType` TEXT, `sixMonthTotal` TEXT, `externalAccountId` TEXT, `highestTransaction` TEXT, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Stores the identity hash that RoomOpenHelper later compares with the hash it was
        // constructed with; INSERT OR REPLACE keeps a single row under the fixed id.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bac1cd92d58efaf78c6ef029a4d15030')")
      }

      // Runs on destructive migration: only `regulars` is dropped, then each registered callback
      // is told through onDestructiveMigration.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `regulars`")
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback? in _callbacks) {
            _callback!!.onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback? in _callbacks) {
            _callback!!.onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // mDatabase is set and invalidation tracking started before any user onOpen callback runs,
        // so those callbacks see a fully initialised database.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback? in _callbacks) {
            _callback!!.onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Clears full-text-search sync triggers before migration steps run.
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Builds the expected TableInfo, with 13 columns and no foreign keys or indices, and
      // compares it with what TableInfo.read finds on disk. Any difference returns an invalid
      // result whose message shows both.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsRegulars: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(13)
        // Arguments are name, SQL type, the NOT NULL flag, the primary-key position and the
        // default value. The first seven columns pass true; the optional columns from
        // potentialAnnualSavings on pass false.
        _columnsRegulars.put("averageAmount", TableInfo.Column("averageAmount", "TEXT", true, 0,
            null, 1))
        _columnsRegulars.put("regularity", TableInfo.Column("regularity", "TEXT", true, 0, null,
            1))
        _columnsRegulars.put("category", TableInfo.Column("category", "TEXT", true, 0, null,
            1))
        _columnsRegulars.put("forecastAmount", TableInfo.Column("forecastAmount", "TEXT", true, 0,
            null, 1))
        _columnsRegulars.put("forecastAmountDate", TableInfo.Column("forecastAmountDate", "TEXT",
            true, 0, null, 1))
        // Position 1 marks `id` as the only primary-key column, matching PRIMARY KEY(`id`) in
        // createAllTables.
        _columnsRegulars.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            1))
        _columnsRegulars.put("label", TableInfo.Column("label", "TEXT", true, 0, null,
            1))
        _columnsRegulars.put("potentialAnnualSavings",
            TableInfo.Column("potentialAnnualSavings", "TEXT", false, 0, null,
            1))
        _columnsRegulars.put("recommendationId", TableInfo.Column("recommendationId", "TEXT", false,
            0, null, 1))
        _columnsRegulars.put("recommendationSwitchType",
            TableInfo.Column("recommendationSwitchType", "TEXT", false, 0, null,
            1))
        _columnsRegulars.put("sixMonthTotal", TableInfo.Column("sixMonthTotal", "TEXT", false, 0,
            null, 1))
        _columnsRegulars.put("externalAccountId", TableInfo.Column("externalAccountId", "TEXT",
            false, 0, null, 1))
        _columnsRegulars.put("highestTransaction", TableInfo.Column("highestTransaction", "TEXT",
            false, 0, null, 1))
        val _foreignKeysRegulars: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesRegulars: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoRegulars: TableInfo = TableInfo("regulars", _columnsRegulars, _foreignKeysRegulars,
            _indicesRegulars)
        val _existingRegulars: TableInfo = TableInfo.read(db, "regulars")
        // The comparison covers columns, foreign keys and indices, so even a nullability change in
        // one column fails validation.
        if (!_infoRegulars.equals(_existingRegulars)) {
          return RoomOpenHelper.ValidationResult(false,
              "regulars(com.renterio.regulars.domain.models.RegularExpense).\n" +
                      " Expected:\n" + _infoRegulars + "\n" +
                      " Found:\n" + _existingRegulars)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "bac1cd92d58efaf78c6ef029a4d15030", "cf2fbf0daea79b69f4a2ecdace533071")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * Tracks only `regulars`, with no shadow tables or views mapped, so invalidation covers writes
   * to that one table.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "regulars")
  }

  public override fun clearAllTables() {
    // Rejects calls from the main thread, because the delete, checkpoint and VACUUM below all
    // block.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // The delete runs inside a transaction. endTransaction in finally commits it only if
      // setTransactionSuccessful was reached, and rolls it back otherwise.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `regulars`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // After the transaction ends, a full WAL checkpoint flushes the log. VACUUM runs only when
      // no outer transaction is still open, because SQLite rejects VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * The DAO is registered with an empty list because it needs no type converters.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>,
        List<Class<*>>>()
    _typeConvertersMap.put(RegularExpenseDao::class.java, emptyList())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs or auto-migrations are declared, so this method and the next both
   * return empty collections.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf<Migration>()
    return _autoMigrations
  }

  /**
   * Returns the same lazily built DAO on every call.
   */
  public override fun regularExpenseDao(): RegularExpenseDao = _regularExpenseDao.value
}
