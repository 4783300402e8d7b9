/*
 * Implements the portfolio database on Room's SQLite layer. createOpenHelper wires a delegate that
 * creates the three tables, checks on open that their live shape matches the expected column
 * definitions, and notifies registered callbacks on create, open and destructive migration. The
 * invalidation tracker watches the same three tables, and clearAllTables empties them. The two DAO
 * accessors each build one store object lazily and share it through a volatile field and
 * double-checked locking. Table names and column definitions are repeated across creation,
 * validation, dropping, tracking and clearing, so a schema change has to touch all of them
 * together.
 */
package com.renterio.dorvavio.common.data.local.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.createCancellationSignal
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.query
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import portfolio.InvestmentPortfolioAutoMigration
import portfolio.InvestmentPortfolioDao
import portfolio.InvestmentPortfolioDaoImpl
import app.stocks.StockInstrumentRoomStore
import app.stocks.StockInstrumentStore

public class InvestmentPortfolioDatabase_Impl : InvestmentPortfolioDatabase() {
  /**
   * Lazily created portfolio DAO; volatile so the unlocked read in investmentPortfolioDao sees an
   * instance published inside the synchronized block.
   */
  @Volatile
  public var _investmentPortfolioDao: InvestmentPortfolioDaoImpl? = null

  /**
   * Lazily created stock store, published the same way as _investmentPortfolioDao.
   */
  @Volatile
  public var _stockInstrumentDao: StockInstrumentRoomStore? = null

  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Version 8 and the first hash identify this schema; that hash is the same string
    // createAllTables writes into room_master_table, so the two must change together.
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(8) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // The 'NONE' default must stay identical to the default expected in onValidateSchema,
        // because validation compares default values as well as names, types and nullability.
        db.execSQL("CREATE TABLE IF NOT EXISTS `investment_portfolio` (`accounts` TEXT NOT NULL, `investments` TEXT NOT NULL, `stats` TEXT NOT NULL, `investmentStatus` TEXT NOT NULL DEFAULT 'NONE', `id` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // requiredFeatureFlag is the only nullable column here, matching the false not-null flag
        // it gets during validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `stock_instrument` (`symbol` TEXT NOT NULL, `price` TEXT NOT NULL, `company` TEXT NOT NULL, `tier` TEXT NOT NULL, `requiredFeatureFlag` TEXT, `performance` TEXT NOT NULL, PRIMARY KEY(`symbol`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `stock_instrument_info` (`symbol` TEXT NOT NULL, `price` TEXT NOT NULL, `company` TEXT NOT NULL, PRIMARY KEY(`symbol`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2e00eaa10ac78176d089b88533b31235')")
      }

