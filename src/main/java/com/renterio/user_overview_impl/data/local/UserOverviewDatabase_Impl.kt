/*
 * Implements the database declared in UserOverviewDatabase on top of Room's runtime hooks.
 * createOpenHelper wraps a RoomOpenHelper delegate that creates, drops, validates and migrates
 * three tables at schema version 10. The open helper factory from the DatabaseConfiguration then
 * opens the file. createInvalidationTracker observes those same three tables, and clearAllTables
 * empties them. Each DAO getter builds its implementation once and caches it in a volatile field
 * shared by all callers.
 */
package com.renterio.user_overview_impl.data.local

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
import bs.AutoMigrationOne
import bs.AutoMigrationTwo
import com.renterio.user_overview_impl.data.local.features_statuses.FeaturesStatusesDao
import com.renterio.user_overview_impl.data.local.features_statuses.FeaturesStatusesDaoImpl
import com.renterio.user_overview_impl.data.local.linking_overview.LinkingOverviewDao
import com.renterio.user_overview_impl.data.local.linking_overview.LinkingOverviewDaoImpl
import com.renterio.user_overview_impl.data.local.user_overview.UserOverviewDao
import com.renterio.user_overview_impl.data.local.user_overview.UserOverviewDaoImpl
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import kotlin.collections.List
import kotlin.collections.Map
import kotlin.collections.Set

/**
 * Room drives this class: it calls createOpenHelper and createInvalidationTracker during setup,
 * then callers reach the tables through the DAO getters.
 */
class UserOverviewDatabase_Impl : UserOverviewDatabase() {
    /**
     * Cached DAO, filled on first call to userOverviewDao; volatile so an instance stored under
     * the lock is seen by later unlocked reads on other threads.
     */
    @Volatile
    var _userOverviewDao: UserOverviewDaoImpl? = null

    /**
     * Cached DAO filled lazily by linkingOverviewDao, with the same visibility rule as the field
     * above.
     */
    @Volatile
    var _linkingOverviewDao: LinkingOverviewDaoImpl? = null

    /**
     * Cached DAO filled lazily by featuresStatusesDao, with the same visibility rule as the fields
     * above.
     */
    @Volatile
    var _featuresStatusesDao: FeaturesStatusesDaoImpl? = null

    public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The delegate's version 10 is the schema version the database is opened at; an older file
        // on disk goes through the migrations before validation runs.
        val callback: RoomOpenHelper = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(10) {
            // Runs only when the database file is new, so every statement uses IF NOT EXISTS and
            // no migration follows it.
            public override fun createAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `features` (`totalValue` TEXT NOT NULL, `features` TEXT NOT NULL, `valueTrend` TEXT, `id` TEXT NOT NULL, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `linking_overview` (`status` TEXT NOT NULL, `bankLogos` TEXT NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`id`))")
                // The DEFAULT gives rows that existed before briteRenStatus was added a value for
                // this NOT NULL column. onValidateSchema expects the same quoted literal, so both
                // places change together.
                db.execSQL("CREATE TABLE IF NOT EXISTS `features_statuses` (`id` INTEGER NOT NULL, `mutualFundsStatus` TEXT NOT NULL, `stocksStatus` TEXT NOT NULL, `pensionsStatus` TEXT NOT NULL, `cryptoStatus` TEXT NOT NULL, `cardStatus` TEXT NOT NULL, `moneyMarketFundStatus` TEXT NOT NULL, `briteRenStatus` TEXT NOT NULL DEFAULT 'ONBOARDING_NOT_STARTED', PRIMARY KEY(`id`))")
                // room_master_table holds a single row keyed 42 with the schema identity hash;
                // INSERT OR REPLACE overwrites that row instead of adding a second one.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // This hash must equal the first hash passed after the delegate below;
                // RoomOpenHelper compares the stored value with it when the database opens.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a9d05eca509d2160d433e90070d87400')")
            }

