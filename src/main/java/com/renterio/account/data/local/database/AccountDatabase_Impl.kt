/*
 * Implements the account database for Room by hand. Each DAO is built lazily once and cached
 * behind a lock. The open helper creates the three tables at schema version 18, checks on open
 * that every table matches the expected columns, and forwards create, open and
 * destructive-migration events to any registered callbacks. Room runs the listed auto-migrations
 * to bring older files up to version 18. clearAllTables wipes all three tables in one transaction
 * and then compacts the file.
 */
package com.renterio.account.data.local.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import account.interest.dao.AccountDao
import account.interest.dao.AccountDaoImpl
import account.interest.dao.InterestProductDao
import account.interest.dao.InterestProductDaoImpl
import account.interest.dao.InterestTermsDao
import account.interest.dao.InterestTermsDaoImpl
import account.interest.dao.Migration10To11
import account.interest.dao.Migration11To12
import account.interest.dao.Migration12To13
import account.interest.dao.Migration14To15

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName"])
class AccountDatabase_Impl : AccountDatabase() {

    /**
     * Volatile so a DAO set by one thread under the lock is seen fully built by threads that take
     * the unlocked fast path in the getters below.
     */
    @Volatile
    var _accountDao: AccountDaoImpl? = null
    @Volatile
    var _interestProductDao: InterestProductDaoImpl? = null
    @Volatile
    var _interestTermsDao: InterestTermsDaoImpl? = null

    /**
     * Double-checked locking: the first check skips the lock once the DAO exists, and the second
     * check inside the lock stops two racing threads from each building an instance. Every caller
     * gets the same AccountDaoImpl for the life of this database object.
     */
    override fun accountDao(): AccountDao {
        if (_accountDao != null) return _accountDao!!
        
        return synchronized(this) {
            if (_accountDao == null) {
                _accountDao = AccountDaoImpl(this)
            }
            _accountDao!!
        }
    }

    /**
     * Same lazy, once-only construction as accountDao, here for the interest product DAO.
     */
    override fun interestProductDao(): InterestProductDao {
        if (_interestProductDao != null) return _interestProductDao!!
        
        return synchronized(this) {
            if (_interestProductDao == null) {
                _interestProductDao = InterestProductDaoImpl(this)
            }
            _interestProductDao!!
        }
    }

    /**
     * Same lazy, once-only construction as accountDao, here for the interest terms DAO.
     */
    override fun interestTermsDao(): InterestTermsDao {
        if (_interestTermsDao != null) return _interestTermsDao!!
        
        return synchronized(this) {
            if (_interestTermsDao == null) {
                _interestTermsDao = InterestTermsDaoImpl(this)
            }
            _interestTermsDao!!
        }
    }

