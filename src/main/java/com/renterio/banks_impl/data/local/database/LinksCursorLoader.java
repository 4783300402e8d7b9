/*
 * Maps every row of a Room query on links_lite into a list of LinkedAccountLite. The query is
 * passed in and reused each time the loader is called. The database and the Amount converter are
 * borrowed from the owning LinksDaoImpl. LinksDaoImpl.getAll hands this Callable to
 * CoroutinesRoom.createFlow, so call runs again whenever the table changes. The query statement is
 * released only in finalize.
 */
package com.renterio.banks_impl.data.local.database;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.renterio.banks.domain.models.ExternalAccountType;
import com.renterio.banks.domain.models.LinkedAccountLite;
import com.renterio.utilities.Amount;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class LinksCursorLoader implements Callable<List<LinkedAccountLite>> {
    /**
     * Pooled query shared by every call, so it must stay unreleased while the flow can still
     * re-run.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Supplies both the database to query and the converter that decodes the balance column.
     */
    public final LinksDaoImpl owner;

    public LinksCursorLoader(LinksDaoImpl linksDaoImpl, RoomSQLiteQuery _statement) {
        owner = linksDaoImpl;
        statement = _statement;
    }

    /**
     * Hands the query back to Room's pool once the loader is collected, so no call can safely
     * follow.
     */
    @Override
    public final void finalize() {
        statement.release();
    }

    @Override
    @NonNull
    public final List<LinkedAccountLite> call() throws Exception {
        // Try-with-resources closes the cursor even when a column lookup or enum conversion below
        // throws.
        try (final var _cursor = DBUtil.query(owner.database, statement, false)) {
            // Indexes are looked up once, before the row loop, and throw if a column is missing,
            // as on a table not yet migrated to version 4, which lacks isManuallyLinked.
            final var _columnIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final var _columnIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
            final var _columnIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
            final var _columnIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "accountType");
            final var _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final var _columnIndexOfIsExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "isExpired");
            final var _columnIndexOfExpirationDays = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDays");
            final var _columnIndexOfIsCloseToExpire = CursorUtil.getColumnIndexOrThrow(_cursor, "isCloseToExpire");
            final var _columnIndexOfIsManuallyLinked = CursorUtil.getColumnIndexOrThrow(_cursor, "isManuallyLinked");
            // Sized to the row count so the list does not grow while filling.
            final var _result = new ArrayList<LinkedAccountLite>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final LinkedAccountLite _item;
                final String _tmpName = _cursor.getString(_columnIndexOfName);
                final String _tmpLogo = _cursor.getString(_columnIndexOfLogo);
                final Amount _tmpBalance;
                final String _tmp = _cursor.getString(_columnIndexOfBalance);
                // Balance is stored as text and decoded by the same converter that bindLink uses
                // to encode it.
                _tmpBalance = owner.converter.toAmount(_tmp);
                final ExternalAccountType _tmpAccountType;
                // A NULL column becomes a null type, while any text other than the three enum
                // names throws and aborts the whole load, e.g. "SAVINGS" fails the current
                // emission.
                if (_cursor.isNull(_columnIndexOfAccountType)) {
                    _tmpAccountType = null;
                } else {
                    final String _tmp_1;
                    _tmp_1 = _cursor.getString(_columnIndexOfAccountType);
                    switch (_tmp_1) {
                        case "BANK_ACCOUNT": {
                            _tmpAccountType = ExternalAccountType.BANK_ACCOUNT;
                            break;
                        }
                        case "BUSINESS_ACCOUNT": {
                            _tmpAccountType = ExternalAccountType.BUSINESS_ACCOUNT;
                            break;
                        }
                        case "CREDIT_CARD": {
                            _tmpAccountType = ExternalAccountType.CREDIT_CARD;
                            break;
                        }
                        default: {
                            throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _tmp_1);
                        }
                    }
                }
                final String _tmpId = _cursor.getString(_columnIndexOfId);
                final boolean _tmpIsExpired;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_columnIndexOfIsExpired);
                // Booleans are stored as integers and any nonzero value reads as true, e.g. 2
                // gives true, while bindLink writes only 1 or 0.
                _tmpIsExpired = _tmp_2 != 0;
                final String _tmpExpirationDays = _cursor.getString(_columnIndexOfExpirationDays);
                final boolean _tmpIsCloseToExpire;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_columnIndexOfIsCloseToExpire);
                _tmpIsCloseToExpire = _tmp_3 != 0;
                final boolean _tmpIsManuallyLinked;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_columnIndexOfIsManuallyLinked);
                _tmpIsManuallyLinked = _tmp_4 != 0;
                // Arguments follow the constructor order, which matches the column order of the
                // insert statement.
                _item = new LinkedAccountLite(_tmpName, _tmpLogo, _tmpBalance, _tmpAccountType, _tmpId, _tmpIsExpired, _tmpExpirationDays, _tmpIsCloseToExpire, _tmpIsManuallyLinked);
                _result.add(_item);
            }
            // An empty table yields an empty list, never null.
            return _result;
        }
    }
}