            // Used when Room falls back to a destructive migration: all three tables are dropped,
            // then each registered callback hears onDestructiveMigration.
            public override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `features`"); db.execSQL("DROP TABLE IF EXISTS `linking_overview`"); db.execSQL("DROP TABLE IF EXISTS `features_statuses`")
                val callbacks: List<Any>? = this@UserOverviewDatabase_Impl.mCallbacks
                if (callbacks != null) {
                    val _iterator: Iterator<Any> = callbacks.iterator()
                    while (_iterator.hasNext()) {
                        val _element: Any = _iterator.next()
                        (_element as RoomDatabase.Callback).onDestructiveMigration(db)
                    }
                }
            }

            // Runs after createAllTables on a brand-new file and forwards the event to every
            // registered callback in list order.
            public override fun onCreate(db: SupportSQLiteDatabase) {
                val callbacks: List<Any>? = this@UserOverviewDatabase_Impl.mCallbacks
                if (callbacks != null) {
                    val _iterator: Iterator<Any> = callbacks.iterator()
                    while (_iterator.hasNext()) {
                        (_iterator.next() as RoomDatabase.Callback).onCreate(db)
                    }
                }
            }

            public override fun onOpen(db: SupportSQLiteDatabase) {
                // The database must be stored and the invalidation tracker set up before callbacks
                // run, so a callback that queries or observes tables finds both ready.
                this@UserOverviewDatabase_Impl.mDatabase = db
                this@UserOverviewDatabase_Impl.internalInitInvalidationTracker(db)
                val callbacks: List<Any>? = this@UserOverviewDatabase_Impl.mCallbacks
                if (callbacks != null) {
                    val _iterator: Iterator<Any> = callbacks.iterator()
                    while (_iterator.hasNext()) {
                        val _element: Any = _iterator.next()
                        (_element as RoomDatabase.Callback).onOpen(db)
                    }
                }
            }

            // Runs before any migration step and removes FTS sync triggers so migration statements
            // are not held up by them.
            public override fun onPreMigrate(db: SupportSQLiteDatabase) {
                dropFtsSyncTriggers(db)
            }

            // Nothing needs restoring after migrations for these tables.
            public override fun onPostMigrate(db: SupportSQLiteDatabase) {
            }

            // Checks that the schema on disk matches what the entities expect, one table at a
            // time, and stops at the first mismatch.
            public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val _columnsFeatures: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
                // Arguments are name, SQL type, NOT NULL, primary key position (0 means not in the
                // key), default value, and origin; every column here comes from an entity.
                val result_totalValue: TableInfo.Column = TableInfo.Column("totalValue", "TEXT", true, 0, null, 1)
                _columnsFeatures.put("totalValue", result_totalValue)
                val result_features: TableInfo.Column = TableInfo.Column("features", "TEXT", true, 0, null, 1)
                _columnsFeatures.put("features", result_features)
                val result_valueTrend: TableInfo.Column = TableInfo.Column("valueTrend", "TEXT", false, 0, null, 1)
                _columnsFeatures.put("valueTrend", result_valueTrend)
                // Position 1 makes id the first and only primary key column of features.
                val result_id: TableInfo.Column = TableInfo.Column("id", "TEXT", true, 1, null, 1)
                // The also block adds id to the column map before TableInfo is built below, so the
                // expected table still has all four columns.
                val _foreignKeysFeatures = HashSet<TableInfo.ForeignKey>(0).also { _columnsFeatures.put("id", result_id) }
                val _indicesFeatures: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoFeatures: TableInfo = TableInfo("features", _columnsFeatures, _foreignKeysFeatures, _indicesFeatures)
                // TableInfo.read reads the real columns, foreign keys and indices of features from
                // SQLite for comparison.
                val _existingFeatures: TableInfo = TableInfo.read(db, "features")
                // TableInfo equality covers columns, foreign keys and indices; any difference
                // fails validation with both descriptions in the message.
                if (!_infoFeatures.equals(_existingFeatures)) {
                    return RoomOpenHelper.ValidationResult(false, "features(com.renterio.user_overview_impl.data.local.user_overview.UserOverviewEntity).\n Expected:\n" + _infoFeatures + "\n Found:\n" + _existingFeatures)
                }
                val _columnsLinkingOverview: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
                val result_status: TableInfo.Column = TableInfo.Column("status", "TEXT", true, 0, null, 1)
                _columnsLinkingOverview.put("status", result_status)
                val result_bankLogos: TableInfo.Column = TableInfo.Column("bankLogos", "TEXT", true, 0, null, 1)
                _columnsLinkingOverview.put("bankLogos", result_bankLogos)
                // linking_overview uses a TEXT id as its single primary key column, like features.
                val result_id_linking_overview: TableInfo.Column = TableInfo.Column("id", "TEXT", true, 1, null, 1)
                // As above, the also block puts id into the map before the TableInfo on the next
                // lines is built.
                val _foreignKeysLinkingOverview = HashSet<TableInfo.ForeignKey>(0).also { _columnsLinkingOverview.put("id", result_id_linking_overview) }
                val _indicesLinkingOverview: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoLinkingOverview: TableInfo = TableInfo("linking_overview", _columnsLinkingOverview, _foreignKeysLinkingOverview, _indicesLinkingOverview)
                val _existingLinkingOverview: TableInfo = TableInfo.read(db, "linking_overview")
                if (!_infoLinkingOverview.equals(_existingLinkingOverview)) {
                    return RoomOpenHelper.ValidationResult(false, "linking_overview(com.renterio.user_overview_impl.data.local.linking_overview.LinkingOverviewEntity).\n Expected:\n" + _infoLinkingOverview + "\n Found:\n" + _existingLinkingOverview)
                }
                val _columnsFeaturesStatuses: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(8)
                // Unlike the other two tables, features_statuses keys on an INTEGER id.
                val result_id_features_statuses: TableInfo.Column = TableInfo.Column("id", "INTEGER", true, 1, null, 1)
                _columnsFeaturesStatuses.put("id", result_id_features_statuses)
                val result_mutualFundsStatus: TableInfo.Column = TableInfo.Column("mutualFundsStatus", "TEXT", true, 0, null, 1)
                _columnsFeaturesStatuses.put("mutualFundsStatus", result_mutualFundsStatus)
                val result_stocksStatus: TableInfo.Column = TableInfo.Column("stocksStatus", "TEXT", true, 0, null, 1)
                _columnsFeaturesStatuses.put("stocksStatus", result_stocksStatus)
                val result_pensionsStatus: TableInfo.Column = TableInfo.Column("pensionsStatus", "TEXT", true, 0, null, 1)
                _columnsFeaturesStatuses.put("pensionsStatus", result_pensionsStatus)
                val result_cryptoStatus: TableInfo.Column = TableInfo.Column("cryptoStatus", "TEXT", true, 0, null, 1)
                _columnsFeaturesStatuses.put("cryptoStatus", result_cryptoStatus)
                val result_cardStatus: TableInfo.Column = TableInfo.Column("cardStatus", "TEXT", true, 0, null, 1)
                _columnsFeaturesStatuses.put("cardStatus", result_cardStatus)
                val result_moneyMarketFundStatus: TableInfo.Column = TableInfo.Column("moneyMarketFundStatus", "TEXT", true, 0, null, 1)
                _columnsFeaturesStatuses.put("moneyMarketFundStatus", result_moneyMarketFundStatus)
                // The default is compared as the quoted SQL literal that SQLite reports, so it
                // must match the DEFAULT text in createAllTables character for character.
                val result_briteRenStatus: TableInfo.Column = TableInfo.Column("briteRenStatus", "TEXT", true, 0, "'ONBOARDING_NOT_STARTED'", 1)
                // The also block adds briteRenStatus, bringing the map to its eight expected
                // columns before the TableInfo is built.
                val _foreignKeysFeaturesStatuses = HashSet<TableInfo.ForeignKey>(0).also { _columnsFeaturesStatuses.put("briteRenStatus", result_briteRenStatus) }
                val _indicesFeaturesStatuses: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoFeaturesStatuses: TableInfo = TableInfo("features_statuses", _columnsFeaturesStatuses, _foreignKeysFeaturesStatuses, _indicesFeaturesStatuses)
                val _existingFeaturesStatuses: TableInfo = TableInfo.read(db, "features_statuses")
                if (!_infoFeaturesStatuses.equals(_existingFeaturesStatuses)) {
                    return RoomOpenHelper.ValidationResult(false, "features_statuses(com.renterio.user_overview.domain.models.FeaturesStatuses).\n Expected:\n" + _infoFeaturesStatuses + "\n Found:\n" + _existingFeaturesStatuses)
                }
                // Reached only when all three tables matched; a null message means no error.
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "a9d05eca509d2160d433e90070d87400", "619c7098eb428876e693587a213bb410")
        val builder: SupportSQLiteOpenHelper.Configuration.Builder = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        // The file name comes from the Room configuration; with a null name the helper opens an
        // in-memory database.
        builder.name(config.name)
        builder.callback(callback)
        val sqliteConfig: SupportSQLiteOpenHelper.Configuration = builder.build()
        // The factory from the Room configuration builds the actual SQLite helper, with
        // RoomOpenHelper receiving its create, open and upgrade events.
        return config.sqliteOpenHelperFactory.create(sqliteConfig)
    }

    public override fun createInvalidationTracker(): InvalidationTracker {
        // Both maps are empty because the database has no FTS shadow tables and no views.
        val shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
        val viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
        // Only writes to these three tables trigger invalidation, which re-runs observed queries
        // that read from them.
        return InvalidationTracker(this, shadowTablesMap, viewTables, "features", "linking_overview", "features_statuses")
    }

    public override fun clearAllTables() {
        // Room throws here if called on the main thread, unless main-thread queries were allowed
        // on the builder.
        super.assertNotMainThread()
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        // The three deletes run in one transaction, so either all tables are emptied or, on
        // failure, none are.
        try {
            super.beginTransaction()
            _db.execSQL("DELETE FROM `features`")
            _db.execSQL("DELETE FROM `linking_overview`")
            _db.execSQL("DELETE FROM `features_statuses`")
            super.setTransactionSuccessful()
        } finally {
            // Ending the transaction without setTransactionSuccessful rolls the deletes back.
            super.endTransaction()
            // A full WAL checkpoint moves the deletions into the main file before VACUUM shrinks
            // it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // SQLite refuses VACUUM inside a transaction, so it is skipped when an outer
            // transaction is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * Double-checked locking: the unlocked read serves the common case, and the second check under
     * the lock stops two racing threads from each creating a DAO.
     */
    public override fun userOverviewDao(): UserOverviewDao {
        if (_userOverviewDao != null) {
            return _userOverviewDao!!
        }
        return synchronized(this) {
            if (_userOverviewDao == null) {
                _userOverviewDao = UserOverviewDaoImpl(this)
            }
            _userOverviewDao!!
        }
    }

    /**
     * Same lazy double-checked creation as userOverviewDao, locking on this database instance.
     */
    public override fun linkingOverviewDao(): LinkingOverviewDao {
        if (_linkingOverviewDao != null) {
            return _linkingOverviewDao!!
        }
        return synchronized(this) {
            if (_linkingOverviewDao == null) {
                _linkingOverviewDao = LinkingOverviewDaoImpl(this)
            }
            _linkingOverviewDao!!
        }
    }

    /**
     * Same lazy double-checked creation as the other DAO getters.
     */
    public override fun featuresStatusesDao(): FeaturesStatusesDao {
        if (_featuresStatusesDao != null) {
            return _featuresStatusesDao!!
        }
        return synchronized(this) {
            if (_featuresStatusesDao == null) {
                _featuresStatusesDao = FeaturesStatusesDaoImpl(this)
            }
            _featuresStatusesDao!!
        }
    }

    /**
     * Returns the two auto migrations Room combines with any builder migrations; each call creates
     * fresh instances.
     */
    public override fun getAutoMigrations(autoMigrationSpecsMap: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        return arrayListOf(AutoMigrationOne(), AutoMigrationTwo())
    }

    /**
     * An empty set means neither auto migration needs a spec instance supplied through the
     * builder.
     */
    public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val specs: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
        return specs
    }

    /**
     * Each DAO maps to an empty list, so no type converter has to be registered on the builder for
     * them.
     */
    public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val converters: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
        converters.put(UserOverviewDao::class.java, Collections.emptyList())
        converters.put(LinkingOverviewDao::class.java, Collections.emptyList())
        converters.put(FeaturesStatusesDao::class.java, Collections.emptyList())
        return converters
    }
}
