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
import o4.a_2
import p4.b_2
import p4.d_2
import s4.g_2
import s4.h_2
import util.StringUtils

/**
 * Room database at schema version 13 holding the single investment_products table.
 */
class InvestmentProductsDatabase_Impl : InvestmentProductsDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so concurrent first calls still share one DAO.
   */
  private val _investmentProductDao: Lazy<InvestmentProductDao> = lazy {
    InvestmentProductDaoImpl(this)
  }

  override fun createOpenHelper(config: DatabaseConfiguration): h_2 {
    // Version 13 must equal the last auto-migration target. On open, Room compares the first hash
    // with the identity_hash stored in room_master_table and refuses a mismatch.
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(13) {
      override fun createAllTables(db: g_2) {
        // Columns, types and nullability here must match onValidateSchema exactly. emoji and
        // variableAnnualRate default to an empty string so NOT NULL holds when an insert omits
        // them. Row 42 is Room's fixed master-row id.
        StringUtils.execSql(db, "CREATE TABLE IF NOT EXISTS `investment_products` (`id` TEXT NOT NULL, `holdings` TEXT NOT NULL, `displayName` TEXT NOT NULL, `currentQuote` TEXT NOT NULL, `unavailableReason` TEXT NOT NULL, `riskLevel` INTEGER NOT NULL, `fees` TEXT NOT NULL, `colour` TEXT NOT NULL, `provider` TEXT NOT NULL, `underlying` TEXT NOT NULL, `description` TEXT NOT NULL, `yearlyReturns` TEXT NOT NULL, `available` INTEGER NOT NULL, `kiidUrl` TEXT NOT NULL, `fundManager` TEXT NOT NULL, `fundSize` TEXT NOT NULL, `underlyingName` TEXT NOT NULL, `lowerBoundFactor` REAL NOT NULL, `startDate` TEXT NOT NULL, `flavor` TEXT NOT NULL, `longTermAverageReturn` REAL NOT NULL, `accountType` TEXT NOT NULL, `featureFlagRequired` TEXT, `logoUrl` TEXT NOT NULL, `shortDescription` TEXT NOT NULL, `fundSizeReadable` TEXT NOT NULL, `emoji` TEXT NOT NULL DEFAULT '', `variableAnnualRate` TEXT NOT NULL DEFAULT '', `yieldData` TEXT, `averageAnnualReturnThreeYears` REAL, `ongoingCharges` REAL, `shareCurrency` TEXT, `baseCurrency` TEXT, `dividendYield` REAL, `beta` REAL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
            "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '042aeffd3d76cb596c616d3391aac8d3')")
      }

      // Runs only on destructive migration; callbacks hear about it after the table is dropped.
      override fun dropAllTables(db: g_2) {
        db.D("DROP TABLE IF EXISTS `investment_products`")
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      override fun onCreate(db: g_2) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      // mDatabase and the invalidation tracker are set before user callbacks run, so a callback
      // that queries this database sees a ready instance.
      override fun onOpen(db: g_2) {
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      override fun onPreMigrate(db: g_2) {
        b_2.b(db)
      }

      override fun onPostMigrate(db: g_2) {
      }

      // Builds the expected table shape and compares it with the one on disk. Any difference in
      // type, nullability, key position or default returns false and Room aborts the open rather
      // than reading mismatched rows.
      override fun onValidateSchema(db: g_2): RoomOpenHelper.ValidationResult {
        // Capacity 35 matches the column count: 34 puts below plus beta.
        val _columnsInvestmentProducts: HashMap<String, d_2.a_2> = HashMap<String, d_2.a_2>(35)
        // id is the only column with primary-key position 1; every other column uses 0.
        _columnsInvestmentProducts.put("id", d_2.a_2("id", "TEXT", true, 1, null, 1))
        _columnsInvestmentProducts.put("holdings", d_2.a_2("holdings", "TEXT", true, 0, null, 1))
        _columnsInvestmentProducts.put("displayName", d_2.a_2("displayName", "TEXT", true, 0, null,
            1))
        _columnsInvestmentProducts.put("currentQuote", d_2.a_2("currentQuote", "TEXT", true, 0,
            null, 1))
        _columnsInvestmentProducts.put("unavailableReason", d_2.a_2("unavailableReason", "TEXT",
            true, 0, null, 1))
        _columnsInvestmentProducts.put("riskLevel", d_2.a_2("riskLevel", "INTEGER", true, 0, null,
            1))
        _columnsInvestmentProducts.put("fees", d_2.a_2("fees", "TEXT", true, 0, null, 1))
        _columnsInvestmentProducts.put("colour", d_2.a_2("colour", "TEXT", true, 0, null, 1))
        _columnsInvestmentProducts.put("provider", d_2.a_2("provider", "TEXT", true, 0, null, 1))
        _columnsInvestmentProducts.put("underlying", d_2.a_2("underlying", "TEXT", true, 0, null,
            1))
        _columnsInvestmentProducts.put("description", d_2.a_2("description", "TEXT", true, 0, null,
            1))
        _columnsInvestmentProducts.put("yearlyReturns", d_2.a_2("yearlyReturns", "TEXT", true, 0,
            null, 1))
        _columnsInvestmentProducts.put("available", d_2.a_2("available", "INTEGER", true, 0, null,
            1))
        _columnsInvestmentProducts.put("kiidUrl", d_2.a_2("kiidUrl", "TEXT", true, 0, null, 1))
        _columnsInvestmentProducts.put("fundManager", d_2.a_2("fundManager", "TEXT", true, 0, null,
            1))
        _columnsInvestmentProducts.put("fundSize", d_2.a_2("fundSize", "TEXT", true, 0, null, 1))
        _columnsInvestmentProducts.put("underlyingName", d_2.a_2("underlyingName", "TEXT", true, 0,
            null, 1))
        _columnsInvestmentProducts.put("lowerBoundFactor", d_2.a_2("lowerBoundFactor", "REAL", true,
            0, null, 1))
        _columnsInvestmentProducts.put("startDate", d_2.a_2("startDate", "TEXT", true, 0, null, 1))
        _columnsInvestmentProducts.put("flavor", d_2.a_2("flavor", "TEXT", true, 0, null, 1))
        _columnsInvestmentProducts.put("longTermAverageReturn", d_2.a_2("longTermAverageReturn",
            "REAL", true, 0, null, 1))
        _columnsInvestmentProducts.put("accountType", d_2.a_2("accountType", "TEXT", true, 0, null,
            1))
        _columnsInvestmentProducts.put("featureFlagRequired", d_2.a_2("featureFlagRequired", "TEXT",
            false, 0, null, 1))
        _columnsInvestmentProducts.put("logoUrl", d_2.a_2("logoUrl", "TEXT", true, 0, null, 1))
        _columnsInvestmentProducts.put("shortDescription", d_2.a_2("shortDescription", "TEXT", true,
            0, null, 1))
        _columnsInvestmentProducts.put("fundSizeReadable", d_2.a_2("fundSizeReadable", "TEXT", true,
            0, null, 1))
        // Default is the SQL literal '' so it compares equal to the DEFAULT clause in
        // createAllTables.
        _columnsInvestmentProducts.put("emoji", d_2.a_2("emoji", "TEXT", true, 0, "''", 1))
        _columnsInvestmentProducts.put("variableAnnualRate", d_2.a_2("variableAnnualRate", "TEXT",
            true, 0, "''", 1))
        _columnsInvestmentProducts.put("yieldData", d_2.a_2("yieldData", "TEXT", false, 0, null, 1))
        _columnsInvestmentProducts.put("averageAnnualReturnThreeYears",
            d_2.a_2("averageAnnualReturnThreeYears", "REAL", false, 0, null, 1))
        _columnsInvestmentProducts.put("ongoingCharges", d_2.a_2("ongoingCharges", "REAL", false, 0,
            null, 1))
        _columnsInvestmentProducts.put("shareCurrency", d_2.a_2("shareCurrency", "TEXT", false, 0,
            null, 1))
        _columnsInvestmentProducts.put("baseCurrency", d_2.a_2("baseCurrency", "TEXT", false, 0,
            null, 1))
        _columnsInvestmentProducts.put("dividendYield", d_2.a_2("dividendYield", "REAL", false, 0,
            null, 1))
        // Adds the last column and creates the empty set passed as the third table-info argument
        val _foreignKeysInvestmentProducts = StringUtils.putAndCreateSet(_columnsInvestmentProducts,
            "beta", d_2.a_2("beta", "REAL", false, 0, null, 1), 0)
        val _indicesInvestmentProducts: HashSet<d_2.e_2> = HashSet<d_2.e_2>(0)
        val _infoInvestmentProducts: d_2 = d_2("investment_products", _columnsInvestmentProducts,
            _foreignKeysInvestmentProducts, _indicesInvestmentProducts)
        val _existingInvestmentProducts: d_2 = d_2.a(db, "investment_products")
        if (!_infoInvestmentProducts.equals(_existingInvestmentProducts)) {
          // The message lists expected and found shapes to show which column diverged.
          return RoomOpenHelper.ValidationResult(false, StringUtils.concat(
              "investment_products(com.renterio.dorvavio.funds.domain.models.InvestmentProduct).\n Expected:\n",
              _infoInvestmentProducts, "\n Found:\n", _existingInvestmentProducts))
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "042aeffd3d76cb596c616d3391aac8d3", "7ddbcfbb87440202e1a6ffe6586616e7")
    val _sqliteConfigBuilder: h_2.b_2.a_2 = h_2.b_2.b_3.a(config.a)
    _sqliteConfigBuilder.b = config.b
    _sqliteConfigBuilder.c = _openCallback
    val _sqliteConfig: h_2.b_2 = _sqliteConfigBuilder.a()
    val _helper: h_2 = config.c.a(_sqliteConfig)
    return _helper
  }

  /**
   * No shadow tables or views, so observers are notified only for writes to investment_products.
   */
  override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "investment_products")
  }

  /**
   * Must not run on the main thread. Rows are deleted inside a transaction. VACUUM cannot run
   * inside an open transaction, which is why it follows endTransaction, and it runs only when the
   * check after the checkpoint returns false.
   */
  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: g_2 = super.openHelper.I0()
    try {
      super.beginTransaction()
      _db.D("DELETE FROM `investment_products`")
      // Without this, endTransaction in the finally block rolls the delete back.
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      if (!StringUtils.queryInTransaction(_db, "PRAGMA wal_checkpoint(FULL)")) {
        _db.D("VACUUM")
      }
    }
  }

  /**
   * Each step must start at the version where the previous one ends (7 through 13). A database
   * older than version 7 has no path in this list.
   */
  override fun getAutoMigrations(autoMigrationSpecsMap: Map<Class<Any>, Any>): List<a_2> {
    val _autoMigrations: MutableList<a_2> = mutableListOf()
    _autoMigrations.add(Migration7To8())
    _autoMigrations.add(Migration8To9())
    _autoMigrations.add(Migration9To10())
    _autoMigrations.add(Migration10To11())
    _autoMigrations.add(Migration11To12())
    _autoMigrations.add(Migration12To13())
    return _autoMigrations
  }

  override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    // The DAO needs no type converters.
    _typeConvertersMap.put(InvestmentProductDao::class.java, emptyList<Class<*>>())
    return _typeConvertersMap
  }

  /**
   * Empty because none of the auto-migrations above needs a spec.
   */
  override fun getRequiredAutoMigrationSpecs(): Set<Class<Any>> {
    val _autoMigrationSpecsSet: HashSet<Class<Any>> = HashSet<Class<Any>>()
    return _autoMigrationSpecsSet
  }

  public override fun getInvestmentProductDao(): InvestmentProductDao = _investmentProductDao.value
}
