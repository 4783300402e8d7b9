/*
 * Builds the SQLite open helper for a single userDetails table at schema version 6 and wires
 * Room's lifecycle around it. createOpenHelper gives the configured helper factory an open
 * callback, and that callback creates, drops, validates and opens the database. The callback also
 * passes each of these events on to the registered callbacks. The invalidation tracker watches the
 * same table, and clearAllTables empties it. The repository is built lazily on first request.
 */
package com.renterio.user.data.local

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
import user.data.Migration3To4
import user.data.Migration4To5
import user.data.Migration5To6
import user.data.RoomUserRepository
import user.data.UserRepository

public class UserDetailsDatabase_Impl : UserDetailsDatabase() {
    /**
     * Built once, on first access, with this database as its source. Kotlin's default lazy is
     * synchronized, so concurrent first calls still get a single instance.
     */
    val userDetailsDao: Lazy<RoomUserRepository> = lazy {
        RoomUserRepository(this)
    }

    public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val _openCallback: RoomOpenHelper = RoomOpenHelper(
            config,
            object : RoomOpenHelper.Delegate(6) {
                override fun createAllTables(db: SupportSQLiteDatabase) {
                    // The column list and defaults must match the expected table in
                    // onValidateSchema, or validation fails on open. For example, jurisdiction is
                    // NOT NULL with default 'UNKNOWN', and avatar is nullable with default NULL.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `userDetails` (`id` TEXT NOT NULL, `casualName` TEXT NOT NULL, `preferredName` TEXT NOT NULL, `email` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `birthDate` TEXT NOT NULL, `nationality` TEXT NOT NULL, `address` TEXT NOT NULL, `onboardingStatus` TEXT NOT NULL, `mobilePhoneNumber` TEXT, `createdAt` TEXT NOT NULL, `jurisdiction` TEXT NOT NULL DEFAULT 'UNKNOWN', `avatar` TEXT DEFAULT NULL, PRIMARY KEY(`id`))")
                    db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                    // INSERT OR REPLACE overwrites row id 42 instead of adding another, so running
                    // creation again still leaves one hash row.
                    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dde6d8dc4891f43cebfe66f9477bc297')")
                }

                override fun dropAllTables(db: SupportSQLiteDatabase) {
                    db.execSQL("DROP TABLE IF EXISTS `userDetails`")
                    // Callbacks receive onDestructiveMigration only after the table has been
                    // dropped; a null list skips notification.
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
                    // The database is stored before the invalidation tracker and the callbacks
                    // run, so that both can use it.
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
                    // Runs before any migration executes, so full-text sync triggers are removed
                    // before the schema changes.
                    dropFtsSyncTriggers(db)
                }

                override fun onPostMigrate(db: SupportSQLiteDatabase) {}

                override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                    // Each Column gives name, type, not-null flag and primary-key position. id has
                    // position 1 and every other column has 0, so id alone is the key. Default
                    // strings are compared exactly as written in the CREATE statement.
                    val _columnsuserDetails: MutableMap<String, TableInfo.Column> = mutableMapOf<String, TableInfo.Column>(
                        "id" to TableInfo.Column("id", "TEXT", true, 1, null, 1),
                        "casualName" to TableInfo.Column("casualName", "TEXT", true, 0, null, 1),
                        "preferredName" to TableInfo.Column("preferredName", "TEXT", true, 0, null, 1),
                        "email" to TableInfo.Column("email", "TEXT", true, 0, null, 1),
                        "firstName" to TableInfo.Column("firstName", "TEXT", true, 0, null, 1),
                        "lastName" to TableInfo.Column("lastName", "TEXT", true, 0, null, 1),
                        "birthDate" to TableInfo.Column("birthDate", "TEXT", true, 0, null, 1),
                        "nationality" to TableInfo.Column("nationality", "TEXT", true, 0, null, 1),
                        "address" to TableInfo.Column("address", "TEXT", true, 0, null, 1),
                        "onboardingStatus" to TableInfo.Column("onboardingStatus", "TEXT", true, 0, null, 1),
                        "mobilePhoneNumber" to TableInfo.Column("mobilePhoneNumber", "TEXT", false, 0, null, 1),
                        "createdAt" to TableInfo.Column("createdAt", "TEXT", true, 0, null, 1),
                        "jurisdiction" to TableInfo.Column("jurisdiction", "TEXT", true, 0, "'UNKNOWN'", 1),
                        "avatar" to TableInfo.Column("avatar", "TEXT", false, 0, "NULL", 1)
                    )
                    // No indices and no foreign keys are expected, so an extra index on the stored
                    // table makes the comparison fail.
                    val _indicesuserDetails: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
                    val _infouserDetails: TableInfo = TableInfo("userDetails", _columnsuserDetails, HashSet<TableInfo.ForeignKey>(0), _indicesuserDetails)
                    val _existinguserDetails: TableInfo = TableInfo.read(db, "userDetails")
                    // A mismatch is reported by returning false with both layouts in the message,
                    // rather than by throwing here.
                    if (!_infouserDetails.equals(_existinguserDetails)) {
                        return RoomOpenHelper.ValidationResult(false, "userDetails(com.renterio.user.domain.model.UserDetails).\n Expected:\n" + _infouserDetails + "\n" + " Found:\n" + _existinguserDetails)
                    }
                    return RoomOpenHelper.ValidationResult(true, null)
                }
            },
            "dde6d8dc4891f43cebfe66f9477bc297",
            "2fd0682c2e6ff1f91b74947b2032ef19"
        )
        val builder: SupportSQLiteOpenHelper.Configuration.Builder = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        builder.name(config.name)
        builder.callback(_openCallback)
        // The factory from the configuration chooses the actual SQLite implementation; this method
        // only supplies the name and the callback.
        val db: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(builder.build())
        return db
    }

    public override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf<String, String>()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf<String, Set<String>>()
        // The shadow-table and view maps are empty, so only writes to userDetails itself trigger
        // invalidation.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "userDetails")
    }

    public override fun clearAllTables() {
        // Refuses to run on the main thread, because the delete and VACUUM block.
        super.assertNotMainThread()
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            _db.execSQL("DELETE FROM `userDetails`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // The checkpoint and VACUUM sit in finally, so they run even if the delete throws.
            // VACUUM is skipped while an outer transaction is still open, because SQLite cannot
            // vacuum inside a transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = mutableMapOf<Class<*>, List<Class<*>>>()
        // UserRepository is registered with an empty list, so it requires no type converters.
        _typeConvertersMap.put(UserRepository::class.java, emptyList())
        return _typeConvertersMap
    }

    public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> = mutableSetOf<Class<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf()
        // The three migrations are returned in this order.
        _autoMigrations.add(Migration3To4())
        _autoMigrations.add(Migration4To5())
        _autoMigrations.add(Migration5To6())
        return _autoMigrations
    }

    /**
     * Returns the lazily built repository, which is the same instance on every call.
     */
    override fun userDetailsDao(): UserRepository = userDetailsDao.value
}
