/*
 * Creates and validates the SQLite schema behind InviteSignupsDatabase and supplies its only DAO.
 * The RoomOpenHelper delegate built in createOpenHelper makes the `invite_signups` table, drops it
 * on destructive migration, checks the stored layout against the expected one and begins
 * invalidation tracking when the file opens. inviteSignupsDao builds one InviteSignupsDaoImpl on
 * first use and reuses it. clearAllTables deletes every sign-up away from the main thread.
 */
package com.renterio.invite_impl.data.local.database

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
import java.util.Collections

/**
 * Room's implementation of [InviteSignupsDatabase] (version 1): the `invite_signups` table holds
 * InviteSignups' columns as InviteSignupsDaoImpl writes and reads them, pokes as the JSON text of
 * InviteSignups.Converters.
 */
@Suppress("ClassName")
class InviteSignupsDatabase_Impl : InviteSignupsDatabase() {
    /**
     * inviteSignupsDao writes this inside the lock but reads it outside, so it is volatile for
     * other threads to see the finished DAO.
     */
    @Volatile
    private var _inviteSignupsDao: InviteSignupsDao? = null

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // Sign-ups are keyed by their text id, so two rows with the same id cannot both be
                // stored. pokes is a single text column, and every column is NOT NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `invite_signups` (`createdAt` TEXT NOT NULL, `name` TEXT NOT NULL, `status` TEXT NOT NULL, `allowedAction` TEXT NOT NULL, `pokes` TEXT NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // The hash written here must equal the one passed to RoomOpenHelper below, because
                // Room compares the two on open to detect a schema change.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c4585c46a758d8dc88e3bf81fb878da3')")
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `invite_signups`")
                mCallbacks?.forEach { it.onDestructiveMigration(db) }
            }

            override fun onCreate(db: SupportSQLiteDatabase) {
                mCallbacks?.forEach { it.onCreate(db) }
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                // The open database is kept first, then tracking starts, and only after that are
                // the onOpen callbacks told.
                mDatabase = db
                internalInitInvalidationTracker(db)
                mCallbacks?.forEach { it.onOpen(db) }
            }

            override fun onPreMigrate(db: SupportSQLiteDatabase) {
                dropFtsSyncTriggers(db)
            }

            override fun onPostMigrate(db: SupportSQLiteDatabase) {
            }

            // Six expected columns are compared with what TableInfo.read finds on disk, and id is
            // the only one with primary key position 1. For example, a missing pokes column makes
            // the two layouts differ. The invalid result then carries both layouts in its message.
            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val _columns = HashMap<String, TableInfo.Column>(6)
                _columns["createdAt"] = TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                _columns["name"] = TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                _columns["status"] = TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                _columns["allowedAction"] = TableInfo.Column("allowedAction", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                _columns["pokes"] = TableInfo.Column("pokes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                _columns["id"] = TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
                val _info = TableInfo("invite_signups", _columns, HashSet<TableInfo.ForeignKey>(0), HashSet<TableInfo.Index>(0))
                val _existing = TableInfo.read(db, "invite_signups")
                if (_info != _existing) {
                    return RoomOpenHelper.ValidationResult(false,
                            "invite_signups(com.renterio.invite.domain.model.InviteSignups).\n Expected:\n" + _info + "\n Found:\n" + _existing)
                }
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "c4585c46a758d8dc88e3bf81fb878da3", "c4585c46a758d8dc88e3bf81fb878da3")
        val _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
        return config.sqliteOpenHelperFactory.create(_sqliteConfig)
    }

    /**
     * Only `invite_signups` is tracked, with no shadow tables or views, so writes to it are what
     * can invalidate the observeAll flows.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap<String, String>(0), HashMap<String, Set<String>>(0), "invite_signups")

    override fun clearAllTables() {
        // Runs only off the main thread, unless the database allows main-thread queries. The
        // delete is committed in a transaction before the checkpoint and VACUUM run.
        super.assertNotMainThread()
        val _db = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            _db.execSQL("DELETE FROM `invite_signups`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // A FULL checkpoint moves the write-ahead log into the main file. VACUUM is skipped
            // while any transaction is still open, because SQLite rejects it inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> =
        hashMapOf(InviteSignupsDao::class.java to Collections.emptyList())

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = HashSet()

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = ArrayList()

    /**
     * Uses double-checked locking: the unlocked read serves later calls, and the locked read keeps
     * two racing threads from building two DAOs.
     */
    override fun inviteSignupsDao(): InviteSignupsDao {
        _inviteSignupsDao?.let { return it }
        synchronized(this) {
            return _inviteSignupsDao ?: InviteSignupsDaoImpl(this).also { _inviteSignupsDao = it }
        }
    }
}
