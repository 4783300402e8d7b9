/*
 * Backs the funding source database with a single `funding_source` table. Room's open helper calls
 * the delegate below in a set order: createAllTables on a new file, or the migrations from
 * getAutoMigrations when the stored version is below 7. onValidateSchema then checks that the live
 * table matches the expected columns, and onOpen runs last. The stored identity hash is compared
 * with the hash strings passed to RoomOpenHelper so that a schema change without a version bump is
 * detected. The DAO, invalidation tracker and clearAllTables all use this same open helper.
 */
package com.renterio.fundingsource_impl.data.local

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import java.util.Collections

@Suppress("DEPRECATION")
class FundingSourceDatabase_Impl : FundingSourceDatabase() {
    /**
     * Built once, on first call to fundingSourceDao, and bound to this database instance.
     */
    private val _fundingSourceDao: Lazy<FundingSourceDao> = lazy {
        FundingSourceDaoImpl(this)
    }

    public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
            config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(RoomOpenHelper(config, object : RoomOpenHelper.Delegate(7) {
                public override fun createAllTables(connection: SupportSQLiteDatabase) {
                    // Must declare the same types, nullability and defaults that onValidateSchema
                    // expects, and the same as the table the 6-to-7 migration builds, or opening
                    // fails validation.
                    connection.execSQL("CREATE TABLE IF NOT EXISTS `funding_source` (`id` TEXT NOT NULL, `displayName` TEXT NOT NULL, `logo` TEXT NOT NULL, `supportsFasterPayments` INTEGER NOT NULL, `availableBalance` TEXT, `color` TEXT NOT NULL, `isManuallyLinked` INTEGER NOT NULL, `verification` TEXT NOT NULL, `currency` TEXT NOT NULL, `supportsVrp` INTEGER NOT NULL DEFAULT false, `mandates` TEXT NOT NULL DEFAULT '[]', `accountNumber` TEXT, PRIMARY KEY(`id`))")
                    connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                    // A single row with a fixed id, replaced on each creation, records the
                    // identity hash that later opens compare against.
                    connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '678ca6d01a92a94b83af933eb754c018')")
                }

                public override fun dropAllTables(connection: SupportSQLiteDatabase) {
                    connection.execSQL("DROP TABLE IF EXISTS `funding_source`")
                    // The callback list is null when none were registered, so every hook checks it
                    // before looping.
                    val _callbacks = mCallbacks
                    if (_callbacks != null) {
                        for (_callback in _callbacks) {
                            _callback.onDestructiveMigration(connection)
                        }
                    }
                }

                public override fun onCreate(connection: SupportSQLiteDatabase) {
                    val _callbacks = mCallbacks
                    if (_callbacks != null) {
                        for (_callback in _callbacks) {
                            _callback.onCreate(connection)
                        }
                    }
                }

                public override fun onOpen(connection: SupportSQLiteDatabase) {
                    // The connection is stored and the invalidation tracker is set up before user
                    // callbacks run, so a callback that queries or observes the table finds the
                    // database ready.
                    mDatabase = connection
                    internalInitInvalidationTracker(connection)
                    val _callbacks = mCallbacks
                    if (_callbacks != null) {
                        for (_callback in _callbacks) {
                            _callback.onOpen(connection)
                        }
                    }
                }

                public override fun onPreMigrate(connection: SupportSQLiteDatabase) {
                    // Removes any full-text-search sync triggers before the migration statements
                    // alter tables.
                    dropFtsSyncTriggers(connection)
                }

                public override fun onPostMigrate(connection: SupportSQLiteDatabase) {
                }

                // Builds the expected table description and compares it with what SQLite reports
                // for `funding_source`. For example, if a migration left out `accountNumber`, the
                // two descriptions differ and the result carries both in its message, which Room
                // uses to refuse the open.
                public override fun onValidateSchema(connection: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                    val _columnsFundingSource: MutableMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(12)
                    // Column arguments are name, SQL type, not-null flag, primary-key position (1
                    // here, 0 for non-key columns) and default value as SQL text.
                    _columnsFundingSource.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsFundingSource.put("displayName", TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsFundingSource.put("logo", TableInfo.Column("logo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsFundingSource.put("supportsFasterPayments", TableInfo.Column("supportsFasterPayments", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsFundingSource.put("availableBalance", TableInfo.Column("availableBalance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsFundingSource.put("color", TableInfo.Column("color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsFundingSource.put("isManuallyLinked", TableInfo.Column("isManuallyLinked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsFundingSource.put("verification", TableInfo.Column("verification", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsFundingSource.put("currency", TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    // The defaults are compared as written in SQL, so "false" and "'[]'" must
                    // match the DEFAULT clauses in the CREATE statement character for character.
                    _columnsFundingSource.put("supportsVrp", TableInfo.Column("supportsVrp", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY))
                    _columnsFundingSource.put("mandates", TableInfo.Column("mandates", "TEXT", true, 0, "'[]'", TableInfo.CREATED_FROM_ENTITY))
                    _columnsFundingSource.put("accountNumber", TableInfo.Column("accountNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    val _foreignKeysFundingSource: MutableSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                    val _indicesFundingSource: MutableSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                    val _infoFundingSource: TableInfo = TableInfo("funding_source", _columnsFundingSource, _foreignKeysFundingSource, _indicesFundingSource)
                    val _existingFundingSource: TableInfo = TableInfo.read(connection, "funding_source")
                    if (!_infoFundingSource.equals(_existingFundingSource)) {
                        return RoomOpenHelper.ValidationResult(false, "funding_source(com.renterio.fundingsource.domain.models.FundingSource).\n" +
                                " Expected:\n" + _infoFundingSource + "\n" +
                                " Found:\n" + _existingFundingSource)
                    }
                    return RoomOpenHelper.ValidationResult(true, null)
                }
            }, "678ca6d01a92a94b83af933eb754c018", "59f39d687eb7a9143d821a1940e6748d")).build())

    /**
     * No shadow tables or views are mapped, so observers are notified only about writes to
     * `funding_source`.
     */
    public override fun createInvalidationTracker(): InvalidationTracker =
            InvalidationTracker(this, HashMap<String, String>(0), HashMap<String, Set<String>>(0), "funding_source")

    /**
     * Throws if called on the main thread. The delete runs in its own transaction; afterwards a
     * full WAL checkpoint flushes the change to the main file.
     */
    public override fun clearAllTables() {
        super.assertNotMainThread()
        val _db = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            _db.execSQL("DELETE FROM `funding_source`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // VACUUM cannot run inside a transaction, so it is skipped when this call is nested in
            // a caller's open transaction.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * The DAO is registered with no type converters.
     */
    public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = mutableMapOf()
        _typeConvertersMap.put(FundingSourceDao::class.java, Collections.emptyList())
        return _typeConvertersMap
    }

    /**
     * Returns an empty set, so Room does not require any spec instance from the builder.
     */
    public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> = HashSet()
        return _autoMigrationSpecsSet
    }

    /**
     * Ignores the supplied spec map; the migration creates its own spec instance.
     */
    public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = ArrayList()
        _autoMigrations.add(FundingSourceMigration())
        return _autoMigrations
    }

    override fun fundingSourceDao(): FundingSourceDao = _fundingSourceDao.value
}