    /**
     * Blocks on disk I/O, so it must not run on the main thread; the assertion throws there.
     */
    override fun clearAllTables() {
        assertNotMainThread()
        val _db = openHelper.writableDatabase
        // All three deletes share one transaction, so either every table is emptied or, if any
        // statement throws, none is.
        try {
            super.beginTransaction()
            _db.execSQL("DELETE FROM `account`")
            _db.execSQL("DELETE FROM `interest_products`")
            _db.execSQL("DELETE FROM `interest_terms`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // The full checkpoint moves write-ahead-log pages into the main file so that VACUUM
            // can reclaim the freed space.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // SQLite rejects VACUUM inside a transaction. If the caller already holds an outer
            // transaction, endTransaction leaves it open, and the vacuum is skipped.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        // Observers are notified for changes to these three tables; the empty maps mean there are
        // no shadow tables and no views to track.
        return InvalidationTracker(this, HashMap(), HashMap(), "account", "interest_products", "interest_terms")
    }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Version 18 is the schema version the file must reach. The two hash strings after the
        // delegate are checked against the identity hash stored in room_master_table, so that a
        // file from a different schema is caught on open.
        val _openCallback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(18) {
            // Runs only for a brand-new file. Each CREATE statement must match the TableInfo
            // checks in onValidateSchema column for column, including defaults, or later opens
            // fail validation.
            override fun createAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `account` (`id` TEXT NOT NULL, `createdAt` TEXT NOT NULL DEFAULT '', `availableBalance` TEXT NOT NULL, `futureAvailableBalance` TEXT, `displayName` TEXT, `emoji` TEXT, `color` TEXT, `purpose` TEXT, `goal` TEXT, `metrics` TEXT, `interestType` TEXT, `requestedFullWithdrawalAt` TEXT, `isEligibleForConversion` INTEGER NOT NULL DEFAULT 0, `type` TEXT NOT NULL DEFAULT 'UNKNOWN', `status` TEXT NOT NULL DEFAULT 'UNKNOWN', PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `interest_products` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `rate` REAL NOT NULL, `noticeDays` INTEGER NOT NULL, `displayName` TEXT NOT NULL, `providerName` TEXT NOT NULL, `lowestPlanName` TEXT NOT NULL DEFAULT '')")
                db.execSQL("CREATE TABLE IF NOT EXISTS `interest_terms` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `interestType` TEXT NOT NULL, `summaryOfTerms` TEXT NOT NULL, `termsAndConditions` TEXT NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // Row id 42 holds the identity hash that the open helper compares on later opens;
                // INSERT OR REPLACE keeps exactly one such row.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bc668dfe991cd8c485dafb77dd15f7be')")
            }

            // Used when Room has no migration path and falls back to destroying data: all three
            // tables are dropped, then each callback hears about the destructive migration.
            override fun dropAllTables(db: SupportSQLiteDatabase) {
                listOf("DROP TABLE IF EXISTS `account`", "DROP TABLE IF EXISTS `interest_products`", "DROP TABLE IF EXISTS `interest_terms`").forEach(db::execSQL)
                // mCallbacks is null when no callbacks were registered, hence the check before
                // looping.
                val _callbacks = mCallbacks
                if (_callbacks != null) {
                    for (_callback in _callbacks) {
                        _callback.onDestructiveMigration(db)
                    }
                }
            }

            override fun onCreate(db: SupportSQLiteDatabase) {
                val _callbacks = mCallbacks
                if (_callbacks != null) {
                    for (_callback in _callbacks) {
                        _callback.onCreate(db)
                    }
                }
            }

            // mDatabase is set before the invalidation tracker starts so the tracker and user
            // callbacks see an open connection.
            override fun onOpen(db: SupportSQLiteDatabase) {
                mDatabase = db
                internalInitInvalidationTracker(db)
                val _callbacks = mCallbacks
                if (_callbacks != null) {
                    for (_callback in _callbacks) {
                        _callback.onOpen(db)
                    }
                }
            }

            override fun onPreMigrate(db: SupportSQLiteDatabase) {
                // Removes Room's full-text-search sync triggers before migrations change tables,
                // so they cannot fire on half-migrated data.
                dropFtsSyncTriggers(db)
            }

            override fun onPostMigrate(db: SupportSQLiteDatabase) {
            }

            // Compares each table as it exists in the file with the expected layout and returns
            // the first mismatch, naming the table and listing the expected and found layouts.
            // TableInfo.Column takes name, type, not-null flag, primary-key position (1 for id, 0
            // for the rest) and the default as literal SQL text, so the text "''" must match
            // DEFAULT '' in the CREATE statement exactly.
            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val _columnsAccount = HashMap<String, TableInfo.Column>(15)
                _columnsAccount.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAccount.put("createdAt", TableInfo.Column("createdAt", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
                _columnsAccount.put("availableBalance", TableInfo.Column("availableBalance", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAccount.put("futureAvailableBalance", TableInfo.Column("futureAvailableBalance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAccount.put("displayName", TableInfo.Column("displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAccount.put("emoji", TableInfo.Column("emoji", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAccount.put("color", TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAccount.put("purpose", TableInfo.Column("purpose", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAccount.put("goal", TableInfo.Column("goal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAccount.put("metrics", TableInfo.Column("metrics", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAccount.put("interestType", TableInfo.Column("interestType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAccount.put("requestedFullWithdrawalAt", TableInfo.Column("requestedFullWithdrawalAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAccount.put("isEligibleForConversion", TableInfo.Column("isEligibleForConversion", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
                _columnsAccount.put("type", TableInfo.Column("type", "TEXT", true, 0, "'UNKNOWN'", TableInfo.CREATED_FROM_ENTITY))
                _columnsAccount.put("status", TableInfo.Column("status", "TEXT", true, 0, "'UNKNOWN'", TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysAccount = HashSet<TableInfo.ForeignKey>(0)
                val _indicesAccount = HashSet<TableInfo.Index>(0)
                val _infoAccount = TableInfo("account", _columnsAccount, _foreignKeysAccount, _indicesAccount)
                // Reads the live table definition from the file; a missing table reads as empty
                // and fails the comparison.
                val _existingAccount = TableInfo.read(db, "account")
                if (!_infoAccount.equals(_existingAccount)) {
                    return RoomOpenHelper.ValidationResult(false, "account(com.renterio.account.domain.models.Account).\n Expected:\n" + _infoAccount + "\n Found:\n" + _existingAccount)
                }
                // Same check for interest_products: seven columns, with id as an INTEGER
                // autoincrement key and only lowestPlanName carrying a default.
                val _columnsInterestProducts = HashMap<String, TableInfo.Column>(7)
                _columnsInterestProducts.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsInterestProducts.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsInterestProducts.put("rate", TableInfo.Column("rate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsInterestProducts.put("noticeDays", TableInfo.Column("noticeDays", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsInterestProducts.put("displayName", TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsInterestProducts.put("providerName", TableInfo.Column("providerName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsInterestProducts.put("lowestPlanName", TableInfo.Column("lowestPlanName", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysInterestProducts = HashSet<TableInfo.ForeignKey>(0)
                val _indicesInterestProducts = HashSet<TableInfo.Index>(0)
                val _infoInterestProducts = TableInfo("interest_products", _columnsInterestProducts, _foreignKeysInterestProducts, _indicesInterestProducts)
                val _existingInterestProducts = TableInfo.read(db, "interest_products")
                if (!_infoInterestProducts.equals(_existingInterestProducts)) {
                    return RoomOpenHelper.ValidationResult(false, "interest_products(com.renterio.account.domain.models.InterestProduct).\n Expected:\n" + _infoInterestProducts + "\n Found:\n" + _existingInterestProducts)
                }
                // Same check for interest_terms: four columns, all not null, with no defaults.
                val _columnsInterestTerms = HashMap<String, TableInfo.Column>(4)
                _columnsInterestTerms.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsInterestTerms.put("interestType", TableInfo.Column("interestType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsInterestTerms.put("summaryOfTerms", TableInfo.Column("summaryOfTerms", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsInterestTerms.put("termsAndConditions", TableInfo.Column("termsAndConditions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysInterestTerms = HashSet<TableInfo.ForeignKey>(0)
                val _indicesInterestTerms = HashSet<TableInfo.Index>(0)
                val _infoInterestTerms = TableInfo("interest_terms", _columnsInterestTerms, _foreignKeysInterestTerms, _indicesInterestTerms)
                val _existingInterestTerms = TableInfo.read(db, "interest_terms")
                if (!_infoInterestTerms.equals(_existingInterestTerms)) {
                    return RoomOpenHelper.ValidationResult(false, "interest_terms(com.renterio.account.domain.models.InterestTerms).\n Expected:\n" + _infoInterestTerms + "\n Found:\n" + _existingInterestTerms)
                }
                // All three tables matched, so the open can go ahead.
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "bc668dfe991cd8c485dafb77dd15f7be", "7d8c0fd54902188da7898fa1c74db420")
        // The file name comes from the database configuration; Room treats a null name as an
        // in-memory database.
        val _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(_openCallback)
            .build()
        return config.sqliteOpenHelperFactory.create(_sqliteConfig)
    }

    /**
     * Room chains these steps by their start and end versions. For example, a file at version 10
     * goes through 10→11, 11→12 and 12→13 in that order.
     */
    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations = ArrayList<Migration>()
        _autoMigrations.add(Migration10To11())
        _autoMigrations.add(Migration11To12())
        _autoMigrations.add(Migration12To13())
        _autoMigrations.add(Migration14To15())
        _autoMigrations.add(Migration17To18())
        return _autoMigrations
    }

    /**
     * None of the three DAOs needs a type converter, so each maps to an empty list.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
        _typeConvertersMap.put(AccountDao::class.java, emptyList())
        _typeConvertersMap.put(InterestProductDao::class.java, emptyList())
        _typeConvertersMap.put(InterestTermsDao::class.java, emptyList())
        return _typeConvertersMap
    }

    /**
     * Returns an empty set, so Room asks the caller for no spec instances; Migration17To18 builds
     * its own spec.
     */
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet = HashSet<Class<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }
}
