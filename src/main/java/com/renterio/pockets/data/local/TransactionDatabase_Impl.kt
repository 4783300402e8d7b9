/*
 * Backs the Room database for transaction_table. A RoomOpenHelper delegate creates, drops and
 * validates the table, and an invalidation tracker is bound to that table. A single
 * TransactionDaoImpl is built lazily and shared. createOpenHelper builds the helper from the
 * DatabaseConfiguration. When the database opens, the delegate first stores the connection and
 * starts invalidation tracking, then runs the registered callbacks. clearAllTables deletes rows
 * inside a transaction and then compacts the file. No auto-migrations, auto-migration specs or
 * type converters are declared.
 */
package com.renterio.pockets.data.local

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

@Suppress("ktlint:standard:max-line-length", "ktlint:standard:property-naming")
internal class TransactionDatabase_Impl : TransactionDatabase() {
  /**
   * The DAO is built on the first getTransactionDao call, and every later call returns that same
   * instance.
   */
  private val transactionDaoImpl: Lazy<TransactionDaoImpl> = lazy {
    TransactionDaoImpl(this)
  }

  override fun clearAllTables() {
    // Clearing is rejected on the main thread unless the configuration allows main-thread queries.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `transaction_table`")
      super.setTransactionSuccessful()
    } finally {
      // endTransaction runs even if the delete throws. Without setTransactionSuccessful, the
      // delete is rolled back.
      super.endTransaction()
      // The checkpoint moves WAL changes into the main file. VACUUM runs only outside a
      // transaction, because SQLite refuses it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Only transaction_table is tracked. The empty maps mean there are no shadow tables and no
   * views.
   */
  override fun createInvalidationTracker(): InvalidationTracker =
      InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "transaction_table")

  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // RoomOpenHelper compares version 1 and the stored identity hash to decide whether to create,
    // migrate or only validate. The first hash string must match the value that createAllTables
    // writes to room_master_table.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(1) {
      override fun createAllTables(connection: SupportSQLiteDatabase) {
        // These columns must match onValidateSchema exactly. Otherwise validation fails on open.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `transaction_table` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `status` TEXT NOT NULL, `submittedDate` TEXT, `estimationDate` TEXT, `completionDate` TEXT, `amount` TEXT NOT NULL, `requestedAmount` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // This stores the same identity hash given to RoomOpenHelper, so the next open finds the
        // schema up to date.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8cd7de6d7b52dbb7540d47f7ea1b0b20')")
      }

      override fun dropAllTables(connection: SupportSQLiteDatabase) {
        // The table is dropped before callbacks are told about the destructive migration.
        connection.execSQL("DROP TABLE IF EXISTS `transaction_table`")
        if (mCallbacks != null) {
          for (_i in mCallbacks!!.indices) {
            mCallbacks!![_i].onDestructiveMigration(connection)
          }
        }
      }

      override fun onCreate(connection: SupportSQLiteDatabase) {
        if (mCallbacks != null) {
          for (_i in mCallbacks!!.indices) {
            mCallbacks!![_i].onCreate(connection)
          }
        }
      }

      override fun onOpen(connection: SupportSQLiteDatabase) {
        // The connection is stored before tracker setup and callbacks, so both can use the
        // database.
        mDatabase = connection
        internalInitInvalidationTracker(connection)
        if (mCallbacks != null) {
          for (_i in mCallbacks!!.indices) {
            mCallbacks!![_i].onOpen(connection)
          }
        }
      }

      override fun onPreMigrate(connection: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(connection)
      }

      override fun onPostMigrate(connection: SupportSQLiteDatabase) {
      }

      override fun onValidateSchema(connection: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Each Column takes a name, type, not-null flag and primary-key position: 1 for id and 0
        // for the rest.
        val _columnsTransactionTable: MutableMap<String, TableInfo.Column> = HashMap(8)
        _columnsTransactionTable.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionTable.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionTable.put("status", TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionTable.put("submittedDate", TableInfo.Column("submittedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionTable.put("estimationDate", TableInfo.Column("estimationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionTable.put("completionDate", TableInfo.Column("completionDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionTable.put("amount", TableInfo.Column("amount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransactionTable.put("requestedAmount", TableInfo.Column("requestedAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTransactionTable: MutableSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesTransactionTable: MutableSet<TableInfo.Index> = HashSet(0)
        val _infoTransactionTable: TableInfo = TableInfo("transaction_table", _columnsTransactionTable, _foreignKeysTransactionTable, _indicesTransactionTable)
        // This reads the table's actual shape from SQLite and compares it with the expected
        // TableInfo.
        val _existingTransactionTable: TableInfo = TableInfo.read(connection, "transaction_table")
        if (!_infoTransactionTable.equals(_existingTransactionTable)) {
          // A mismatch stops the open and reports both the expected and found table descriptions.
          return RoomOpenHelper.ValidationResult(false, """
              |transaction_table(com.renterio.pockets.ui.details.activityFeed.timeline.Transaction).
              | Expected:
              |""".trimMargin() + _infoTransactionTable + """
              |
              | Found:
              |""".trimMargin() + _existingTransactionTable)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "8cd7de6d7b52dbb7540d47f7ea1b0b20", "58ff67237894659c9a912febe89865f3")
    // The file name comes from config, and the factory from config builds the helper.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    return config.sqliteOpenHelperFactory.create(_sqliteConfig)
  }

  override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = mutableMapOf()
    // TransactionDao is listed with no required type converters.
    _typeConvertersMap.put(TransactionDao::class.java, emptyList())
    return _typeConvertersMap
  }

  public override fun getTransactionDao(): TransactionDao = transactionDaoImpl.value
}
