/*
 * Implements RecurringOrdersDatabase on Room with one table, recurring_orders, at schema version
 * 2. createOpenHelper wires in a delegate that creates, drops, opens and validates that table, and
 * Room calls the delegate during the SQLite open helper's lifecycle. The identity hash written
 * into room_master_table is the same string passed to RoomOpenHelper alongside the delegate. The
 * invalidation tracker, the clearing routine and the migration list all refer to the same table,
 * and the DAO is built lazily against this instance.
 */
package com.renterio.investments.stocks.recurringorders.orders.data.local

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

class RecurringOrdersDatabase_Impl : RecurringOrdersDatabase() {
    /**
     * Built on first access and then reused, so every caller shares one DaoImpl bound to this
     * database; Kotlin's default lazy is synchronized.
     */
    private val _recurringOrdersDao: Lazy<RecurringOrdersDaoImpl> =
        lazy {
            RecurringOrdersDaoImpl(this)
        }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The 2 given to the delegate is the schema version Room compares with the stored database
        // version to choose between creating, migrating or simply opening.
        val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(2) {
            public override fun createAllTables(db: SupportSQLiteDatabase) {
                // accountType, productLogoUrl and productName carry SQL defaults, so rows inserted
                // without those columns still satisfy NOT NULL; accountImageUrl is the only
                // nullable column.
                db.execSQL("CREATE TABLE IF NOT EXISTS `recurring_orders` (`orderId` TEXT NOT NULL, `symbol` TEXT NOT NULL, `frequencyOption` TEXT NOT NULL, `accountName` TEXT NOT NULL, `amount` TEXT NOT NULL, `accountType` TEXT NOT NULL DEFAULT 'POCKET', `accountImageUrl` TEXT, `productLogoUrl` TEXT NOT NULL DEFAULT '', `productName` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`orderId`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // INSERT OR REPLACE keeps a single row for that id, so recreating the tables
                // overwrites the stored hash instead of duplicating it.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '564fc2d03289d3458f76a386048c83bd')")
            }

            public override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `recurring_orders`")
                // mCallbacks is null when no callbacks were added, hence the check; each
                // registered callback is told that the data was dropped.
                val _callbacks: Any? = mCallbacks
                if (_callbacks != null) {
                    for (_callback: Any? in (_callbacks as List<*>)) {
                        (_callback as RoomDatabase.Callback).onDestructiveMigration(db)
                    }
                }
            }

            public override fun onCreate(db: SupportSQLiteDatabase) {
                val _callbacks: Any? = mCallbacks
                if (_callbacks != null) {
                    for (_callback: Any? in (_callbacks as List<*>)) {
                        (_callback as RoomDatabase.Callback).onCreate(db)
                    }
                }
            }

            public override fun onOpen(db: SupportSQLiteDatabase) {
                // The database is stored before the invalidation tracker is initialised on it, and
                // registered onOpen callbacks run last, so they see a ready database.
                mDatabase = db
                internalInitInvalidationTracker(db)
                val _callbacks: Any? = mCallbacks
                if (_callbacks != null) {
                    for (_callback: Any? in (_callbacks as List<*>)) {
                        (_callback as RoomDatabase.Callback).onOpen(db)
                    }
                }
            }

            public override fun onPreMigrate(db: SupportSQLiteDatabase) {
                // Runs before migration steps; onPostMigrate below has nothing to restore.
                dropFtsSyncTriggers(db)
            }

            public override fun onPostMigrate(db: SupportSQLiteDatabase) {
            }

            public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                // The Column arguments are name, type, NOT NULL, primary-key position and default.
                // For example, orderId is NOT NULL at key position 1, and accountType expects the
                // default literal 'POCKET' exactly as in the CREATE statement, so any DDL change
                // must be mirrored here.
                val _columnsRecurringOrders: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(9)
                _columnsRecurringOrders.put("orderId", TableInfo.Column("orderId", "TEXT", true, 1, null,
                    1))
                _columnsRecurringOrders.put("symbol", TableInfo.Column("symbol", "TEXT", true, 0, null, 1))
                _columnsRecurringOrders.put("frequencyOption", TableInfo.Column("frequencyOption", "TEXT", true,
                    0, null, 1))
                _columnsRecurringOrders.put("accountName", TableInfo.Column("accountName", "TEXT", true, 0,
                    null, 1))
                _columnsRecurringOrders.put("amount", TableInfo.Column("amount", "TEXT", true, 0, null, 1))
                _columnsRecurringOrders.put("accountType", TableInfo.Column("accountType", "TEXT", true, 0,
                    "'POCKET'", 1))
                _columnsRecurringOrders.put("accountImageUrl", TableInfo.Column("accountImageUrl", "TEXT",
                    false, 0, null, 1))
                _columnsRecurringOrders.put("productLogoUrl", TableInfo.Column("productLogoUrl", "TEXT", true,
                    0, "''", 1))
                _columnsRecurringOrders.put("productName", TableInfo.Column("productName", "TEXT", true, 0,
                    "''", 1))
                val _foreignKeysRecurringOrders: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesRecurringOrders: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoRecurringOrders: TableInfo = TableInfo("recurring_orders", _columnsRecurringOrders,
                    _foreignKeysRecurringOrders, _indicesRecurringOrders)
                // The live table is read and compared as a whole; a single differing column,
                // default or key position fails validation.
                val _existingRecurringOrders: TableInfo = TableInfo.read(db, "recurring_orders")
                if (!_infoRecurringOrders.equals(_existingRecurringOrders)) {
                    // A false result makes Room refuse the database, and the message prints the
                    // expected and found schemas side by side.
                    return RoomOpenHelper.ValidationResult(false,
                        "recurring_orders(com.renterio.investments_api.stocks.recurringorders.domain.model.SolsaTia).\n"
                                + " Expected:\n" + _infoRecurringOrders + "\n" + " Found:\n"
                                + _existingRecurringOrders)
                }
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "564fc2d03289d3458f76a386048c83bd", "90f37cea3341ce4548e7b2de46b5e010")
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(_openCallback)
                .build()
        val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
        return _helper
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        // There are no shadow tables or views, so the tracker reports changes only for
        // recurring_orders.
        val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
        val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "recurring_orders")
    }

    public override fun clearAllTables() {
        // Throws when called on the main thread, because the delete, checkpoint and vacuum all
        // block.
        super.assertNotMainThread()
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            // DELETE rather than DROP keeps the table and its schema, so the database stays valid
            // for the current version.
            _db.execSQL("DELETE FROM `recurring_orders`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // Checkpoint the WAL and vacuum unless an outer transaction is still open
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
        // The DAO needs no type converters, so its entry is an empty list.
        _typeConvertersMap.put(RecurringOrdersDao::class.java, emptyList())
        return _typeConvertersMap
    }

    public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
        // No auto-migration specs are needed, so this set stays empty.
        return _autoMigrationSpecsSet
    }

    public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: ArrayList<Migration> = ArrayList<Migration>()
        // A new RecurringOrdersMigration1To2 is returned on each call, whatever specs map is
        // passed in, and it is the only migration listed.
        _autoMigrations.add(RecurringOrdersMigration1To2())
        return _autoMigrations
    }

    public override fun recurringOrdersDao(): RecurringOrdersDao {
        return _recurringOrdersDao.value
    }
}
