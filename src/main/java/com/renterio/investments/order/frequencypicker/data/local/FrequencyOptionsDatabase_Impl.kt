/*
 * Implements the frequency options database on Room's open helper. createOpenHelper wraps a
 * RoomOpenHelper delegate at schema version 1 that creates, drops and checks the single
 * frequency_options_info table and writes an identity hash into room_master_table. It then hands
 * that callback to the SQLite open helper factory from the configuration. onOpen keeps the opened
 * database and starts the invalidation tracker, which watches only frequency_options_info. The DAO
 * is created lazily once and then reused, and clearAllTables empties the table in a transaction
 * before checkpointing and vacuuming.
 */
package com.renterio.investments.order.frequencypicker.data.local

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * The Room implementation of FrequencyOptionsDatabase: the frequency_options_info table of the
 * FrequencyOptionsInfo entity (options as one converted text column, id as the primary key).
 */
class FrequencyOptionsDatabase_Impl : FrequencyOptionsDatabase() {
    /**
     * Created on the first frequencyOptionsDao call and then reused, so every caller gets the same
     * DAO bound to this database.
     */
    private val _frequencyOptionsDao: Lazy<FrequencyOptionsDaoImpl> = lazy { FrequencyOptionsDaoImpl(this) }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Version 1 is the schema version; the first string after the delegate is the same
        // identity hash that createAllTables writes into room_master_table.
        val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // Both columns are NOT NULL, which matches the notNull flags that onValidateSchema
                // expects.
                db.execSQL("CREATE TABLE IF NOT EXISTS `frequency_options_info` (`options` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // The row with id 42 holds the identity hash; INSERT OR REPLACE keeps a single row
                // there however often the tables are created.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f1e0c0d2a7b34c55a8f0e3b6c9d2a401')")
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `frequency_options_info`")
                // Only the entity table is dropped, and each registered callback hears of the
                // destructive migration afterwards.
                mCallbacks?.forEach { it.onDestructiveMigration(db) }
            }

            override fun onCreate(db: SupportSQLiteDatabase) {
                mCallbacks?.forEach { it.onCreate(db) }
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                // The open database is kept and the tracker is initialised on it before the
                // callbacks run.
                mDatabase = db
                internalInitInvalidationTracker(db)
                mCallbacks?.forEach { it.onOpen(db) }
            }

            override fun onPreMigrate(db: SupportSQLiteDatabase) {
                dropFtsSyncTriggers(db)
            }

            override fun onPostMigrate(db: SupportSQLiteDatabase) {
            }

            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                // Expected layout: options at primary-key position 0, so it is not part of the
                // key, and id at position 1, the only key column; there are no foreign keys or
                // indices.
                val _columns = HashMap<String, TableInfo.Column>(2)
                _columns["options"] = TableInfo.Column("options", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                _columns["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
                val _info = TableInfo("frequency_options_info", _columns, HashSet(0), HashSet(0))
                val _existing = TableInfo.read(db, "frequency_options_info")
                // Any difference, such as a nullable options column on disk, fails validation with
                // both the expected and the found layout in the message.
                if (_info != _existing) {
                    return RoomOpenHelper.ValidationResult(false,
                        "frequency_options_info(com.renterio.investments.order.frequencypicker.domain.model.FrequencyOptionsInfo).\n" +
                            " Expected:\n" + _info + "\n Found:\n" + _existing)
                }
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "f1e0c0d2a7b34c55a8f0e3b6c9d2a401", "0b6f3e2d9c8a47f1b2e5d4c3a1f09e87")
        val _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(_openCallback)
            .build()
        return config.sqliteOpenHelperFactory.create(_sqliteConfig)
    }

    /**
     * Only frequency_options_info is tracked, with no shadow tables or views, so observers are
     * notified only of changes to that table.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap<String, String>(0), HashMap<String, Set<String>>(0), "frequency_options_info")

    override fun clearAllTables() {
        // Throws if called on the main thread.
        super.assertNotMainThread()
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            _db.execSQL("DELETE FROM `frequency_options_info`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // This runs in finally, so the checkpoint happens even if the delete throws; VACUUM is
            // skipped while a transaction is still open, because SQLite refuses it inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * The DAO is registered with no required type converters.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> =
        hashMapOf(FrequencyOptionsDao::class.java to emptyList())

    /**
     * There are no auto-migrations, so this set and the list below are empty.
     */
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = HashSet()

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
        ArrayList()

    override fun frequencyOptionsDao(): FrequencyOptionsDao = _frequencyOptionsDao.value
}
