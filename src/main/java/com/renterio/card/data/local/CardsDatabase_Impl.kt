/*
 * Backs the abstract card database with Room at schema version 3. createOpenHelper builds a
 * delegate that creates, drops and checks the single card table, then passes it to the configured
 * SQLite helper factory. The invalidation tracker watches only the card table. clearAllTables
 * empties that table, and cardDao lazily builds one RoomCardDataSource that every caller shares.
 */
package com.renterio.card.data.local

import android.content.Context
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

class CardsDatabase_Impl : CardsDatabase() {
    /**
     * Volatile so that a DAO assigned inside the synchronized block is visible to the unlocked
     * read at the start of cardDao.
     */
    @Volatile
    var _cardDao: RoomCardDataSource? = null

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Version 3 matches the target of MIGRATION_2_3, which adds the replacingCardId column
        // expected below.
        val openHelper = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(3) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // Creates card with id as its primary key and replacingCardId as its only nullable
                // column, then stores the identity hash that Room compares on later opens.
                listOf(
                    "CREATE TABLE IF NOT EXISTS `card` (`id` TEXT NOT NULL, `accountId` TEXT NOT NULL, `nameOnCard` TEXT NOT NULL, `type` TEXT NOT NULL, `availableBalance` TEXT NOT NULL, `status` TEXT NOT NULL, `replacingCardId` TEXT, PRIMARY KEY(`id`))",
                    "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
                    "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5c669e2a6185bd5635005999f4c3eb4c')").forEach { db.execSQL(it) }
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `card`")
            }

            override fun onCreate(db: SupportSQLiteDatabase) {
                // mCallbacks may be null when no callbacks were registered, and then nothing runs.
                mCallbacks?.forEach { (it as RoomDatabase.Callback).onCreate(db) }
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                // The database is stored and the invalidation tracker is set up before the user
                // callbacks, so those callbacks see a ready database.
                mDatabase = db
                internalInitInvalidationTracker(db)
                mCallbacks?.forEach { (it as RoomDatabase.Callback).onOpen(db) }
            }

            override fun onPreMigrate(db: SupportSQLiteDatabase) {
                // Runs before migrations and removes any full-text-search sync triggers.
                dropFtsSyncTriggers(db)
            }

            override fun onPostMigrate(db: SupportSQLiteDatabase) {
            }

            // Describes the expected card table and compares it with the table read from disk. A
            // mismatch fails the open, and the message shows both layouts.
            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val _columnsCard: HashMap<String, TableInfo.Column> = HashMap(7)
                // Arguments are name, SQL type, not-null, primary-key position (1 for id, 0 for
                // the other columns), default value and origin.
                _columnsCard.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
                _columnsCard.put("accountId", TableInfo.Column("accountId", "TEXT", true, 0, null, 1))
                _columnsCard.put("nameOnCard", TableInfo.Column("nameOnCard", "TEXT", true, 0, null, 1))
                _columnsCard.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
                _columnsCard.put("availableBalance", TableInfo.Column("availableBalance", "TEXT", true, 0, null, 1))
                _columnsCard.put("status", TableInfo.Column("status", "TEXT", true, 0, null, 1))
                // replacingCardId has not-null set to false, matching the nullable column that
                // MIGRATION_2_3 adds. The table has no foreign keys.
                val _foreignKeysCard = HashSet<TableInfo.ForeignKey>(0).also { _columnsCard.put("replacingCardId",
                    TableInfo.Column("replacingCardId", "TEXT", false, 0, null, 1)) }
                val _indicesCard: HashSet<TableInfo.Index> = HashSet(0)
                val _infoCard: TableInfo = TableInfo("card", _columnsCard, _foreignKeysCard, _indicesCard)
                val _existingCard: TableInfo = TableInfo.read(db, "card")
                // Columns, foreign keys and indices must all match. For example, a file still at
                // version 2 and lacking replacingCardId would fail here if it were not migrated.
                if (!_infoCard.equals(_existingCard)) {
                    return RoomOpenHelper.ValidationResult(false,
                        "card(com.renterio.cardApi.domain.models.Card).\n Expected:\n" + _infoCard + "\n Found:\n" + _existingCard)
                }
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "5c669e2a6185bd5635005999f4c3eb4c", "feaf075e9bf83c0a09ac6dc5ada65c19")
        // The Room helper becomes the callback of a plain SQLite helper that opens the file named
        // config.name.
        val context: Context = config.context
        val builder = SupportSQLiteOpenHelper.Configuration.builder(context)
        builder.name(config.name)
        builder.callback(openHelper)
        val configuration = builder.build()
        return config.sqliteOpenHelperFactory.create(configuration)
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: HashMap<String, String> = HashMap(0)
        val _viewTables: HashMap<String, Set<String>> = HashMap(0)
        // card is the only observed table, with no shadow tables or views.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "card")
    }

    override fun clearAllTables() {
        // Throws when called on the main thread.
        super.assertNotMainThread()
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            // The delete runs in a transaction so it commits as a single unit.
            _db.execSQL("DELETE FROM `card`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // After the transaction ends, a full WAL checkpoint writes the log into the main file.
            // VACUUM runs only when no outer transaction is still open, because SQLite rejects
            // VACUUM inside a transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
        // CardDao is registered with an empty converter list.
        _typeConvertersMap.put(CardDao::class.java, Collections.emptyList())
        return _typeConvertersMap
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        // No auto-migration specs or auto-migrations are declared, so both methods return empty
        // collections.
        val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
        return _autoMigrationSpecsSet
    }

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: ArrayList<Migration> = ArrayList()
        return _autoMigrations
    }

    override fun cardDao(): CardDao {
        // The fast path returns an existing instance without locking. Under the lock, the null
        // check is repeated so that two threads cannot each create a DAO.
        _cardDao?.let { return it }
        synchronized(this) {
            if (_cardDao == null) {
                _cardDao = RoomCardDataSource(this)
            }
            return _cardDao!!
        }
    }
}
