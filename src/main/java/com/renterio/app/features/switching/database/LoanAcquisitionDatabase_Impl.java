/*
 * Sets up a Room-backed SQLite database of six loan-application tables: it creates them on first
 * open, drops them on destructive migration, checks on each open that the stored schema matches
 * the entity definitions, and deletes every row on request. createOpenHelper plugs a
 * RoomOpenHelper delegate into the configured open-helper factory, so create, migrate, validate
 * and open events from the platform reach the delegate methods. createInvalidationTracker names
 * the tables whose writes notify observers. The six DAO getters each build one DAO lazily, bound
 * to this database instance. Callbacks registered in mCallbacks are told about create, open and
 * destructive migration after this class has done its own work.
 */
package com.renterio.app.features.switching.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete database that every DAO receives as its constructor argument, so all DAOs share its
 * open helper, transactions and invalidation tracker.
 */
public final class LoanAcquisitionDatabase_Impl extends LoanAcquisitionDatabase {
  /**
   * Cached DAO, null until its getter first runs; volatile so the unlocked read in the getter sees
   * a fully built instance. The five fields below follow the same rule for their own DAOs.
   */
  private volatile NewLoanDao _newLoanDao;

  private volatile LoanAboutYouDao _loanAboutYouDao;

  private volatile LoanYourIncomeDao _loanYourIncomeDao;

  private volatile LoanExistingExpensesDao _loanExistingExpensesDao;

  private volatile LoanYourPreferencesDao _loanYourPreferencesDao;

  private volatile LoanPreviousAddressDao _loanPreviousAddressDao;

