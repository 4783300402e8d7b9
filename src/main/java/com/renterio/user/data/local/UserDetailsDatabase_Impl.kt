package com.renterio.user.data.local

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import o4.a_2
import p4.b_2
import p4.d_2
import s4.g_2
import s4.h_2
import user.data.Migration3To4
import user.data.Migration4To5
import user.data.Migration5To6
import user.data.RoomUserRepository
import user.data.UserRepository
import util.StringUtils

public class UserDetailsDatabase_Impl : UserDetailsDatabase() {
    /**
     * The default lazy mode is synchronized, so concurrent first calls still build only one
     * RoomUserRepository.
     */
    val userDetailsDao: Lazy<RoomUserRepository> = lazy {
        RoomUserRepository(this)
    }

    public override fun createOpenHelper(config: DatabaseConfiguration): h_2 {
        val _openCallback: RoomOpenHelper = RoomOpenHelper(
            config,
            object : RoomOpenHelper.Delegate(6) {
                // This DDL must match the column map in onValidateSchema exactly, or every open
                // fails validation. The stored identity hash must equal the first hash passed to
                // RoomOpenHelper.
                override fun createAllTables(db: g_2) {
                    StringUtils.execSqlStatements(
                        db,
                        "CREATE TABLE IF NOT EXISTS `userDetails` (`id` TEXT NOT NULL, `casualName` TEXT NOT NULL, `preferredName` TEXT NOT NULL, `email` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `birthDate` TEXT NOT NULL, `nationality` TEXT NOT NULL, `address` TEXT NOT NULL, `onboardingStatus` TEXT NOT NULL, `mobilePhoneNumber` TEXT, `createdAt` TEXT NOT NULL, `jurisdiction` TEXT NOT NULL DEFAULT 'UNKNOWN', `avatar` TEXT DEFAULT NULL, PRIMARY KEY(`id`))",
                        "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
                        "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dde6d8dc4891f43cebfe66f9477bc297')"
                    )
                }

                // The table is dropped before callbacks hear of the destructive migration, so they
                // see an empty schema.
                override fun dropAllTables(db: g_2) {
                    db.D("DROP TABLE IF EXISTS `userDetails`")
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

                // mDatabase and the invalidation tracker are set before user callbacks run, so a
                // callback that queries or observes sees a working database.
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

                override fun onPostMigrate(db: g_2) {}

                // Compares the expected definitions with the table found on disk. A mismatch
                // returns false with both descriptions for the error message.
                override fun onValidateSchema(db: g_2): RoomOpenHelper.ValidationResult {
                    val _columnsuserDetails: MutableMap<String, d_2.a_2> = mutableMapOf<String, d_2.a_2>(
                        "id" to d_2.a_2("id", "TEXT", true, 1, null, 1),
                        "casualName" to d_2.a_2("casualName", "TEXT", true, 0, null, 1),
                        "preferredName" to d_2.a_2("preferredName", "TEXT", true, 0, null, 1),
                        "email" to d_2.a_2("email", "TEXT", true, 0, null, 1),
                        "firstName" to d_2.a_2("firstName", "TEXT", true, 0, null, 1),
                        "lastName" to d_2.a_2("lastName", "TEXT", true, 0, null, 1),
                        "birthDate" to d_2.a_2("birthDate", "TEXT", true, 0, null, 1),
                        "nationality" to d_2.a_2("nationality", "TEXT", true, 0, null, 1),
                        "address" to d_2.a_2("address", "TEXT", true, 0, null, 1),
                        "onboardingStatus" to d_2.a_2("onboardingStatus", "TEXT", true, 0, null, 1),
                        "mobilePhoneNumber" to d_2.a_2("mobilePhoneNumber", "TEXT", false, 0, null, 1),
                        "createdAt" to d_2.a_2("createdAt", "TEXT", true, 0, null, 1),
                        "jurisdiction" to d_2.a_2("jurisdiction", "TEXT", true, 0, "'UNKNOWN'", 1),
                        "avatar" to d_2.a_2("avatar", "TEXT", false, 0, "NULL", 1)
                    )
                    val _indicesuserDetails: MutableSet<d_2.e_2> = mutableSetOf<d_2.e_2>()
                    // No foreign keys and no indices are expected. Adding either to the entity
                    // means updating this set and the DDL together.
                    val _infouserDetails: d_2 = d_2("userDetails", _columnsuserDetails, HashSet(0), _indicesuserDetails)
                    val _existinguserDetails: d_2 = d_2.a(db, "userDetails")
                    if (!_infouserDetails.equals(_existinguserDetails)) {
                        return RoomOpenHelper.ValidationResult(false, "userDetails(com.renterio.user.domain.model.UserDetails).\n Expected:\n" + _infouserDetails + "\n" + " Found:\n" + _existinguserDetails)
                    }
                    return RoomOpenHelper.ValidationResult(true, null)
                }
            },
            "dde6d8dc4891f43cebfe66f9477bc297",
            "2fd0682c2e6ff1f91b74947b2032ef19"
        )
        val builder: h_2.b_2.a_2 = h_2.b_2.b_3.a(config.context)
        builder.b = config.name
        builder.c = _openCallback
        val db: h_2 = config.sqliteOpenHelperFactory.a(builder.a())
        return db
    }

    public override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf<String, String>()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf<String, Set<String>>()
        // Only userDetails is tracked, with no shadow tables or views, so observers are notified
        // only for writes to that table.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "userDetails")
    }

    /**
     * Rows are deleted, not the table, so the schema and its version survive. This must be called
     * off the main thread.
     */
    public override fun clearAllTables() {
        super.assertNotMainThread()
        val _db: g_2 = super.getOpenHelper().I0()
        try {
            super.beginTransaction()
            _db.D("DELETE FROM `userDetails`")
            super.setTransactionSuccessful()
        } finally {
            // The transaction always ends, even if the delete throws, before the checkpoint is
            // attempted.
            super.endTransaction()
            // SQLite rejects VACUUM inside a transaction, so it runs only when queryInTransaction
            // returns false.
            if (!StringUtils.queryInTransaction(_db, "PRAGMA wal_checkpoint(FULL)")) {
                _db.D("VACUUM")
            }
        }
    }

    public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = mutableMapOf<Class<*>, List<Class<*>>>()
        _typeConvertersMap.put(UserRepository::class.java, emptyList())
        return _typeConvertersMap
    }

    public override fun getRequiredAutoMigrationSpecs(): Set<Class<Any>> {
        val _autoMigrationSpecsSet: MutableSet<Class<Any>> = mutableSetOf<Class<Any>>()
        return _autoMigrationSpecsSet
    }

    /**
     * Each step raises the schema by one version, 3→4→5→6. The last one must end at the version
     * given to the delegate.
     */
    public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<Any>, Any>): List<a_2> {
        val _autoMigrations: MutableList<a_2> = mutableListOf()
        _autoMigrations.add(Migration3To4())
        _autoMigrations.add(Migration4To5())
        _autoMigrations.add(Migration5To6())
        return _autoMigrations
    }

    override fun userDetailsDao(): UserRepository = userDetailsDao.value
}
