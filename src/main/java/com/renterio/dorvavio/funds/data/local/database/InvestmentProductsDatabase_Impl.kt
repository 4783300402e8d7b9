/*
 * Implements InvestmentProductsDatabase on Room at schema version 13 with one table,
 * investment_products. createOpenHelper wires a RoomOpenHelper delegate that creates the table on
 * a fresh install or runs the listed migrations for older files. It then checks the live table
 * against an expected column map before the database is used. The invalidation tracker watches the
 * same table, clearAllTables empties it, and the DAO is built lazily against this instance. The
 * CREATE statement, the validation map and the version number must change together, or opening
 * fails validation.
 */
package com.renterio.dorvavio.funds.data.local.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import app.db.migrations.InvestmentProductDao
import app.db.migrations.InvestmentProductDaoImpl
import app.db.migrations.Migration10To11
import investmentproductsdb.Migration11To12
import app.db.migrations.Migration12To13
import investmentproductsdb.Migration7To8
import investmentproductsdb.Migration8To9
import investmentproductsdb.Migration9To10
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

class InvestmentProductsDatabase_Impl : InvestmentProductsDatabase() {
  /**
   * Built on first access and reused after that; Kotlin's default lazy is synchronized, so
   * concurrent first calls still share one InvestmentProductDaoImpl bound to this database.
   */
  private val _investmentProductDao: Lazy<InvestmentProductDao> = lazy {
    InvestmentProductDaoImpl(this)
  }

  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Version 13 is the schema this code expects, and lower versions go through migrations. The
    // two strings passed after the delegate are the identity and legacy hashes compared with
    // room_master_table.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(13) {
      override fun createAllTables(db: SupportSQLiteDatabase) {
        // Creates the 35-column table with id as primary key. The eight columns without NOT NULL
        // are the ones marked notNull false in onValidateSchema, and emoji and variableAnnualRate
        // default to an empty string.
        db.execSQL("CREATE TABLE IF NOT EXISTS `investment_products` (`id` TEXT NOT NULL, `holdings` TEXT NOT NULL, `displayName` TEXT NOT NULL, `currentQuote` TEXT NOT NULL, `unavailableReason` TEXT NOT NULL, `riskLevel` INTEGER NOT NULL, `fees` TEXT NOT NULL, `colour` TEXT NOT NULL, `provider` TEXT NOT NULL, `underlying` TEXT NOT NULL, `description` TEXT NOT NULL, `yearlyReturns` TEXT NOT NULL, `available` INTEGER NOT NULL, `kiidUrl` TEXT NOT NULL, `fundManager` TEXT NOT NULL, `fundSize` TEXT NOT NULL, `underlyingName` TEXT NOT NULL, `lowerBoundFactor` REAL NOT NULL, `startDate` TEXT NOT NULL, `flavor` TEXT NOT NULL, `longTermAverageReturn` REAL NOT NULL, `accountType` TEXT NOT NULL, `featureFlagRequired` TEXT, `logoUrl` TEXT NOT NULL, `shortDescription` TEXT NOT NULL, `fundSizeReadable` TEXT NOT NULL, `emoji` TEXT NOT NULL DEFAULT '', `variableAnnualRate` TEXT NOT NULL DEFAULT '', `yieldData` TEXT, `averageAnnualReturnThreeYears` REAL, `ongoingCharges` REAL, `shareCurrency` TEXT, `baseCurrency` TEXT, `dividendYield` REAL, `beta` REAL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Stores the same identity hash passed to RoomOpenHelper below, so a database created here
        // passes the hash check on later opens.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '042aeffd3d76cb596c616d3391aac8d3')")
      }

      // Room calls this when it discards the schema instead of migrating. Callbacks registered on
      // the database builder are told through onDestructiveMigration after the table is gone.
      override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `investment_products`")
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      // Runs after createAllTables on a fresh database and forwards to each registered callback; a
      // null callback list is skipped.
      override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      override fun onOpen(db: SupportSQLiteDatabase) {
        // mDatabase and the invalidation tracker are set before user callbacks run, so a callback
        // that queries in onOpen sees a ready database.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Builds the expected table description and compares it with the live table. On a mismatch
      // it returns false with both descriptions in the message, and Room then refuses to open the
      // database.
      override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Capacity 35 equals the number of columns put below. Each Column takes name, type,
        // notNull, primary key position and default value, so id has position 1 and every other
        // column has 0.
        val _columnsInvestmentProducts: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(35)
        _columnsInvestmentProducts.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsInvestmentProducts.put("holdings", TableInfo.Column("holdings", "TEXT", true, 0, null, 1))
        _columnsInvestmentProducts.put("displayName", TableInfo.Column("displayName", "TEXT", true, 0, null,
            1))
        _columnsInvestmentProducts.put("currentQuote", TableInfo.Column("currentQuote", "TEXT", true, 0,
            null, 1))
        _columnsInvestmentProducts.put("unavailableReason", TableInfo.Column("unavailableReason", "TEXT",
            true, 0, null, 1))
        _columnsInvestmentProducts.put("riskLevel", TableInfo.Column("riskLevel", "INTEGER", true, 0, null,
            1))
        _columnsInvestmentProducts.put("fees", TableInfo.Column("fees", "TEXT", true, 0, null, 1))
        _columnsInvestmentProducts.put("colour", TableInfo.Column("colour", "TEXT", true, 0, null, 1))
        _columnsInvestmentProducts.put("provider", TableInfo.Column("provider", "TEXT", true, 0, null, 1))
        _columnsInvestmentProducts.put("underlying", TableInfo.Column("underlying", "TEXT", true, 0, null,
            1))
        _columnsInvestmentProducts.put("description", TableInfo.Column("description", "TEXT", true, 0, null,
            1))
        _columnsInvestmentProducts.put("yearlyReturns", TableInfo.Column("yearlyReturns", "TEXT", true, 0,
            null, 1))
        _columnsInvestmentProducts.put("available", TableInfo.Column("available", "INTEGER", true, 0, null,
            1))
        _columnsInvestmentProducts.put("kiidUrl", TableInfo.Column("kiidUrl", "TEXT", true, 0, null, 1))
        _columnsInvestmentProducts.put("fundManager", TableInfo.Column("fundManager", "TEXT", true, 0, null,
            1))
        _columnsInvestmentProducts.put("fundSize", TableInfo.Column("fundSize", "TEXT", true, 0, null, 1))
        _columnsInvestmentProducts.put("underlyingName", TableInfo.Column("underlyingName", "TEXT", true, 0,
            null, 1))
        _columnsInvestmentProducts.put("lowerBoundFactor", TableInfo.Column("lowerBoundFactor", "REAL", true,
            0, null, 1))
        _columnsInvestmentProducts.put("startDate", TableInfo.Column("startDate", "TEXT", true, 0, null, 1))
        _columnsInvestmentProducts.put("flavor", TableInfo.Column("flavor", "TEXT", true, 0, null, 1))
        _columnsInvestmentProducts.put("longTermAverageReturn", TableInfo.Column("longTermAverageReturn",
            "REAL", true, 0, null, 1))
        _columnsInvestmentProducts.put("accountType", TableInfo.Column("accountType", "TEXT", true, 0, null,
            1))
        _columnsInvestmentProducts.put("featureFlagRequired", TableInfo.Column("featureFlagRequired", "TEXT",
            false, 0, null, 1))
        _columnsInvestmentProducts.put("logoUrl", TableInfo.Column("logoUrl", "TEXT", true, 0, null, 1))
        _columnsInvestmentProducts.put("shortDescription", TableInfo.Column("shortDescription", "TEXT", true,
            0, null, 1))
        _columnsInvestmentProducts.put("fundSizeReadable", TableInfo.Column("fundSizeReadable", "TEXT", true,
            0, null, 1))
        // Matches DEFAULT '' in createAllTables; a table reached through a migration needs the
        // same default to pass validation.
        _columnsInvestmentProducts.put("emoji", TableInfo.Column("emoji", "TEXT", true, 0, "''", 1))
        _columnsInvestmentProducts.put("variableAnnualRate", TableInfo.Column("variableAnnualRate", "TEXT",
            true, 0, "''", 1))
        _columnsInvestmentProducts.put("yieldData", TableInfo.Column("yieldData", "TEXT", false, 0, null, 1))
        _columnsInvestmentProducts.put("averageAnnualReturnThreeYears",
            TableInfo.Column("averageAnnualReturnThreeYears", "REAL", false, 0, null, 1))
        _columnsInvestmentProducts.put("ongoingCharges", TableInfo.Column("ongoingCharges", "REAL", false, 0,
            null, 1))
        _columnsInvestmentProducts.put("shareCurrency", TableInfo.Column("shareCurrency", "TEXT", false, 0,
            null, 1))
        _columnsInvestmentProducts.put("baseCurrency", TableInfo.Column("baseCurrency", "TEXT", false, 0,
            null, 1))
        _columnsInvestmentProducts.put("dividendYield", TableInfo.Column("dividendYield", "REAL", false, 0,
            null, 1))
        // Adds the last column and creates the empty set passed as the third table-info argument
        _columnsInvestmentProducts.put("beta", TableInfo.Column("beta", "REAL", false, 0, null, 1))
        val _foreignKeysInvestmentProducts: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesInvestmentProducts: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoInvestmentProducts: TableInfo = TableInfo("investment_products", _columnsInvestmentProducts,
            _foreignKeysInvestmentProducts, _indicesInvestmentProducts)
        val _existingInvestmentProducts: TableInfo = TableInfo.read(db, "investment_products")
        // For example, if a migration added beta as REAL NOT NULL, the found column has notNull
        // true against false expected, so this branch returns the failure.
        if (!_infoInvestmentProducts.equals(_existingInvestmentProducts)) {
          return RoomOpenHelper.ValidationResult(false, 
              "investment_products(com.renterio.dorvavio.funds.domain.models.InvestmentProduct).\n Expected:\n" +
              _infoInvestmentProducts + "\n Found:\n" + _existingInvestmentProducts)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "042aeffd3d76cb596c616d3391aac8d3", "7ddbcfbb87440202e1a6ffe6586616e7")
    // config.name selects the database file; under SupportSQLite a null name gives an in-memory
    // database. The callback routes create, upgrade and open to the delegate above.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build()
    // The factory comes from the builder configuration, so the SQLite implementation is chosen
    // outside this class.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // No shadow tables or views are mapped, so observers are invalidated only by writes to
    // investment_products.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "investment_products")
  }

  public override fun clearAllTables() {
    // Rejects calls from the main thread, since the delete, checkpoint and VACUUM block on disk.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // The delete goes through RoomDatabase's transaction methods, so the invalidation tracker is
      // refreshed when the transaction ends.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `investment_products`")
      super.setTransactionSuccessful()
    } finally {
      // These steps sit in finally, so the checkpoint and VACUUM also run when the delete throws.
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses VACUUM inside a transaction, so it is skipped when a caller's transaction
      // is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Returns one step for each version from 7 to 13, each a new instance. Room chains them, so a
   * version 9 file runs 9To10, 10To11, 11To12 and 12To13 in order.
   */
  override fun getAutoMigrations(autoMigrationSpecsMap: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    _autoMigrations.add(Migration7To8())
    _autoMigrations.add(Migration8To9())
    _autoMigrations.add(Migration9To10())
    _autoMigrations.add(Migration10To11())
    _autoMigrations.add(Migration11To12())
    _autoMigrations.add(Migration12To13())
    return _autoMigrations
  }

  /**
   * The DAO is listed with an empty converter list, so no type converter instances have to be
   * supplied to the builder.
   */
  override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(InvestmentProductDao::class.java, emptyList<Class<*>>())
    return _typeConvertersMap
  }

  /**
   * Empty, so no AutoMigrationSpec has to be supplied when the database is built.
   */
  override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * Each call returns the same DAO from the lazy field.
   */
  public override fun getInvestmentProductDao(): InvestmentProductDao = _investmentProductDao.value
}
