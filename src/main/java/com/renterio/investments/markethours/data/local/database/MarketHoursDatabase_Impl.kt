/*
 * Implements the Room database for market hours. Its open helper creates the market_hours table
 * and Room's master table, checks on each open that the table on disk matches the expected
 * columns, and passes create, open and destructive-migration events to registered callbacks. The
 * repository is built lazily on this instance, the invalidation tracker watches only market_hours,
 * and clearAllTables empties that table, then checkpoints and vacuums the file.
 */
package com.renterio.investments.markethours.data.local.database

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
import markethours.data.MarketHoursRepository
import markethours.data.MarketHoursRepositoryImpl
import java.util.Collections
import java.util.HashMap
import java.util.HashSet

@Suppress("ktlint:standard:class-naming")
class MarketHoursDatabase_Impl : MarketHoursDatabase() {
	/**
	 * Kotlin's default lazy is synchronized, so concurrent first reads of marketHoursDao still
	 * create one repository tied to this database.
	 */
	private val _marketHoursDao: Lazy<MarketHoursRepository> = lazy {
		MarketHoursRepositoryImpl(this)
	}

	public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
		val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
		RoomOpenHelper.Delegate(2) {
			override fun createAllTables(connection: SupportSQLiteDatabase) {
				// type is the primary key, so each MarketHoursType holds at most one row; every
				// column is NOT NULL, mirroring the non-null properties of MarketHours.
				connection.execSQL("CREATE TABLE IF NOT EXISTS `market_hours` (`type` TEXT NOT NULL, `isOpen` INTEGER NOT NULL, `nextOpen` TEXT NOT NULL, `nextClose` TEXT NOT NULL, PRIMARY KEY(`type`))")
				connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
				// This is the same identity hash passed to RoomOpenHelper below; INSERT OR REPLACE
				// on a fixed id keeps the master table to a single row.
				connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'acdd03ae1c21ca5e857e60d8d9a8144d')")
			}

			override fun dropAllTables(connection: SupportSQLiteDatabase) {
				connection.execSQL("DROP TABLE IF EXISTS `market_hours`")
				// Callbacks run only after the table is dropped; a null or empty list skips the
				// loop.
				if (!mCallbacks.isNullOrEmpty()) {
					for ((_, _callback) in (mCallbacks as MutableList<RoomDatabase.Callback>).withIndex()) {
						_callback.onDestructiveMigration(connection)
					}
				}
			}

			override fun onCreate(connection: SupportSQLiteDatabase) {
				if (!mCallbacks.isNullOrEmpty()) {
					for ((_, _callback) in (mCallbacks as MutableList<RoomDatabase.Callback>).withIndex()) {
						_callback.onCreate(connection)
					}
				}
			}

			override fun onOpen(connection: SupportSQLiteDatabase) {
				// The connection is stored and the invalidation tracker initialized before any
				// user onOpen callback runs, so those callbacks see an open, tracked database.
				mDatabase = connection
				internalInitInvalidationTracker(connection)
				if (!mCallbacks.isNullOrEmpty()) {
					for ((_, _callback) in (mCallbacks as MutableList<RoomDatabase.Callback>).withIndex()) {
						_callback.onOpen(connection)
					}
				}
			}

			override fun onPreMigrate(connection: SupportSQLiteDatabase) {
				dropFtsSyncTriggers(connection)
			}

			override fun onPostMigrate(connection: SupportSQLiteDatabase) {
			}

			// Compares the expected TableInfo with the one read from disk; a market_hours table
			// missing nextClose, or with a nullable isOpen, fails equals and yields an invalid
			// result.
			override fun onValidateSchema(connection: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
				val _columnsMarketHours: MutableMap<String, TableInfo.Column> = HashMap(4)
				// Arguments are name, SQL type, notNull and primary key position: 1 marks type as
				// the only key column, 0 means a column outside the key.
				_columnsMarketHours.put("type", TableInfo.Column("type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
				_columnsMarketHours.put("isOpen", TableInfo.Column("isOpen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
				_columnsMarketHours.put("nextOpen", TableInfo.Column("nextOpen", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
				// Adds the last column and returns the (empty) foreign key set
				_columnsMarketHours.put("nextClose", TableInfo.Column("nextClose", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
				val _foreignKeysMarketHours: MutableSet<TableInfo.ForeignKey> = HashSet(0)
				val _indicesMarketHours: MutableSet<TableInfo.Index> = HashSet(0)
				val _infoMarketHours: TableInfo = TableInfo("market_hours", _columnsMarketHours, _foreignKeysMarketHours, _indicesMarketHours)
				val _existingMarketHours: TableInfo = TableInfo.read(connection, "market_hours")
				if (!_infoMarketHours.equals(_existingMarketHours)) {
					return RoomOpenHelper.ValidationResult(false, """
  |market_hours(com.renterio.investments.markethours.domain.model.MarketHours).
  | Expected:
  |""".trimMargin() + _infoMarketHours + """
  |
  | Found:
  |""".trimMargin() + _existingMarketHours)
				}
				return RoomOpenHelper.ValidationResult(true, null)
			}
		}, "acdd03ae1c21ca5e857e60d8d9a8144d", "7db32b22d0278d0f0b915a1c5dc3731c")
		val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
				.name(config.name)
				.callback(_openCallback)
				.build()
		val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
		return _helper
	}

	/**
	 * With no shadow tables or views, the tracker reports changes for market_hours only.
	 */
	public override fun createInvalidationTracker(): InvalidationTracker {
		val _shadowTablesMap: MutableMap<String, String> = HashMap(0)
		val _viewTables: MutableMap<String, Set<String>> = HashMap(0)
		return InvalidationTracker(this, _shadowTablesMap, _viewTables, "market_hours")
	}

	public override fun clearAllTables() {
		// Rejects calls from the main thread; the delete, checkpoint and vacuum below block on
		// disk work.
		super.assertNotMainThread()
		val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
		try {
			super.beginTransaction()
			_db.execSQL("DELETE FROM `market_hours`")
			super.setTransactionSuccessful()
		} finally {
			// Ending without setTransactionSuccessful rolls the delete back; the checkpoint then
			// flushes the WAL, and VACUUM runs only outside an enclosing transaction, since SQLite
			// refuses VACUUM inside one.
			super.endTransaction()
			_db.query("PRAGMA wal_checkpoint(FULL)").close()
			if (!_db.inTransaction()) {
				_db.execSQL("VACUUM")
			}
		}
	}

	public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
		val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap()
		// MarketHoursRepository is registered with an empty converter list, so no type converters
		// are required.
		_typeConvertersMap.put(MarketHoursRepository::class.java, Collections.emptyList())
		return _typeConvertersMap
	}

	public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
		val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> = HashSet()
		return _autoMigrationSpecsSet
	}

	public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
		val _autoMigrations: MutableList<Migration> = mutableListOf()
		return _autoMigrations
	}

	public override val marketHoursDao: MarketHoursRepository
		get() = _marketHoursDao.value
}
