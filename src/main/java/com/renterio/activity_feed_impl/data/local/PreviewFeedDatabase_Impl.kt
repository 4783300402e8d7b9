/*
 * Implements the feed database on Room's open-helper machinery. createOpenHelper builds a
 * RoomOpenHelper whose delegate creates, drops, opens and validates the single
 * preview_activity_feed table at schema version 1. On open, the delegate stores the connection and
 * starts the invalidation tracker, which watches that same table so observing queries can re-run
 * after writes. feedDao lazily creates one PreviewFeedDaoImpl per database instance under a lock.
 * clearAllTables empties the table in a transaction, then checkpoints and vacuums the file.
 */
package com.renterio.activity_feed_impl.data.local

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.Collections

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "ClassName", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName", "UNUSED_ANONYMOUS_PARAMETER")
internal class PreviewFeedDatabase_Impl : PreviewFeedDatabase() {
    @JvmField
    @Volatile
    var _feedDao: PreviewFeedDaoImpl? = null

    public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The 1 given to the delegate is the schema version; the two strings after the delegate
        // are identity hashes that RoomOpenHelper checks against the value kept in
        // room_master_table.
        val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // Creates the feed table with every column TEXT NOT NULL and id as primary key,
                // then records the schema identity; INSERT OR REPLACE on a fixed id keeps exactly
                // one identity row.
                listOf(
                        "CREATE TABLE IF NOT EXISTS `preview_activity_feed` (`id` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `detail` TEXT NOT NULL, `activityType` TEXT NOT NULL, `triggeredBy` TEXT NOT NULL, `deeplink` TEXT NOT NULL, `transactionAmount` TEXT NOT NULL, `transactionDirection` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`id`))",
                        "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
                        "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f8f8baa566264fbca0e203cfb95cb4c9')").forEach { db.execSQL(it) }
            }

            // Drops the feed table and tells each registered callback about the destructive
            // migration; a null mCallbacks means nothing is notified.
            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `preview_activity_feed`")
                val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
                if (_callbacks != null) {
                    for (_callback in _callbacks) {
                        _callback.onDestructiveMigration(db)
                    }
                }
            }

            // Forwards first-time creation to each registered callback; a null callback list is
            // skipped.
            override fun onCreate(db: SupportSQLiteDatabase) {
                val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
                if (_callbacks != null) {
                    for (_callback in _callbacks) {
                        _callback.onCreate(db)
                    }
                }
            }

            // Sets mDatabase and starts the invalidation tracker before notifying callbacks, so a
            // callback's own queries run against an initialised database.
            override fun onOpen(db: SupportSQLiteDatabase) {
                mDatabase = db
                internalInitInvalidationTracker(db)
                val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
                if (_callbacks != null) {
                    for (_callback in _callbacks) {
                        _callback.onOpen(db)
                    }
                }
            }

            // Removes Room's full-text-search sync triggers before a migration runs.
            override fun onPreMigrate(db: SupportSQLiteDatabase) {
                dropFtsSyncTriggers(db)
            }

            override fun onPostMigrate(db: SupportSQLiteDatabase) {
            }

            // Builds the expected TableInfo (11 non-null TEXT columns, no foreign keys or indices)
            // and compares it with TableInfo.read; any difference, e.g. status missing or stored
            // as INTEGER, yields a failed result whose message prints Expected and Found.
            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val _columnsPreviewActivityFeed = HashMap<String, TableInfo.Column>(11)
                // The fourth argument is the primary-key position: 1 for id, while 0 marks every
                // other column as outside the key.
                _columnsPreviewActivityFeed.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPreviewActivityFeed.put("createdAt", TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPreviewActivityFeed.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPreviewActivityFeed.put("subtitle", TableInfo.Column("subtitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPreviewActivityFeed.put("detail", TableInfo.Column("detail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPreviewActivityFeed.put("activityType", TableInfo.Column("activityType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPreviewActivityFeed.put("triggeredBy", TableInfo.Column("triggeredBy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPreviewActivityFeed.put("deeplink", TableInfo.Column("deeplink", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPreviewActivityFeed.put("transactionAmount", TableInfo.Column("transactionAmount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPreviewActivityFeed.put("transactionDirection", TableInfo.Column("transactionDirection", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // Adds the last column and creates the (empty) foreign key set.
                _columnsPreviewActivityFeed.put("status", TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysPreviewActivityFeed = HashSet<TableInfo.ForeignKey>(0)
                val _indicesPreviewActivityFeed = HashSet<TableInfo.Index>(0)
                val _infoPreviewActivityFeed = TableInfo("preview_activity_feed", _columnsPreviewActivityFeed, _foreignKeysPreviewActivityFeed, _indicesPreviewActivityFeed)
                val _existingPreviewActivityFeed = TableInfo.read(db, "preview_activity_feed")
                if (_infoPreviewActivityFeed != _existingPreviewActivityFeed) {
                    return RoomOpenHelper.ValidationResult(false,
                            "preview_activity_feed(com.renterio.activity_feed_impl.data.local.PreviewFeedItem).\n Expected:\n" +
                            _infoPreviewActivityFeed + "\n Found:\n" + _existingPreviewActivityFeed)
                }
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "f8f8baa566264fbca0e203cfb95cb4c9", "8fb4d2b4abd839280c5e8d749369e51f")
        // Wraps the callback in a SupportSQLite configuration using the context and name from
        // config, and lets the configured factory build the actual helper.
        val _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
        val _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
        return _helper
    }

    /**
     * Tracks only preview_activity_feed; with no shadow tables or views, both maps stay empty.
     */
    public override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap = HashMap<String, String>(0)
        val _viewTables = HashMap<String, Set<String>>(0)
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "preview_activity_feed")
    }

    /**
     * Refuses to run on the main thread; the DELETE is marked successful before endTransaction,
     * and the finally block still ends the transaction if the DELETE throws.
     */
    override fun clearAllTables() {
        super.assertNotMainThread()
        val _db = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            _db.execSQL("DELETE FROM `preview_activity_feed`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // Reclaims the space with VACUUM unless the helper reports otherwise.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // SQLite rejects VACUUM inside a transaction, so it is skipped while the connection is
            // still in one, such as an outer transaction opened by the caller.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * Maps PreviewFeedDao to an empty list, declaring that it needs no type converter classes.
     */
    public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
        _typeConvertersMap.put(PreviewFeedDao::class.java, Collections.emptyList())
        return _typeConvertersMap
    }

    /**
     * No auto-migrations are declared, so this spec set and the migration list below are both
     * empty.
     */
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet = HashSet<Class<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    override fun getAutoMigrations(
            autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = ArrayList()
        return _autoMigrations
    }

    /**
     * Double-checked locking: the unlocked read returns the cached DAO quickly, and the second
     * null check inside synchronized stops two threads that both saw null from creating two
     * instances.
     */
    override fun feedDao(): PreviewFeedDao {
        if (_feedDao != null) {
            return _feedDao!!
        } else {
            synchronized(this) {
                if (_feedDao == null) {
                    _feedDao = PreviewFeedDaoImpl(this)
                }
                return _feedDao!!
            }
        }
    }
}
