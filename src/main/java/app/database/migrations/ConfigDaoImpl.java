/*
 * Room data access object for the plum_config table: an upsert insert, a delete-all clear, a
 * one-shot get and an observable flow. Writes run through CoroutinesRoom.execute in a transaction,
 * and reads select only the row whose id is 1. A single Converters instance encodes feature flags
 * and meta on insert and decodes them on read, here and in ConfigCursorCallable, so both
 * directions use the same format. get releases its query statement after its single use, while
 * observe hands the statement to a ConfigCursorCallable that keeps it for repeated runs.
 */
package app.database.migrations;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.renterio.config.models.Config;
import com.renterio.config.models.ConfigMeta;
import com.renterio.config.models.Feature;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ConfigDaoImpl implements ConfigDao {
  public final RoomDatabase __db;

  /**
   * Binds a Config into the eight-placeholder insert; Room reuses the compiled statement across
   * inserts.
   */
  public final EntityInsertionAdapter<Config> __insertionAdapterOfConfig;

  /**
   * The same instance also decodes the feature-flag and meta strings in ConfigCursorCallable, so
   * any change to the encoding must keep both directions matching.
   */
  public final Config.Converters converters = new Config.Converters();

  /**
   * Reused across clear calls; each call acquires it and must hand it back with release.
   */
  public final SharedSQLiteStatement __preparedStmtOfClear;

  public ConfigDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConfig = new EntityInsertionAdapter<Config>(__db) {
      @Override
      @NonNull
      public final String createQuery() {
        // OR REPLACE makes insert an upsert, so writing a config whose key already exists replaces
        // that row instead of failing.
        return "INSERT OR REPLACE INTO `plum_config` (`id`,`locale`,`currency`,`countryCode`,`timezone`,`featureFlags`,`meta`,`vulnerable`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public final void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Config entity) {
        // Placeholder indices start at 1 and follow the column order of the insert query;
        // reordering either side would put values in the wrong columns.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getLocale());
        statement.bindString(3, entity.getCurrency());
        statement.bindString(4, entity.getCountryCode());
        statement.bindString(5, entity.getTimezone());
        final String _tmp = converters.convertFromFeatureModuleList(entity.getFeatureFlags());
        statement.bindString(6, _tmp);
        final ConfigMeta _tmp_1 = entity.getMeta();
        final String _tmp_2 = converters.convertFromConfigMeta(_tmp_1);
        // A null encoded meta is bound as SQL NULL, which is exactly the case the read path maps
        // back to a null ConfigMeta.
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_2);
        }
        // Stored as 1 or 0; reads treat any nonzero value as true.
        final int _tmp_3 = entity.getVulnerable() ? 1 : 0;
        statement.bindLong(8, _tmp_3);
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public final String createQuery() {
        final String _query = "DELETE FROM plum_config";
        return _query;
      }
    };
  }

  @Override
  public final Object clear(final Continuation<? super Unit> $completion) {
    // The true flag asks CoroutinesRoom to run the callable as a write in a transaction context.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is released in the outer finally, so it returns to the shared pool whether
        // the delete commits or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            // Without setTransactionSuccessful, endTransaction rolls the delete back.
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public final Object insert(final Config config, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A throw from the adapter skips setTransactionSuccessful, so endTransaction rolls the
          // insert back.
          __insertionAdapterOfConfig.insert(config);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public final Object get(final Continuation<? super Config> $completion) {
    // Only the row with id 1 is read; rows stored under other ids are never returned.
    final String _sql = "SELECT * FROM plum_config where id=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal lets the query stop when the calling coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<Config>() {
      @Override
      public Config call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
          final int _cursorIndexOfFeatureFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "featureFlags");
          final int _cursorIndexOfMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "meta");
          final int _cursorIndexOfVulnerable = CursorUtil.getColumnIndexOrThrow(_cursor, "vulnerable");
          final Config _result;
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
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
            _tmpFeatureFlags = converters.convertToFeatureModuleList(_tmp);
            final ConfigMeta _tmpMeta;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMeta)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMeta);
            }
            if (_tmp_1 == null) {
              _tmpMeta = null;
            } else {
              _tmpMeta = converters.convertToConfigMeta(_tmp_1);
            }
            final boolean _tmpVulnerable;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfVulnerable);
            _tmpVulnerable = _tmp_2 != 0;
            _result = new Config(_tmpId, _tmpLocale, _tmpCurrency, _tmpCountryCode, _tmpTimezone, _tmpFeatureFlags, _tmpMeta, _tmpVulnerable);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // get owns its statement for exactly one run, so it is released together with the
          // cursor.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public final Flow<Config> observe() {
    final String _sql = "SELECT * FROM plum_config where id=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The flow re-runs the callable whenever plum_config is invalidated, which is why the
    // statement stays alive inside ConfigCursorCallable.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"plum_config"}, new ConfigCursorCallable(this, _statement));
  }
}
