/*
 * Runs the subscription database on Room: a helper whose delegate creates, drops, migrates and
 * checks the details and sub_plans tables at schema version 10. It also tracks changes to those
 * two tables and hands out one lazily built DAO of each kind. When the database opens, onOpen
 * stores the live connection and starts invalidation tracking before user callbacks run.
 * onValidateSchema compares each table read from disk with the expected columns and stops at the
 * first mismatch. clearAllTables empties both tables in one transaction.
 */
package com.renterio.subscription_impl.data.local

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

/**
 * Concrete database that supplies the two DAOs and all the table setup Room needs for
 * SubscriptionDatabase.
 */
class SubscriptionDatabase_Impl : SubscriptionDatabase() {
  /**
   * Built on the first getDetailsDao call and reused afterwards, so this database instance holds a
   * single details DAO.
   */
  private val _detailsDao: Lazy<SubscriptionDetailsDao> = lazy {
    SubscriptionDetailsDaoImpl(this)
  }

  private val _plansDao: Lazy<SubscriptionsPlansDao> = lazy {
    SubscriptionsPlansDaoImpl(this)
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Version 10 here is compared with the on-disk version to decide whether to create tables, run
    // migrations or open as-is.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(10) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // Fresh installs get the version-10 shape directly, with planId rather than the id column
        // used before version 4.
        db.execSQL("CREATE TABLE IF NOT EXISTS `details` (`planId` TEXT NOT NULL, `name` TEXT NOT NULL, `planType` TEXT NOT NULL, `features` TEXT NOT NULL, `remainingDays` INTEGER NOT NULL, `canceled` INTEGER NOT NULL, `nextBillingDate` TEXT NOT NULL, `cardInfo` TEXT NOT NULL, `localId` INTEGER NOT NULL, PRIMARY KEY(`localId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `sub_plans` (`availablePlans` TEXT NOT NULL, `source` TEXT NOT NULL, PRIMARY KEY(`source`))")
        // room_master_table's row 42 stores the same hash string that is passed to RoomOpenHelper
        // below, which Room checks on later opens.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3c56d325a9e67c90463f681efc6d4535')")
      }

      // Used for destructive fallback: only the two entity tables are dropped, and then each
      // registered callback gets onDestructiveMigration.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `details`")
        db.execSQL("DROP TABLE IF EXISTS `sub_plans`")
        // mCallbacks is nullable, so the callback loops here and below run only when a list
        // exists.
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
        // The connection is stored first so the invalidation tracker and the callbacks below work
        // against it.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      // Drops any FTS sync triggers before migrations run; this schema declares no FTS tables.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      // Nothing needs restoring after migration for these tables.
      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // details is checked before sub_plans; a mismatch returns a failed result whose message
      // shows the expected and the found table info.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsDetails: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(9)
        _columnsDetails.put("planId", TableInfo.Column("planId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDetails.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDetails.put("planType", TableInfo.Column("planType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDetails.put("features", TableInfo.Column("features", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDetails.put("remainingDays", TableInfo.Column("remainingDays", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDetails.put("canceled", TableInfo.Column("canceled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDetails.put("nextBillingDate", TableInfo.Column("nextBillingDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDetails.put("cardInfo", TableInfo.Column("cardInfo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // localId is the only column at primary-key position 1, matching PRIMARY KEY(localId); any
        // change in type, nullability or key position fails validation.
        _columnsDetails.put("localId", TableInfo.Column("localId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDetails: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesDetails: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoDetails: TableInfo = TableInfo("details", _columnsDetails, _foreignKeysDetails,
            _indicesDetails)
        // read loads the live table description from SQLite so it can be compared with the
        // expected one.
        val _existingDetails: TableInfo = read(db, "details")
        if (!_infoDetails.equals(_existingDetails)) {
          return RoomOpenHelper.ValidationResult(false, """
              |details(com.renterio.subscription.domain.models.SubscriptionDetails).
              | Expected:
              |""".trimMargin() + _infoDetails + """
              |
              | Found:
              |""".trimMargin() + _existingDetails)
        }
        val _columnsSubPlans: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsSubPlans.put("availablePlans", TableInfo.Column("availablePlans", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // source is the only key column, so sub_plans holds at most one row per source.
        _columnsSubPlans.put("source", TableInfo.Column("source", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSubPlans: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesSubPlans: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoSubPlans: TableInfo = TableInfo("sub_plans", _columnsSubPlans, _foreignKeysSubPlans,
            _indicesSubPlans)
        val _existingSubPlans: TableInfo = read(db, "sub_plans")
        if (!_infoSubPlans.equals(_existingSubPlans)) {
          return RoomOpenHelper.ValidationResult(false, """
              |sub_plans(com.renterio.subscription.domain.models.SubscriptionsPlans).
              | Expected:
              |""".trimMargin() + _infoSubPlans + """
              |
              | Found:
              |""".trimMargin() + _existingSubPlans)
        }
        // Reached only when both tables match their expected descriptions.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "3c56d325a9e67c90463f681efc6d4535", "141d49843591d0275a83ccc2f73e1776")
    // The configured factory builds the actual helper from the database name and the callback
    // above.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * Only details and sub_plans are observed; with no views or FTS shadow tables, both maps stay
   * empty.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "details", "sub_plans")
  }

  public override fun clearAllTables() {
    // This is blocking disk work, so it is checked against running on the main thread.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // Both deletes share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `details`")
      _db.execSQL("DELETE FROM `sub_plans`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // The checkpoint runs after the transaction ends, so WAL contents are written back before
      // VACUUM compacts the file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Neither DAO needs a type converter, so each maps to an empty list.
   */
  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(SubscriptionDetailsDao::class.java, emptyList())
    _typeConvertersMap.put(SubscriptionsPlansDao::class.java, emptyList())
    return _typeConvertersMap
  }

  /**
   * The set is empty, so Room asks the builder for no spec instances.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * The supplied spec map is not used; Migration9To10 creates its own spec, so this always returns
   * that one migration.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    _autoMigrations.add(Migration9To10())
    return _autoMigrations
  }

  /**
   * Both getters return the lazily created DAO, which is the same instance on every call.
   */
  public override fun getDetailsDao(): SubscriptionDetailsDao = _detailsDao.value

  public override fun getPlansDao(): SubscriptionsPlansDao = _plansDao.value
}