      // Runs when a destructive migration discards the old schema: the three data tables are
      // dropped before the callbacks hear about it, while room_master_table is left in place.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `investment_portfolio`")
        db.execSQL("DROP TABLE IF EXISTS `stock_instrument`")
        db.execSQL("DROP TABLE IF EXISTS `stock_instrument_info`")
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      // mDatabase and the invalidation tracker are set before user callbacks run, so those
      // callbacks already get a working database and change tracking.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      // Runs before any migration step; nothing needs doing after migration, so onPostMigrate
      // stays empty.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Checks the three tables in order and returns a failure for the first one whose live
      // structure differs, putting expected and found descriptions in the message; success is
      // reported only when all three match. Column arguments are name, type, not-null flag,
      // primary key position, default value and created-from, so id and symbol carry position 1 as
      // single-column primary keys.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsInvestmentPortfolio: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsInvestmentPortfolio.put("accounts", TableInfo.Column("accounts", "TEXT", true, 0, null, 1))
        _columnsInvestmentPortfolio.put("investments", TableInfo.Column("investments", "TEXT", true, 0, null,
            1))
        _columnsInvestmentPortfolio.put("stats", TableInfo.Column("stats", "TEXT", true, 0, null, 1))
        _columnsInvestmentPortfolio.put("investmentStatus", TableInfo.Column("investmentStatus", "TEXT", true,
            0, "'NONE'", 1))
        _columnsInvestmentPortfolio.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        val _foreignKeysInvestmentPortfolio: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesInvestmentPortfolio: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoInvestmentPortfolio: TableInfo = TableInfo("investment_portfolio",
            _columnsInvestmentPortfolio, _foreignKeysInvestmentPortfolio,
            _indicesInvestmentPortfolio)
        // TableInfo.read inspects the live database, so a column added, renamed or retyped outside
        // this class makes the equality check fail.
        val _existingInvestmentPortfolio: TableInfo = TableInfo.read(db, "investment_portfolio")
        if (!_infoInvestmentPortfolio.equals(_existingInvestmentPortfolio)) {
          return RoomOpenHelper.ValidationResult(false,
              "investment_portfolio(com.renterio.dorvavio.common.domain.models.InvestmentPortfolio).\n Expected:\n" + _infoInvestmentPortfolio + "\n Found:\n" + _existingInvestmentPortfolio)
        }
        val _columnsStockInstrument: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsStockInstrument.put("symbol", TableInfo.Column("symbol", "TEXT", true, 1, null, 1))
        _columnsStockInstrument.put("price", TableInfo.Column("price", "TEXT", true, 0, null, 1))
        _columnsStockInstrument.put("company", TableInfo.Column("company", "TEXT", true, 0, null, 1))
        _columnsStockInstrument.put("tier", TableInfo.Column("tier", "TEXT", true, 0, null, 1))
        _columnsStockInstrument.put("requiredFeatureFlag", TableInfo.Column("requiredFeatureFlag", "TEXT",
            false, 0, null, 1))
        _columnsStockInstrument.put("performance", TableInfo.Column("performance", "TEXT", true, 0, null, 1))
        val _foreignKeysStockInstrument: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesStockInstrument: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoStockInstrument: TableInfo = TableInfo("stock_instrument", _columnsStockInstrument,
            _foreignKeysStockInstrument, _indicesStockInstrument)
        val _existingStockInstrument: TableInfo = TableInfo.read(db, "stock_instrument")
        if (!_infoStockInstrument.equals(_existingStockInstrument)) {
          return RoomOpenHelper.ValidationResult(false,
              "stock_instrument(com.renterio.dorvavio.stocks.domain.models.StockInstrumentDetails).\n Expected:\n" + _infoStockInstrument + "\n Found:\n" + _existingStockInstrument)
        }
        val _columnsStockInstrumentInfo: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsStockInstrumentInfo.put("symbol", TableInfo.Column("symbol", "TEXT", true, 1, null, 1))
        _columnsStockInstrumentInfo.put("price", TableInfo.Column("price", "TEXT", true, 0, null, 1))
        _columnsStockInstrumentInfo.put("company", TableInfo.Column("company", "TEXT", true, 0, null, 1))
        val _foreignKeysStockInstrumentInfo: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesStockInstrumentInfo: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoStockInstrumentInfo: TableInfo = TableInfo("stock_instrument_info",
            _columnsStockInstrumentInfo, _foreignKeysStockInstrumentInfo,
            _indicesStockInstrumentInfo)
        val _existingStockInstrumentInfo: TableInfo = TableInfo.read(db, "stock_instrument_info")
        if (!_infoStockInstrumentInfo.equals(_existingStockInstrumentInfo)) {
          return RoomOpenHelper.ValidationResult(false,
              "stock_instrument_info(com.renterio.dorvavio.stocks.domain.models.StockInstrumentInfo).\n Expected:\n" + _infoStockInstrumentInfo + "\n Found:\n" + _existingStockInstrumentInfo)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "2e00eaa10ac78176d089b88533b31235", "a8fd76d1d0255bd2e4ebd9df642feb35")
    // The delegate becomes the SQLite callback, and the helper is built by the factory the
    // configuration supplies, under the configured database name.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration.Builder =
        SupportSQLiteOpenHelper.Configuration.builder(config.context)
    _sqliteConfig.name(config.name)
    _sqliteConfig.callback(_openCallback)
    return config.sqliteOpenHelperFactory.create(_sqliteConfig.build())
  }

  /**
   * Only these three tables are observed; there are no shadow tables or views to map.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "investment_portfolio", "stock_instrument",
        "stock_instrument_info")
  }

  /**
   * Empties every table inside one transaction and refuses to run on the main thread.
   */
  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `investment_portfolio`")
      _db.execSQL("DELETE FROM `stock_instrument`")
      _db.execSQL("DELETE FROM `stock_instrument_info`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // After the transaction ends, a full WAL checkpoint flushes the deletions into the main file
      // and VACUUM then shrinks it. VACUUM is skipped while an outer transaction is still open,
      // because SQLite cannot vacuum inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Neither DAO needs type converters, signalled by empty lists.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val mutableMapOf: HashMap<Class<*>, List<Class<*>>> = HashMap()
    mutableMapOf.put(InvestmentPortfolioDao::class.java, emptyList())
    mutableMapOf.put(StockInstrumentStore::class.java, emptyList())
    return mutableMapOf
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> =
      HashSet<Class<out AutoMigrationSpec>>()

  /**
   * One auto-migration is supplied, and no AutoMigrationSpec classes are required for it.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val mutableListOf: ArrayList<Migration> = ArrayList()
    mutableListOf.add(InvestmentPortfolioAutoMigration())
    return mutableListOf
  }

  /**
   * Double-checked locking: the fast path returns the cached instance without locking, and the
   * synchronized recheck keeps at most one InvestmentPortfolioDaoImpl per database object even
   * when threads race.
   */
  public override fun investmentPortfolioDao(): InvestmentPortfolioDao {
    val _existing = _investmentPortfolioDao
    if (_existing != null) {
      return _existing
    }
    synchronized(this) {
      if (_investmentPortfolioDao == null) {
        _investmentPortfolioDao = InvestmentPortfolioDaoImpl(this)
      }
      return _investmentPortfolioDao!!
    }
  }

  /**
   * Same lazy, lock-on-this creation as investmentPortfolioDao, giving one
   * StockInstrumentRoomStore per database object.
   */
  public override fun stockInstrumentDao(): StockInstrumentStore {
    val _existing = _stockInstrumentDao
    if (_existing != null) {
      return _existing
    }
    synchronized(this) {
      if (_stockInstrumentDao == null) {
        _stockInstrumentDao = StockInstrumentRoomStore(this)
      }
      return _stockInstrumentDao!!
    }
  }
}
