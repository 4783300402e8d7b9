/*
 * Implements InstitutionDatabase for Room. The open helper's delegate creates, drops, validates
 * and opens the single institutions table. The other overrides supply the invalidation tracker,
 * the table wipe, the converter and migration lists, and the DAO. onOpen stores the opened
 * database and starts the tracker, which lets the DAO's Flow queries re-emit. Schema checks
 * compare the live table against a column map kept in step with the CREATE statement.
 */
package com.renterio.banks_impl.data.local

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import java.util.Collections

@Suppress("ktlint", "UNCHECKED_CAST", "RedundantUnitReturnType")
public class InstitutionDatabase_Impl : InstitutionDatabase() {
  /**
   * Built on the first getInstitutionDao call and reused after that; lazy's default synchronized
   * mode means concurrent first calls still build only one instance.
   */
  private val _institutionDao: Lazy<InstitutionDao> = lazy {
    InstitutionDaoImpl(this)
  }


  /**
   * Wraps the schema delegate in a RoomOpenHelper, which runs the create, migrate and validate
   * steps when the file opens, and hands it to the configured factory under the configured
   * database name.
   */
  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(7) {
      public override fun createAllTables(db: SupportSQLiteDatabase): Unit {
        // Must match the column map in onValidateSchema: the two DEFAULT 0 columns appear there
        // with default "0", and the nullable sortCode with notNull false.
        db.execSQL("CREATE TABLE IF NOT EXISTS `institutions` (`country` TEXT NOT NULL, `requiresConsent` INTEGER NOT NULL, `displayName` TEXT NOT NULL, `primaryColor` TEXT NOT NULL, `name` TEXT NOT NULL, `logo` TEXT NOT NULL, `secondaryColor` TEXT NOT NULL, `isOpenBanking` INTEGER NOT NULL, `askForConsent` INTEGER NOT NULL, `supportsFasterPayments` INTEGER NOT NULL, `provider` TEXT NOT NULL, `status` TEXT NOT NULL, `sortCode` TEXT, `isVrpSupported` INTEGER NOT NULL DEFAULT 0, `defaultConsentDuration` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`name`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Records the schema identity hash, which RoomOpenHelper checks against the hashes passed
        // below on later opens; INSERT OR REPLACE keeps a single row because id is the primary
        // key.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1824df8b764efba4a782aab90d6bbeaf')")
      }

      // Used for destructive migration: the table is dropped, then each registered callback hears
      // onDestructiveMigration; mCallbacks is null when none were registered.
      public override fun dropAllTables(db: SupportSQLiteDatabase): Unit {
        db.execSQL("DROP TABLE IF EXISTS `institutions`")
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      // Forwards first-time creation to the registered callbacks, if there are any.
      public override fun onCreate(db: SupportSQLiteDatabase): Unit {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase): Unit {
        // Set first so the tracker setup and the callbacks below see the opened database.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      // Removes any FTS sync triggers before migrations alter tables; onPostMigrate has nothing to
      // restore.
      public override fun onPreMigrate(db: SupportSQLiteDatabase): Unit {
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase): Unit {
      }

      // Builds the expected shape of institutions (15 columns, no foreign keys, no indices) and
      // compares it with what TableInfo.read finds in the file; a differing column type,
      // nullability or key position, or an extra or missing column, makes validation fail.
      public override fun onValidateSchema(db: SupportSQLiteDatabase):
          RoomOpenHelper.ValidationResult {
        val _columnsInstitutions: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(15)
        _columnsInstitutions.put("country", TableInfo.Column("country", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInstitutions.put("requiresConsent", TableInfo.Column("requiresConsent", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInstitutions.put("displayName", TableInfo.Column("displayName", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInstitutions.put("primaryColor", TableInfo.Column("primaryColor", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // Primary key position 1 marks name as the only key column, matching PRIMARY KEY(`name`).
        _columnsInstitutions.put("name", TableInfo.Column("name", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInstitutions.put("logo", TableInfo.Column("logo", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInstitutions.put("secondaryColor", TableInfo.Column("secondaryColor", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInstitutions.put("isOpenBanking", TableInfo.Column("isOpenBanking", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInstitutions.put("askForConsent", TableInfo.Column("askForConsent", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInstitutions.put("supportsFasterPayments", TableInfo.Column("supportsFasterPayments",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInstitutions.put("provider", TableInfo.Column("provider", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInstitutions.put("status", TableInfo.Column("status", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // false marks sortCode as nullable, the only nullable column in the table.
        _columnsInstitutions.put("sortCode", TableInfo.Column("sortCode", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInstitutions.put("isVrpSupported", TableInfo.Column("isVrpSupported", "INTEGER", true,
            0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsInstitutions.put("defaultConsentDuration",
            TableInfo.Column("defaultConsentDuration", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysInstitutions: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesInstitutions: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoInstitutions: TableInfo = TableInfo("institutions", _columnsInstitutions,
            _foreignKeysInstitutions, _indicesInstitutions)
        val _existingInstitutions: TableInfo = TableInfo.read(db, "institutions")
        if (!_infoInstitutions.equals(_existingInstitutions)) {
          // The message lists the expected and then the found table info, so a mismatch shows both
          // shapes.
          return RoomOpenHelper.ValidationResult(false, """
              |institutions(com.renterio.banks.domain.models.Institution).
              | Expected:
              |""".trimMargin() + _infoInstitutions + """
              |
              | Found:
              |""".trimMargin() + _existingInstitutions)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "1824df8b764efba4a782aab90d6bbeaf", "3691c0c280ccf0dae81348ca6016974c")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
        .callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * Only institutions is tracked, with no shadow tables or views; writes to it invalidate
   * observers such as the Flow from getInstitutions.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "institutions")
  }

  /**
   * Refuses to run on the main thread and deletes every row inside a transaction; the finally
   * block checkpoints even if the delete threw.
   */
  public override fun clearAllTables(): Unit {
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `institutions`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // A FULL checkpoint moves the write-ahead log content into the main file before the VACUUM.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite cannot VACUUM inside a transaction, so it is skipped when this call ran within an
      // outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>,
        List<Class<*>>>()
    _typeConvertersMap.put(InstitutionDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  /**
   * No auto-migration spec classes are required, so the set stays empty.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns VrpSupportMigration and then ConsentDurationMigration, in that order.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    _autoMigrations.add(VrpSupportMigration())
    _autoMigrations.add(ConsentDurationMigration())
    return _autoMigrations
  }

  public override fun getInstitutionDao(): InstitutionDao = _institutionDao.value
}