  /**
   * Returns the helper through which all reads and writes reach the file; the delegate below
   * decides what happens on create, upgrade and open.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to the delegate is the schema version compared with the file's stored version
    // to choose between create, migrate or plain open. The two hash strings closing this call are
    // the identity hashes RoomOpenHelper compares with the one stored in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS keeps this harmless when a table is already present. Every NOT NULL here
        // must agree with the notNull flag for the same column in onValidateSchema, or the next
        // open fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `newLoanView` (`id` TEXT NOT NULL, `loanAmount` TEXT NOT NULL, `loanPurpose` TEXT NOT NULL, `loanMonthsDuration` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // whenMoved and rentAmount lack NOT NULL, so they may hold null; every other column in
        // this table must be set on insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `loanAboutYouView` (`id` TEXT NOT NULL, `genderType` TEXT NOT NULL, `maritalStatusType` TEXT NOT NULL, `numberOfDependantsType` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `whenMoved` TEXT, `residentialTypeType` TEXT NOT NULL, `rentAmount` TEXT, `monthsAtAddress` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `loanYourIncomeView` (`id` TEXT NOT NULL, `incomeAmount` TEXT NOT NULL, `incomePayFrequency` TEXT NOT NULL, `employmentData` TEXT NOT NULL, `bankCustomerLength` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `loanExistingExpensesView` (`id` TEXT NOT NULL, `loanPaymentsAmount` TEXT, `monthlyOutgoingsAmount` TEXT, PRIMARY KEY(`id`))");
        // Both INTEGER flags and loanTypes are nullable, so a row can exist with only its id
        // filled in.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `loanYourPreferencesView` (`id` TEXT NOT NULL, `preApprovalOnly` INTEGER, `excludeLendersFee` INTEGER, `loanTypes` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `loanPreviousAddressView` (`id` TEXT NOT NULL, `prevAddress1` TEXT NOT NULL, `prevAddress2` TEXT NOT NULL, `prevCounty` TEXT NOT NULL, `prevCity` TEXT NOT NULL, `prevPostcode` TEXT NOT NULL, `prevMonthsAtAddress` INTEGER NOT NULL, `whenMovedIn` TEXT, `whenMovedOut` TEXT, PRIMARY KEY(`id`))");
        // room_master_table stores the schema identity hash that RoomOpenHelper checks on later
        // opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row for this fixed id, even if createAllTables runs
        // again. The hash literal must equal the first hash passed to RoomOpenHelper, or the
        // stored and expected hashes disagree.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd525c9f0eb2f7adb5275444d79cc0861')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the six entity tables; room_master_table is left for RoomOpenHelper to
        // rewrite when the tables are created again.
        _db.execSQL("DROP TABLE IF EXISTS `newLoanView`");
        _db.execSQL("DROP TABLE IF EXISTS `loanAboutYouView`");
        _db.execSQL("DROP TABLE IF EXISTS `loanYourIncomeView`");
        _db.execSQL("DROP TABLE IF EXISTS `loanExistingExpensesView`");
        _db.execSQL("DROP TABLE IF EXISTS `loanYourPreferencesView`");
        _db.execSQL("DROP TABLE IF EXISTS `loanPreviousAddressView`");
        // Callbacks hear about the destructive migration only after every table is gone; the null
        // check lets this run when no callback list exists.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Tables were already created in createAllTables; this only passes the create event to
        // registered callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker is initialised and before callbacks
        // run, so both work against the connection just opened.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears FTS sync triggers before any migration runs, so migration steps are not hampered
        // by leftover triggers.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs doing after migration for this schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected TableInfo for each of the six tables, reads the actual one with
      // TableInfo.read and compares them in a fixed order; the first mismatch returns a failure
      // result, so the message names only that table. Reaching the end means all six matched.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsNewLoanView = new HashMap<String, TableInfo.Column>(4);
        // Column arguments are name, SQL type, notNull, primary-key position and default value; id
        // is the only column at position 1, matching PRIMARY KEY(`id`), and 0 marks every other
        // column as outside the key.
        _columnsNewLoanView.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewLoanView.put("loanAmount", new TableInfo.Column("loanAmount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewLoanView.put("loanPurpose", new TableInfo.Column("loanPurpose", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewLoanView.put("loanMonthsDuration", new TableInfo.Column("loanMonthsDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets state that no foreign keys or indices are expected on this table.
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewLoanView = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewLoanView = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewLoanView = new TableInfo("newLoanView", _columnsNewLoanView, _foreignKeysNewLoanView, _indicesNewLoanView);
        final TableInfo _existingNewLoanView = TableInfo.read(_db, "newLoanView");
        // TableInfo.equals compares name, columns, foreign keys and indices, so a changed type,
        // nullability or key position on any one column is enough to fail.
        if (! _infoNewLoanView.equals(_existingNewLoanView)) {
          // The message names the table and its entity class and prints both TableInfo objects, so
          // a mismatch can be read straight from the error.
          return new RoomOpenHelper.ValidationResult(false, "newLoanView(com.renterio.app.features.switching.models.NewLoan).\n"
                  + " Expected:\n" + _infoNewLoanView + "\n"
                  + " Found:\n" + _existingNewLoanView);
        }
        final HashMap<String, TableInfo.Column> _columnsLoanAboutYouView = new HashMap<String, TableInfo.Column>(9);
        _columnsLoanAboutYouView.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoanAboutYouView.put("genderType", new TableInfo.Column("genderType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoanAboutYouView.put("maritalStatusType", new TableInfo.Column("maritalStatusType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoanAboutYouView.put("numberOfDependantsType", new TableInfo.Column("numberOfDependantsType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoanAboutYouView.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull false here mirrors the nullable whenMoved column in createAllTables; changing
        // one without the other makes validation fail on the next open.
        _columnsLoanAboutYouView.put("whenMoved", new TableInfo.Column("whenMoved", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoanAboutYouView.put("residentialTypeType", new TableInfo.Column("residentialTypeType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoanAboutYouView.put("rentAmount", new TableInfo.Column("rentAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoanAboutYouView.put("monthsAtAddress", new TableInfo.Column("monthsAtAddress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoanAboutYouView = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoanAboutYouView = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoanAboutYouView = new TableInfo("loanAboutYouView", _columnsLoanAboutYouView, _foreignKeysLoanAboutYouView, _indicesLoanAboutYouView);
        final TableInfo _existingLoanAboutYouView = TableInfo.read(_db, "loanAboutYouView");
        if (! _infoLoanAboutYouView.equals(_existingLoanAboutYouView)) {
          return new RoomOpenHelper.ValidationResult(false, "loanAboutYouView(com.renterio.app.features.switching.models.LoanAboutYou).\n"
                  + " Expected:\n" + _infoLoanAboutYouView + "\n"
                  + " Found:\n" + _existingLoanAboutYouView);
        }
        final HashMap<String, TableInfo.Column> _columnsLoanYourIncomeView = new HashMap<String, TableInfo.Column>(5);
        _columnsLoanYourIncomeView.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoanYourIncomeView.put("incomeAmount", new TableInfo.Column("incomeAmount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoanYourIncomeView.put("incomePayFrequency", new TableInfo.Column("incomePayFrequency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoanYourIncomeView.put("employmentData", new TableInfo.Column("employmentData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoanYourIncomeView.put("bankCustomerLength", new TableInfo.Column("bankCustomerLength", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoanYourIncomeView = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoanYourIncomeView = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoanYourIncomeView = new TableInfo("loanYourIncomeView", _columnsLoanYourIncomeView, _foreignKeysLoanYourIncomeView, _indicesLoanYourIncomeView);
        final TableInfo _existingLoanYourIncomeView = TableInfo.read(_db, "loanYourIncomeView");
        if (! _infoLoanYourIncomeView.equals(_existingLoanYourIncomeView)) {
          return new RoomOpenHelper.ValidationResult(false, "loanYourIncomeView(com.renterio.app.features.switching.models.LoanYourIncome).\n"
                  + " Expected:\n" + _infoLoanYourIncomeView + "\n"
                  + " Found:\n" + _existingLoanYourIncomeView);
        }
        // Map capacity 3 matches the three columns in loanExistingExpensesView; the two amounts
        // are nullable, so only id must be present.
        final HashMap<String, TableInfo.Column> _columnsLoanExistingExpensesView = new HashMap<String, TableInfo.Column>(3);
        _columnsLoanExistingExpensesView.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoanExistingExpensesView.put("loanPaymentsAmount", new TableInfo.Column("loanPaymentsAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoanExistingExpensesView.put("monthlyOutgoingsAmount", new TableInfo.Column("monthlyOutgoingsAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoanExistingExpensesView = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoanExistingExpensesView = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoanExistingExpensesView = new TableInfo("loanExistingExpensesView", _columnsLoanExistingExpensesView, _foreignKeysLoanExistingExpensesView, _indicesLoanExistingExpensesView);
        final TableInfo _existingLoanExistingExpensesView = TableInfo.read(_db, "loanExistingExpensesView");
        if (! _infoLoanExistingExpensesView.equals(_existingLoanExistingExpensesView)) {
          return new RoomOpenHelper.ValidationResult(false, "loanExistingExpensesView(com.renterio.app.features.switching.models.LoanExistingExpenses).\n"
                  + " Expected:\n" + _infoLoanExistingExpensesView + "\n"
                  + " Found:\n" + _existingLoanExistingExpensesView);
        }
        final HashMap<String, TableInfo.Column> _columnsLoanYourPreferencesView = new HashMap<String, TableInfo.Column>(4);
        _columnsLoanYourPreferencesView.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // INTEGER with notNull false: these flags may be stored as null as well as a number.
        _columnsLoanYourPreferencesView.put("preApprovalOnly", new TableInfo.Column("preApprovalOnly", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoanYourPreferencesView.put("excludeLendersFee", new TableInfo.Column("excludeLendersFee", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoanYourPreferencesView.put("loanTypes", new TableInfo.Column("loanTypes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoanYourPreferencesView = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoanYourPreferencesView = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoanYourPreferencesView = new TableInfo("loanYourPreferencesView", _columnsLoanYourPreferencesView, _foreignKeysLoanYourPreferencesView, _indicesLoanYourPreferencesView);
        final TableInfo _existingLoanYourPreferencesView = TableInfo.read(_db, "loanYourPreferencesView");
        if (! _infoLoanYourPreferencesView.equals(_existingLoanYourPreferencesView)) {
          return new RoomOpenHelper.ValidationResult(false, "loanYourPreferencesView(com.renterio.app.features.switching.models.LoanYourPreferences).\n"
                  + " Expected:\n" + _infoLoanYourPreferencesView + "\n"
                  + " Found:\n" + _existingLoanYourPreferencesView);
        }
        final HashMap<String, TableInfo.Column> _columnsLoanPreviousAddressView = new HashMap<String, TableInfo.Column>(9);
        _columnsLoanPreviousAddressView.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoanPreviousAddressView.put("prevAddress1", new TableInfo.Column("prevAddress1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoanPreviousAddressView.put("prevAddress2", new TableInfo.Column("prevAddress2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoanPreviousAddressView.put("prevCounty", new TableInfo.Column("prevCounty", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoanPreviousAddressView.put("prevCity", new TableInfo.Column("prevCity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoanPreviousAddressView.put("prevPostcode", new TableInfo.Column("prevPostcode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // prevMonthsAtAddress is the only INTEGER column in this table and must not be null, while
        // both move dates may be.
        _columnsLoanPreviousAddressView.put("prevMonthsAtAddress", new TableInfo.Column("prevMonthsAtAddress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoanPreviousAddressView.put("whenMovedIn", new TableInfo.Column("whenMovedIn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoanPreviousAddressView.put("whenMovedOut", new TableInfo.Column("whenMovedOut", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoanPreviousAddressView = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoanPreviousAddressView = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoanPreviousAddressView = new TableInfo("loanPreviousAddressView", _columnsLoanPreviousAddressView, _foreignKeysLoanPreviousAddressView, _indicesLoanPreviousAddressView);
        final TableInfo _existingLoanPreviousAddressView = TableInfo.read(_db, "loanPreviousAddressView");
        if (! _infoLoanPreviousAddressView.equals(_existingLoanPreviousAddressView)) {
          return new RoomOpenHelper.ValidationResult(false, "loanPreviousAddressView(com.renterio.app.features.switching.models.LoanPreviousAddress).\n"
                  + " Expected:\n" + _infoLoanPreviousAddressView + "\n"
                  + " Found:\n" + _existingLoanPreviousAddressView);
        }
        // All six tables matched; the null message is used only on failure.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d525c9f0eb2f7adb5275444d79cc0861", "e83be7aefd40b65630ebcb376127876d");
    // The platform configuration takes the context and file name from the Room configuration and
    // uses the RoomOpenHelper as its callback, which is how platform events reach the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory carried in the configuration chooses the concrete helper implementation.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no SQL views, so both maps are empty; every object
    // created in createAllTables is a plain table despite the View suffix in its name.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only writes to these six tables notify observers; a table added to createAllTables but not
    // listed here would not trigger them.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "newLoanView","loanAboutYouView","loanYourIncomeView","loanExistingExpensesView","loanYourPreferencesView","loanPreviousAddressView");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, since the deletes, checkpoint and VACUUM below touch the
    // file.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six deletes share one transaction, so either every table is emptied or, if a delete
      // throws, endTransaction rolls them all back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `newLoanView`");
      _db.execSQL("DELETE FROM `loanAboutYouView`");
      _db.execSQL("DELETE FROM `loanYourIncomeView`");
      _db.execSQL("DELETE FROM `loanExistingExpensesView`");
      _db.execSQL("DELETE FROM `loanYourPreferencesView`");
      _db.execSQL("DELETE FROM `loanPreviousAddressView`");
      super.setTransactionSuccessful();
    } finally {
      // finally ensures the transaction is closed whether or not a delete failed.
      super.endTransaction();
      // The checkpoint writes pending write-ahead-log pages into the main file before VACUUM
      // rebuilds it; the cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction; if this method was called within an outer
      // transaction, endTransaction leaves that one open and VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public NewLoanDao newLoanDao() {
    // Fast path without a lock once the DAO exists.
    if (_newLoanDao != null) {
      return _newLoanDao;
    } else {
      // Locking on the database object and checking again means two threads racing here still
      // create only one NewLoanDao_Impl; the other five getters lock on the same object.
      synchronized(this) {
        if(_newLoanDao == null) {
          _newLoanDao = new NewLoanDao_Impl(this);
        }
        return _newLoanDao;
      }
    }
  }

  @Override
  public LoanAboutYouDao loanAboutYouDao() {
    // Same lazy, single-instance rule as newLoanDao, applied to the about-you DAO.
    if (_loanAboutYouDao != null) {
      return _loanAboutYouDao;
    } else {
      synchronized(this) {
        if(_loanAboutYouDao == null) {
          _loanAboutYouDao = new LoanAboutYouDao_Impl(this);
        }
        return _loanAboutYouDao;
      }
    }
  }

  @Override
  public LoanYourIncomeDao loanYourIncomeDao() {
    if (_loanYourIncomeDao != null) {
      return _loanYourIncomeDao;
    } else {
      // A first call here waits if another thread is building a different DAO, because every
      // getter synchronizes on this.
      synchronized(this) {
        if(_loanYourIncomeDao == null) {
          _loanYourIncomeDao = new LoanYourIncomeDao_Impl(this);
        }
        return _loanYourIncomeDao;
      }
    }
  }

  @Override
  public LoanExistingExpensesDao loanExistingExpensesDao() {
    if (_loanExistingExpensesDao != null) {
      return _loanExistingExpensesDao;
    } else {
      synchronized(this) {
        if(_loanExistingExpensesDao == null) {
          // The DAO is given this database, so its queries use the same connection and
          // invalidation tracker as the others.
          _loanExistingExpensesDao = new LoanExistingExpensesDao_Impl(this);
        }
        return _loanExistingExpensesDao;
      }
    }
  }

  @Override
  public LoanYourPreferencesDao loanYourPreferencesDao() {
    if (_loanYourPreferencesDao != null) {
      return _loanYourPreferencesDao;
    } else {
      synchronized(this) {
        if(_loanYourPreferencesDao == null) {
          // Built once; later calls return this same instance from the unlocked check above.
          _loanYourPreferencesDao = new LoanYourPreferencesDao_Impl(this);
        }
        return _loanYourPreferencesDao;
      }
    }
  }

  @Override
  public LoanPreviousAddressDao loanPreviousAddressDao() {
    if (_loanPreviousAddressDao != null) {
      return _loanPreviousAddressDao;
    } else {
      synchronized(this) {
        if(_loanPreviousAddressDao == null) {
          // Last of the six getters; like the rest, it never returns null, because the field is
          // assigned inside the lock before it is returned.
          _loanPreviousAddressDao = new LoanPreviousAddressDao_Impl(this);
        }
        return _loanPreviousAddressDao;
      }
    }
  }
}
