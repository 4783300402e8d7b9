/*
 * Concrete Room database for a single table, notification_subscriptions, at schema version 1.
 * createOpenHelper wraps a RoomOpenHelper delegate whose hooks create or drop that table, run any
 * registered callbacks and check the on-disk table against the expected columns before use. onOpen
 * keeps the opened connection and starts invalidation tracking, which covers just the one table
 * named in createInvalidationTracker. The DAO is built lazily on first access and then reused,
 * while the converter and auto-migration queries report that nothing extra is needed.
 */
package com.renterio.notifications_impl.data.local.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.Collections
import notifications.data2.NotificationSubscriptionDao
import notifications.data2.NotificationSubscriptionDao_Impl

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class NotificationSubscriptionsDatabase_Impl : NotificationSubscriptionsDatabase() {
  @JvmField
  @Volatile
  var _subscriptionDao: NotificationSubscriptionDao_Impl? = null

  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Version 1 goes to the delegate, and the identity and legacy hashes passed after it let Room
    // notice a database built from a different schema.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
      override fun createAllTables(db: SupportSQLiteDatabase) {
        // notificationType is the primary key, so there is at most one row per type; frequency is
        // the only column that may hold null, and the boolean-like fields are stored as INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `notification_subscriptions` (`frequency` TEXT, `frequencyEnabled` INTEGER NOT NULL, `description` TEXT NOT NULL, `validFrequencies` TEXT NOT NULL, `displayName` TEXT NOT NULL, `subscribed` INTEGER NOT NULL, `notificationType` TEXT NOT NULL, PRIMARY KEY(`notificationType`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single identity-hash row, so running creation again overwrites
        // the row instead of adding another.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3a7d80850c555e3f5293291ea00ac5bc')")
      }

      override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `notification_subscriptions`")
        // Callbacks are read into a local once; each one hears about the destructive migration
        // only after the table is dropped, and nothing runs when none are registered.
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      override fun onOpen(db: SupportSQLiteDatabase) {
        // The connection is stored first, so the tracker setup and the onOpen callbacks run
        // against an instance that already holds it.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Builds the expected table description and compares it with what TableInfo.read finds; any
      // difference in columns, keys or indices fails validation.
      override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsNotificationSubscriptions = HashMap<String, TableInfo.Column>(7)
        // The third argument is notNull, and it is false only here, so a table where frequency had
        // become NOT NULL would fail the comparison.
        _columnsNotificationSubscriptions.put("frequency", TableInfo.Column("frequency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationSubscriptions.put("frequencyEnabled", TableInfo.Column("frequencyEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationSubscriptions.put("description", TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationSubscriptions.put("validFrequencies", TableInfo.Column("validFrequencies", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationSubscriptions.put("displayName", TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationSubscriptions.put("subscribed", TableInfo.Column("subscribed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Primary-key position 1 marks notificationType as the only key column; 0 in the other
        // columns means they are not part of the key.
        _columnsNotificationSubscriptions.put("notificationType", TableInfo.Column("notificationType", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysNotificationSubscriptions = HashSet<TableInfo.ForeignKey>(0)
        val _indicesNotificationSubscriptions = HashSet<TableInfo.Index>(0)
        val _infoNotificationSubscriptions = TableInfo("notification_subscriptions", _columnsNotificationSubscriptions, _foreignKeysNotificationSubscriptions, _indicesNotificationSubscriptions)
        val _existingNotificationSubscriptions = TableInfo.read(db, "notification_subscriptions")
        // On a mismatch the message names the table and entity and prints both the expected and
        // the found description.
        if (!_infoNotificationSubscriptions.equals(_existingNotificationSubscriptions)) {
          return RoomOpenHelper.ValidationResult(false, "notification_subscriptions(com.renterio.notifications_impl.domain.models.NotificationSubscriptions).\n" +
                  " Expected:\n" + _infoNotificationSubscriptions + "\n" +
                  " Found:\n" + _existingNotificationSubscriptions)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "3a7d80850c555e3f5293291ea00ac5bc", "78d49ab2354cebbf01699c8eae9cc501")
    val _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap = HashMap<String, String>(0)
    val _viewTables = HashMap<String, Set<String>>(0)
    // Only notification_subscriptions is observed, because there are no shadow tables or views to
    // map.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "notification_subscriptions")
  }

  override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // The delete commits as one transaction, and endTransaction in finally closes it even if the
      // delete throws.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `notification_subscriptions`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // Once the transaction has ended, a full WAL checkpoint writes the log back to the main
      // file, and the returned cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * The DAO's entry maps to an empty list, meaning it needs no type converters.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(NotificationSubscriptionDao::class.java, Collections.emptyList<Class<*>>())
    return _typeConvertersMap
  }

  /**
   * With no auto-migration specs and no auto-migrations, both methods return empty collections.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(
      autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = ArrayList<Migration>()
    return _autoMigrations
  }

  override val subscriptionsDao: NotificationSubscriptionDao
    get() {
      // This is double-checked locking: the unlocked read is the fast path, and the second check
      // under synchronized(this) ensures racing threads create only one
      // NotificationSubscriptionDao_Impl.
      if (_subscriptionDao != null) {
        return _subscriptionDao!!
      } else {
        synchronized(this) {
          if (_subscriptionDao == null) {
            _subscriptionDao = NotificationSubscriptionDao_Impl(this)
          }
          return _subscriptionDao!!
        }
      }
    }
}
