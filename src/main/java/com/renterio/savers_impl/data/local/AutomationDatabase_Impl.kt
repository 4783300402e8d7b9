/*
 * Implements AutomationDatabase by building the SQLite open helper, whose callback creates, drops,
 * validates and opens the two tables. It also sets up change tracking for those tables and hands
 * out DAO instances that are built lazily against this database. When an existing file is opened,
 * Room uses the delegate's identity hash and schema validation to decide whether the stored tables
 * match the entities. The invalidation tracker must name the same tables that the DAOs write, so
 * that observers are notified. clearAllTables empties both tables in one transaction and then
 * compacts the file.
 */
package com.renterio.savers_impl.data.local

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

public class AutomationDatabase_Impl : AutomationDatabase() {
  /**
   * Built on the first call to savingRulesDao() and reused after that; lazy's default mode is
   * synchronized, so concurrent first calls still get a single instance.
   */
  private val _savingRulesDao: Lazy<SavingRulesDao> = lazy {
    SavingRulesDaoImpl(this)
  }

  /**
   * Follows the same lazy, single-instance rule as the saving rules DAO.
   */
  private val _automationSummaryDao: Lazy<AutomationSummaryDao> = lazy {
    AutomationSummaryDaoImpl(this)
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The delegate's 1 is the schema version; the two hash strings passed at the end of this call
    // are what Room checks against room_master_table when it opens an existing file.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // Column nullability here must agree with the TableInfo built in onValidateSchema, because
        // validation compares the two column by column; id is the only primary key column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `saving_rules` (`wholeNumberRoundUp` INTEGER NOT NULL, `pausedUntil` TEXT NOT NULL, `type` TEXT NOT NULL, `id` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `mood` TEXT NOT NULL, `userEnabledAt` TEXT NOT NULL, `paused` INTEGER NOT NULL, `fixedAmount` TEXT, `monthDay` INTEGER, `weekDay` INTEGER, `weekDayOccurrence` TEXT, `frequency` TEXT, `config` TEXT, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `automation_summary` (`summaryHeader` TEXT NOT NULL, `descriptions` TEXT NOT NULL, `cta` TEXT NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // room_master_table keeps the identity hash so that a later open can tell whether the file
        // was created for this schema; the hash written below is the same string passed as the
        // first hash to RoomOpenHelper.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ce01ed361630b0126809bfa44af8e8b0')")
      }

