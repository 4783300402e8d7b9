package com.renterio.card.data.local

import android.content.Context
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import helpers.SqlHelpers
import java.util.Collections
import migration.SchemaMigration
import schema.SchemaUtils
import schema.TableSchema
import sqlite.SqlDatabase
import sqlite.SqlOpenHelper

class CardsDatabase_Impl : CardsDatabase() {
    /**
     * Volatile lets the unlocked read in cardDao see a fully built instance.
     */
    @Volatile
    var _cardDao: CardDao_Impl? = null

    override fun createOpenHelper(config: DatabaseConfiguration): SqlOpenHelper {
        // Schema version 3 must match the target of the newest migration, MIGRATION_2_3.
        val openHelper = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(3) {
            override fun createAllTables(db: SqlDatabase) {
                SqlHelpers.execAll(db,
                    "CREATE TABLE IF NOT EXISTS `card` (`id` TEXT NOT NULL, `accountId` TEXT NOT NULL, `nameOnCard` TEXT NOT NULL, `type` TEXT NOT NULL, `availableBalance` TEXT NOT NULL, `status` TEXT NOT NULL, `replacingCardId` TEXT, PRIMARY KEY(`id`))",
                    "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
                    "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5c669e2a6185bd5635005999f4c3eb4c')")
            }

            override fun dropAllTables(db: SqlDatabase) {
                db.exec("DROP TABLE IF EXISTS `card`")
            }

            override fun onCreate(db: SqlDatabase) {
                mCallbacks?.forEach { RoomDatabase.Callback.a(db) }
            }

            override fun onOpen(db: SqlDatabase) {
                // Stored before the tracker and callbacks run, so they see the open database.
                mDatabase = db
                internalInitInvalidationTracker(db)
                mCallbacks?.forEach { it.b(db) }
            }

            override fun onPreMigrate(db: SqlDatabase) {
                SchemaUtils.prepareMigration(db)
            }

            override fun onPostMigrate(db: SqlDatabase) {
            }

            override fun onValidateSchema(db: SqlDatabase): RoomOpenHelper.ValidationResult {
                // Expected layout of card; any column difference from the on-disk table fails
                // validation.
                val _columnsCard: HashMap<String, TableSchema.ColumnSpec> = HashMap(7)
                _columnsCard.put("id", TableSchema.ColumnSpec("id", "TEXT", true, 1, null, 1))
                _columnsCard.put("accountId", TableSchema.ColumnSpec("accountId", "TEXT", true, 0, null, 1))
                _columnsCard.put("nameOnCard", TableSchema.ColumnSpec("nameOnCard", "TEXT", true, 0, null, 1))
                _columnsCard.put("type", TableSchema.ColumnSpec("type", "TEXT", true, 0, null, 1))
                _columnsCard.put("availableBalance", TableSchema.ColumnSpec("availableBalance", "TEXT", true, 0, null, 1))
                _columnsCard.put("status", TableSchema.ColumnSpec("status", "TEXT", true, 0, null, 1))
                // replacingCardId is nullable, matching the plain TEXT column added by
                // MIGRATION_2_3.
                val _foreignKeysCard = SqlHelpers.putReturningSet(_columnsCard, "replacingCardId",
                    TableSchema.ColumnSpec("replacingCardId", "TEXT", false, 0, null, 1), 0)
                val _indicesCard: HashSet<TableSchema.IndexSpec> = HashSet(0)
                val _infoCard: TableSchema = TableSchema("card", _columnsCard, _foreignKeysCard, _indicesCard)
                val _existingCard: TableSchema = TableSchema.read(db, "card")
                // A mismatch returns false with both layouts in the message, instead of opening a
                // wrong schema.
                if (!_infoCard.equals(_existingCard)) {
                    return RoomOpenHelper.ValidationResult(false,
                        SqlHelpers.concat("card(com.renterio.cardApi.domain.models.Card).\n Expected:\n", _infoCard, "\n Found:\n", _existingCard))
                }
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "5c669e2a6185bd5635005999f4c3eb4c", "feaf075e9bf83c0a09ac6dc5ada65c19")
        val context: Context = config.a
        val builder = SqlOpenHelper.Configuration.builder(context)
        builder.name = config.b
        builder.callback = openHelper
        val configuration = builder.build()
        return config.c.create(configuration)
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: HashMap<String, String> = HashMap(0)
        val _viewTables: HashMap<String, Set<String>> = HashMap(0)
        // Only the card table is observed; there are no views or shadow tables.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "card")
    }

    override fun clearAllTables() {
        // Clearing runs blocking disk work, so it is refused on the main thread.
        super.assertNotMainThread()
        val _db: SqlDatabase = super.getOpenHelper().writableDatabase
        try {
            super.beginTransaction()
            _db.exec("DELETE FROM `card`")
            super.setTransactionSuccessful()
        } finally {
            // In finally so the transaction always ends, even when the delete throws.
            super.endTransaction()
            if (!SqlHelpers.queryInTransaction(_db, "PRAGMA wal_checkpoint(FULL)")) {
                _db.exec("VACUUM")
            }
        }
    }

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
        _typeConvertersMap.put(CardDao::class.java, Collections.emptyList())
        return _typeConvertersMap
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<Any>> {
        val _autoMigrationSpecsSet: HashSet<Class<Any>> = HashSet()
        return _autoMigrationSpecsSet
    }

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<Any>, Any>): List<SchemaMigration> {
        val _autoMigrations: ArrayList<SchemaMigration> = ArrayList()
        return _autoMigrations
    }

    override fun cardDao(): CardDao {
        // Double-checked locking creates at most one CardDao_Impl per database.
        _cardDao?.let { return it }
        synchronized(this) {
            if (_cardDao == null) {
                _cardDao = CardDao_Impl(this)
            }
            return _cardDao!!
        }
    }
}
