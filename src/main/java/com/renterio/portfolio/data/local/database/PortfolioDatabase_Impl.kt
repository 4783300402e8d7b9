/*
 * Builds the Room implementation of the portfolio database. createOpenHelper wraps a delegate that
 * creates, drops and validates the single portfolio_performance table, and hands it to the SQLite
 * helper factory from the configuration. The invalidation tracker watches that same table.
 * clearAllTables empties it inside a transaction. performanceDao lazily builds one shared DAO,
 * guarded by double-checked locking on the cached field.
 */
package com.renterio.portfolio.data.local.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import portfolio.db.PortfolioPerformanceDao
import portfolio.db.PortfolioPerformanceDaoImpl
import java.util.Collections

class PortfolioDatabase_Impl : PortfolioDatabase() {

  @Volatile
  private var performanceDaoImpl: PortfolioPerformanceDaoImpl? = null

  /**
   * RoomOpenHelper decides which delegate hooks to run when the file is opened, and the factory
   * from config produces the real helper under config.name.
   */
  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config,
      object : RoomOpenHelper.Delegate(3) {
        override fun createAllTables(db: SupportSQLiteDatabase) {
          // The column types, NOT NULL flags and primary key here must agree with the TableInfo
          // built in onValidateSchema, or validation fails when the database is opened.
          db.execSQL("CREATE TABLE IF NOT EXISTS `portfolio_performance` (`portfolioType` TEXT NOT NULL, `hasInvested` INTEGER NOT NULL, `performanceItems` TEXT NOT NULL, PRIMARY KEY(`portfolioType`))")
          db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
          // Room reads this stored identity hash back on later opens to detect a schema that no
          // longer matches this class.
          db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3ab81ad8bf0d90b6830d6f2691bca0b2')")
        }

        // Runs on destructive migration, and each registered callback is told through
        // onDestructiveMigration after the table is gone.
        override fun dropAllTables(db: SupportSQLiteDatabase) {
          db.execSQL("DROP TABLE IF EXISTS `portfolio_performance`")
          // mCallbacks is nullable, so each hook checks it before iterating.
          val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
          if (_callbacks != null) {
            for (_callback: RoomDatabase.Callback in _callbacks) {
              _callback.onDestructiveMigration(db)
            }
          }
        }

        override fun onCreate(db: SupportSQLiteDatabase) {
          val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
          if (_callbacks != null) {
            for (_callback: RoomDatabase.Callback in _callbacks) {
              _callback.onCreate(db)
            }
          }
        }

        override fun onOpen(db: SupportSQLiteDatabase) {
          // Stores the opened database and initializes the invalidation tracker on it before the
          // user onOpen callbacks run.
          mDatabase = db
          internalInitInvalidationTracker(db)
          val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
          if (_callbacks != null) {
            for (_callback: RoomDatabase.Callback in _callbacks) {
              _callback.onOpen(db)
            }
          }
        }

        // Runs before migration steps and removes FTS sync triggers first.
        override fun onPreMigrate(db: SupportSQLiteDatabase) {
          dropFtsSyncTriggers(db)
        }

        override fun onPostMigrate(db: SupportSQLiteDatabase) {
        }

        // Compares the expected shape of portfolio_performance with the table read from disk. For
        // example, if the existing hasInvested column is nullable, equals fails and the message
        // carries both descriptions.
        override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
          val _columnsPortfolioPerformance: HashMap<String, TableInfo.Column> = HashMap(3)
          // The 1 makes portfolioType the first and only primary-key column, and the 0 on the
          // other two columns keeps them out of the key.
          _columnsPortfolioPerformance.put("portfolioType", TableInfo.Column("portfolioType", "TEXT",
              true, 1, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsPortfolioPerformance.put("hasInvested", TableInfo.Column("hasInvested", "INTEGER",
              true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsPortfolioPerformance.put("performanceItems",
              TableInfo.Column("performanceItems", "TEXT", true, 0, null,
              TableInfo.CREATED_FROM_ENTITY))
          // Both sets are empty, so the table on disk must have no foreign keys or indices either
          // for the comparison to pass.
          val _foreignKeysPortfolioPerformance: HashSet<TableInfo.ForeignKey> = HashSet(0)
          val _indicesPortfolioPerformance: HashSet<TableInfo.Index> = HashSet(0)
          val _infoPortfolioPerformance: TableInfo = TableInfo("portfolio_performance",
              _columnsPortfolioPerformance, _foreignKeysPortfolioPerformance,
              _indicesPortfolioPerformance)
          val _existingPortfolioPerformance: TableInfo = TableInfo.read(db, "portfolio_performance")
          if (!_infoPortfolioPerformance.equals(_existingPortfolioPerformance)) {
            return RoomOpenHelper.ValidationResult(false, """
                |portfolio_performance(com.renterio.portfolio.domain.models.PortfolioPerformance).
                | Expected:
                |""".trimMargin() + _infoPortfolioPerformance + """
                |
                | Found:
                |""".trimMargin() + _existingPortfolioPerformance)
          }
          // A matching table lets the helper go on to open the database.
          return RoomOpenHelper.ValidationResult(true, null)
        }
      }, "3ab81ad8bf0d90b6830d6f2691bca0b2", "67b3be5bce7f8fe14d229cc2faabada1")
    // The helper configuration takes only the context, the file name from config and the callback
    // built above.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
        .callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * The tracker has one observed table and no shadow tables or views, so it reports changes only
   * to portfolio_performance.
   */
  override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "portfolio_performance")
  }

  /**
   * Throws if called on the main thread, then deletes every row inside a transaction.
   */
  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `portfolio_performance`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // After the transaction ends, a full WAL checkpoint writes logged pages back to the main
      // file. VACUUM runs only when no outer transaction is still open, because SQLite cannot
      // vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * The DAO requires no type converters, so it maps to an empty list.
   */
  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>>
      {
    val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap.put(PortfolioPerformanceDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs are required.
   */
  override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns no auto migrations, whatever specs are passed in.
   */
  override
      fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = ArrayList()
    return _autoMigrations
  }

  /**
   * The unlocked read serves the common case. The second null check inside synchronized stops two
   * threads that both saw null from each building a DAO.
   */
  override fun performanceDao(): PortfolioPerformanceDao {
    if (performanceDaoImpl != null) {
      return performanceDaoImpl!!
    } else {
      synchronized(this) {
        if(performanceDaoImpl == null) {
          performanceDaoImpl = PortfolioPerformanceDaoImpl(this)
        }
        return performanceDaoImpl!!
      }
    }
  }
}
