/*
 * Stores and reads a single app configuration record in the plum_config table using Room. insert
 * binds seven columns through an insertion adapter, and Config.Converters flattens the
 * feature-flag list and the meta object into strings. get reads the row with id 1 and converts
 * those strings back. clear runs a shared, reusable DELETE statement, and count returns the number
 * of rows. Every method first checks that it is not inside a suspending transaction, and both
 * writes run inside a begin/success/end transaction so that a failure rolls back.
 */
package com.renterio.config.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renterio.config.models.Config;
import com.renterio.config.models.ConfigMeta;
import com.renterio.config.models.Feature;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConfigDao_Impl implements ConfigDao {
  // Database handle that every method here uses for its transactions and queries.
  private final RoomDatabase __db;

  // Built in the constructor around an INSERT OR REPLACE query, so a row that conflicts on a key
  // is replaced instead of causing the insert to fail.
  private final EntityInsertionAdapter<Config> __insertionAdapterOfConfig;

  // The same converter instance serves the write binding and the read in get, so a change to one
  // direction needs the matching change in the other for stored rows to read back.
  private final Config.Converters __converters = new Config.Converters();

  // Shared DELETE statement that each clear call acquires and releases, so the compiled statement
  // can be reused.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public ConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConfig = new EntityInsertionAdapter<Config>(__db) {
      @Override
      public String createQuery() {
        // Column order sets the 1-based bind indices below: locale is 1, currency 2, countryCode
        // 3, timezone 4, featureFlags 5, id 6 and meta 7.
        return "INSERT OR REPLACE INTO `plum_config` (`locale`,`currency`,`countryCode`,`timezone`,`featureFlags`,`id`,`meta`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Config value) {
        // A null field is written through bindNull instead of bindString, so missing values are
        // stored as SQL NULL.
        if (value.getLocale() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLocale());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCurrency());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCountryCode());
        }
        if (value.getTimezone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTimezone());
        }
        // The feature list is turned into one string for column 5, and a null result is stored as
        // NULL.
        final String _tmp = __converters.convertFromFeatureModuleList(value.getFeatureFlags());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getId());
        }
        // The meta object is flattened the same way for column 7.
        final String _tmp_1 = __converters.convertFromConfigMeta(value.getMeta());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every config row is removed.
        final String _query = "DELETE FROM plum_config";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Config config) {
    // Fails before any work starts if the call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConfig.insert(config);
      // Success is marked only after the insert returns. If it throws, this line is skipped and
      // endTransaction rolls the change back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the finally block after it
    // ends, so it returns to the shared pool even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM plum_config";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row, and the 0 fallback covers a cursor that has no rows at all.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Config get() {
    // Matches only the row whose id is 1, so a config stored under any other id is never returned
    // here.
    final String _sql = "SELECT * FROM plum_config where id=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name, and an exception is thrown if one is absent, so the
      // read does not depend on the table's column order.
      final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
      final int _cursorIndexOfFeatureFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "featureFlags");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "meta");
      final Config _result;
      // Only the first row is read. An empty result returns null, so callers must handle the case
      // where no config is stored.
      if(_cursor.moveToFirst()) {
        final String _tmpLocale;
        _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
        final String _tmpCurrency;
        _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        final String _tmpCountryCode;
        _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        final String _tmpTimezone;
        _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
        final List<Feature> _tmpFeatureFlags;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfFeatureFlags);
        // The stored string, or null for a NULL column, goes to the converter to rebuild the
        // feature list.
        _tmpFeatureFlags = __converters.convertToFeatureModuleList(_tmp);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final ConfigMeta _tmpMeta;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfMeta);
        _tmpMeta = __converters.convertToConfigMeta(_tmp_1);
        // The constructor arguments follow the same order as the insert query's columns.
        _result = new Config(_tmpLocale,_tmpCurrency,_tmpCountryCode,_tmpTimezone,_tmpFeatureFlags,_tmpId,_tmpMeta);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
