/*
 * Reads the config row selected by the query on the owner DAO's database and returns it as a
 * Config, or null when the query yields no row. ConfigDaoImpl.observe hands it to
 * CoroutinesRoom.createFlow, so the same callable runs again for each emission. It uses the
 * owner's database handle and its converters, so rows are decoded with the same converter instance
 * that encodes them on insert. Each call opens and closes its own cursor but never releases the
 * query statement. Releasing the statement is left to finalize, so the statement stays usable
 * across repeated calls.
 */
package app.database.migrations;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.renterio.config.models.Config;
import com.renterio.config.models.ConfigMeta;
import com.renterio.config.models.Feature;

import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class ConfigCursorCallable implements Callable<Config> {
    public ConfigCursorCallable(ConfigDaoImpl ownerClass, RoomSQLiteQuery statement) {
        this.ownerClass = ownerClass;
        this.statement = statement;
    }

    public final ConfigDaoImpl ownerClass;
    public final RoomSQLiteQuery statement;

    @Override
    public final Config call() throws Exception {
        final Cursor _cursor = DBUtil.query(this.ownerClass.__db, this.statement, false);
        Config _tmpConfig = null;
        try {
            // Each column is looked up by name and throws if it is absent; a table that predates
            // the vulnerable column (version 4 before VulnerableColumnMigration) fails here.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
            final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
            final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
            final int _cursorIndexOfFeatureFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "featureFlags");
            final int _cursorIndexOfMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "meta");
            final int _cursorIndexOfVulnerable = CursorUtil.getColumnIndexOrThrow(_cursor, "vulnerable");
            // Only the first row is read; with the id=1 filter at most one row is expected, and an
            // empty result gives null.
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
                // featureFlags is stored as a single string and turned back into a list by the
                // owner's converter.
                _tmpFeatureFlags = this.ownerClass.converters.convertToFeatureModuleList(_tmp);
                final ConfigMeta _tmpMeta;
                final String _tmp_1;
                // meta is nullable, so a NULL column yields a null ConfigMeta without calling the
                // converter.
                if (_cursor.isNull(_cursorIndexOfMeta)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfMeta);
                }
                if (_tmp_1 == null) {
                    _tmpMeta = null;
                } else {
                    _tmpMeta = this.ownerClass.converters.convertToConfigMeta(_tmp_1);
                }
                final boolean _tmpVulnerable;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfVulnerable);
                // vulnerable is stored as an integer: 1 gives true, 0 gives false, and any other
                // nonzero value also reads as true.
                _tmpVulnerable = _tmp_2 != 0;
                _tmpConfig = new Config(_tmpId, _tmpLocale, _tmpCurrency, _tmpCountryCode, _tmpTimezone, _tmpFeatureFlags, _tmpMeta, _tmpVulnerable);
            } else {
                _tmpConfig = null;
            }
            return _tmpConfig;
        } finally {
            // The cursor is closed even when a converter throws, but the statement is kept for the
            // next emission.
            _cursor.close();
        }
    }

    // The query stays open for every emission of the flow and is released only with this callable.
    @Override
    public final void finalize() {
        statement.release();
    }
}
