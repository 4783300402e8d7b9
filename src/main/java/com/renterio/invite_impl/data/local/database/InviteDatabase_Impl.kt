/*
 * Builds and checks the SQLite schema behind InviteDatabase and hands out its single DAO.
 * createOpenHelper wires a RoomOpenHelper delegate whose callbacks create the `invite` table, drop
 * it on destructive migration, compare the stored schema with the expected one and start
 * invalidation tracking on open. inviteDao creates one InviteDaoImpl on first use and shares it.
 * clearAllTables empties the table away from the main thread.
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
 * Room's implementation of [InviteDatabase] (version 1): the `invite` table holds Invite's columns as
 * InviteDaoImpl writes and reads them, earnings and schemeTier as the JSON text of Invite.Converters.
 */
@Suppress("ClassName")
class InviteDatabase_Impl : InviteDatabase() {
    @Volatile
    private var _inviteDao: InviteDao? = null

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // Each invite is one row keyed by the integer id. Every column is NOT NULL, so a
                // row must carry all eight values.
                db.execSQL("CREATE TABLE IF NOT EXISTS `invite` (`id` INTEGER NOT NULL, `totalSuccessfulSignups` INTEGER NOT NULL, `code` TEXT NOT NULL, `totalSignups` INTEGER NOT NULL, `earnings` TEXT NOT NULL, `schemeTier` TEXT NOT NULL, `successfulSignupsUntilBonus` INTEGER NOT NULL, `shareableUrl` TEXT NOT NULL, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // Stores the schema identity hash in Room's master table. Room compares it on
                // later opens with the hash passed to RoomOpenHelper below to tell whether the
                // file matches this schema.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5d1ebea8dc50b68b8674567a7fcf605e')")
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `invite`")
                mCallbacks?.forEach { it.onDestructiveMigration(db) }
            }

            override fun onCreate(db: SupportSQLiteDatabase) {
                mCallbacks?.forEach { it.onCreate(db) }
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                // mDatabase is set before the invalidation tracker starts, so the tracker and the
                // onOpen callbacks that follow both see the opened database.
                mDatabase = db
                internalInitInvalidationTracker(db)
                mCallbacks?.forEach { it.onOpen(db) }
            }

            override fun onPreMigrate(db: SupportSQLiteDatabase) {
                dropFtsSyncTriggers(db)
            }

            override fun onPostMigrate(db: SupportSQLiteDatabase) {
            }

            // Builds the expected `invite` layout column by column (type, not-null, and primary
            // key position, where only id has 1). It compares that layout with TableInfo.read of
            // the real table. Any difference returns an invalid result whose message shows both
            // layouts, and Room then refuses the database.
            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val _columns = HashMap<String, TableInfo.Column>(8)
                _columns["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
                _columns["totalSuccessfulSignups"] = TableInfo.Column("totalSuccessfulSignups", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                _columns["code"] = TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                _columns["totalSignups"] = TableInfo.Column("totalSignups", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                _columns["earnings"] = TableInfo.Column("earnings", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                _columns["schemeTier"] = TableInfo.Column("schemeTier", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                _columns["successfulSignupsUntilBonus"] = TableInfo.Column("successfulSignupsUntilBonus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                _columns["shareableUrl"] = TableInfo.Column("shareableUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                val _info = TableInfo("invite", _columns, HashSet<TableInfo.ForeignKey>(0), HashSet<TableInfo.Index>(0))
                val _existing = TableInfo.read(db, "invite")
                if (_info != _existing) {
                    return RoomOpenHelper.ValidationResult(false,
                            "invite(com.renterio.invite.domain.model.Invite).\n Expected:\n" + _info + "\n Found:\n" + _existing)
                }
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "5d1ebea8dc50b68b8674567a7fcf605e", "5d1ebea8dc50b68b8674567a7fcf605e")
        val _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
        return config.sqliteOpenHelperFactory.create(_sqliteConfig)
    }

    /**
     * There are no shadow tables or views, and only `invite` is tracked, so writes to it are what
     * invalidation observers see.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap<String, String>(0), HashMap<String, Set<String>>(0), "invite")

    override fun clearAllTables() {
        // Refuses to run on the main thread unless the database allows main-thread queries.
        super.assertNotMainThread()
        val _db = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            // The delete runs inside a transaction, so if it fails, endTransaction rolls back and
            // the rows stay.
            _db.execSQL("DELETE FROM `invite`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // After the transaction ends, a full WAL checkpoint writes pending pages into the main
            // file. VACUUM, which SQLite cannot run inside a transaction, then shrinks the file,
            // but only when no outer transaction is still open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> =
        hashMapOf(InviteDao::class.java to Collections.emptyList())

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = HashSet()

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = ArrayList()

    /**
     * The fast path returns the cached DAO without locking. Otherwise the lock ensures that only
     * one InviteDaoImpl is created, even when two threads call at once.
     */
    override fun inviteDao(): InviteDao {
        _inviteDao?.let { return it }
        synchronized(this) {
            return _inviteDao ?: InviteDaoImpl(this).also { _inviteDao = it }
        }
    }
}