      // Runs on a destructive migration; both tables are dropped before listeners are told, so an
      // onDestructiveMigration callback already finds them gone.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `saving_rules`")
        db.execSQL("DROP TABLE IF EXISTS `automation_summary`")
        // mCallbacks is null when no RoomDatabase.Callback was registered, hence the null check
        // here and in onCreate and onOpen.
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
        // The connection is stored first and the invalidation tracker is initialised on it before
        // any user callback runs, so a callback's onOpen sees tracking already set up.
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
        // Removes full-text-search sync triggers before any migration runs, so that migrations can
        // change tables without those triggers firing.
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Builds the expected TableInfo for each table and compares it with what read() finds in the
      // file. The first mismatch returns false with both descriptions, which makes Room fail the
      // open. The result is valid only when both tables match.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Each Column takes a name, SQL type, not-null flag, primary-key position (0 when outside
        // the key), default value and origin; the capacity of 14 equals the number of columns put
        // below.
        val _columnsSavingRules: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(14)
        _columnsSavingRules.put("wholeNumberRoundUp", TableInfo.Column("wholeNumberRoundUp", "INTEGER",
            true, 0, null, 1))
        _columnsSavingRules.put("pausedUntil", TableInfo.Column("pausedUntil", "TEXT", true, 0, null,
            1))
        _columnsSavingRules.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
        _columnsSavingRules.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsSavingRules.put("createdAt", TableInfo.Column("createdAt", "TEXT", true, 0, null,
            1))
        _columnsSavingRules.put("mood", TableInfo.Column("mood", "TEXT", true, 0, null, 1))
        _columnsSavingRules.put("userEnabledAt", TableInfo.Column("userEnabledAt", "TEXT", true, 0, null,
            1))
        _columnsSavingRules.put("paused", TableInfo.Column("paused", "INTEGER", true, 0, null, 1))
        // From fixedAmount on, every column has notNull false, matching the columns declared
        // without NOT NULL in createAllTables.
        _columnsSavingRules.put("fixedAmount", TableInfo.Column("fixedAmount", "TEXT", false, 0, null,
            1))
        _columnsSavingRules.put("monthDay", TableInfo.Column("monthDay", "INTEGER", false, 0, null,
            1))
        _columnsSavingRules.put("weekDay", TableInfo.Column("weekDay", "INTEGER", false, 0, null, 1))
        _columnsSavingRules.put("weekDayOccurrence", TableInfo.Column("weekDayOccurrence", "TEXT", false, 0,
            null, 1))
        _columnsSavingRules.put("frequency", TableInfo.Column("frequency", "TEXT", false, 0, null, 1))
        _columnsSavingRules.put("config", TableInfo.Column("config", "TEXT", false, 0, null, 1))
        // Both sets are empty, so the expected schema has no foreign keys and no indices on this
        // table.
        val _foreignKeysSavingRules: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesSavingRules: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoSavingRules: TableInfo = TableInfo("saving_rules", _columnsSavingRules,
            _foreignKeysSavingRules, _indicesSavingRules)
        val _existingSavingRules: TableInfo = read(db, "saving_rules")
        if (!_infoSavingRules.equals(_existingSavingRules)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |saving_rules(com.renterio.savers.domain.models.SavingRule).
              | Expected:
              |$_infoSavingRules
              | Found:
              |$_existingSavingRules
              """.trimMargin())
        }
        // The automation_summary check follows the same pattern with four columns, and id is again
        // primary-key position 1.
        val _columnsAutomationSummary: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsAutomationSummary.put("summaryHeader", TableInfo.Column("summaryHeader", "TEXT", true, 0,
            null, 1))
        _columnsAutomationSummary.put("descriptions", TableInfo.Column("descriptions", "TEXT", true, 0, null,
            1))
        _columnsAutomationSummary.put("cta", TableInfo.Column("cta", "TEXT", true, 0, null, 1))
        _columnsAutomationSummary.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        val _foreignKeysAutomationSummary: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesAutomationSummary: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoAutomationSummary: TableInfo = TableInfo("automation_summary",
            _columnsAutomationSummary, _foreignKeysAutomationSummary,
            _indicesAutomationSummary)
        val _existingAutomationSummary: TableInfo = read(db, "automation_summary")
        if (!_infoAutomationSummary.equals(_existingAutomationSummary)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              |automation_summary(com.renterio.savers.domain.models.AutomationSummary).
              | Expected:
              |$_infoAutomationSummary
              | Found:
              |$_existingAutomationSummary
              """.trimMargin())
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "ce01ed361630b0126809bfa44af8e8b0", "5d8137db1b8d5c2f672941d4663f6dd3")
    // The file name comes from the Room configuration, and the factory from that same
    // configuration picks the concrete helper, so the callback above receives the create, migrate
    // and open events.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // There are no FTS shadow tables and no views, so both maps are empty; writes to the two named
    // tables notify observers.
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "saving_rules", "automation_summary")
  }

  public override fun clearAllTables() {
    // Fails fast on the main thread, because the deletes, the checkpoint and VACUUM all block.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // Both deletes share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `saving_rules`")
      _db.execSQL("DELETE FROM `automation_summary`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // Checkpointing the write-ahead log first moves its pages into the main file so that VACUUM
      // can compact it; the cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // Reclaim the freed space unless a transaction is still open
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    // Both DAOs map to empty lists, so neither requires a type converter.
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(SavingRulesDao::class.java, emptyList())
    _typeConvertersMap.put(AutomationSummaryDao::class.java, emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    // No auto-migration specs or auto-migrations exist at version 1, so this method and the next
    // both return empty collections.
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: ArrayList<Migration> = ArrayList<Migration>()
    return _autoMigrations
  }

  /**
   * Each accessor returns the single lazily built instance, which received this database in its
   * constructor on first use.
   */
  public override fun savingRulesDao(): SavingRulesDao = _savingRulesDao.value

  public override fun automationSummaryDao(): AutomationSummaryDao = _automationSummaryDao.value
}
