/*
 * Maps every row of the institutions query to an Institution, the inverse of InstitutionDaoImpl's
 * insert binding. Integer flags become booleans, status text becomes an InstitutionStatus, and
 * sortCode stays null for a NULL column. Each call opens a fresh cursor on the DAO's database, so
 * the Flow from getInstitutions can run it many times with the same RoomSQLiteQuery. That query is
 * released only when this object is finalized.
 */
package com.renterio.banks_impl.data.local;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.renterio.banks.domain.models.Institution;
import com.renterio.banks.domain.models.InstitutionStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads all rows of the institutions table for InstitutionDaoImpl.getInstitutions().
 */
public final class InstitutionListQuery implements Callable<List<Institution>> {
    public final InstitutionDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public InstitutionListQuery(InstitutionDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    @NonNull
    public List<Institution> call() throws Exception {
        // Runs the statement held since construction against the DAO's database; the cursor is
        // closed in the finally block below.
        final Cursor res = DBUtil.query(dao.database, statement, false, null);
        Cursor c = res;
        try {
            // Columns are looked up by name once, before the loop. If a column is absent, such as
            // defaultConsentDuration before the 6-to-7 migration, the lookup throws instead of
            // returning -1.
            final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(c, "country");
            final int _cursorIndexOfRequiresConsent = CursorUtil.getColumnIndexOrThrow(c, "requiresConsent");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(c, "displayName");
            final int _cursorIndexOfPrimaryColor = CursorUtil.getColumnIndexOrThrow(c, "primaryColor");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(c, "name");
            final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(c, "logo");
            final int _cursorIndexOfSecondaryColor = CursorUtil.getColumnIndexOrThrow(c, "secondaryColor");
            final int _cursorIndexOfIsOpenBanking = CursorUtil.getColumnIndexOrThrow(c, "isOpenBanking");
            final int _cursorIndexOfAskForConsent = CursorUtil.getColumnIndexOrThrow(c, "askForConsent");
            final int _cursorIndexOfSupportsFasterPayments = CursorUtil.getColumnIndexOrThrow(c, "supportsFasterPayments");
            final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(c, "provider");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(c, "status");
            final int _cursorIndexOfSortCode = CursorUtil.getColumnIndexOrThrow(c, "sortCode");
            final int _cursorIndexOfIsVrpSupported = CursorUtil.getColumnIndexOrThrow(c, "isVrpSupported");
            final int _cursorIndexOfDefaultConsentDuration = CursorUtil.getColumnIndexOrThrow(c, "defaultConsentDuration");
            // Sized from the row count; an empty table yields an empty list, never null.
            final List<Institution> _result = new ArrayList<>(c.getCount());
            while (c.moveToNext()) {
                final String _tmpCountry;
                _tmpCountry = c.getString(_cursorIndexOfCountry);
                final boolean _tmpRequiresConsent;
                // Any nonzero integer reads as true, so both 1 and 2 give true, and the migration
                // default 0 gives false.
                _tmpRequiresConsent = c.getInt(_cursorIndexOfRequiresConsent) != 0;
                final String _tmpDisplayName;
                _tmpDisplayName = c.getString(_cursorIndexOfDisplayName);
                final String _tmpPrimaryColor;
                _tmpPrimaryColor = c.getString(_cursorIndexOfPrimaryColor);
                final String _tmpName;
                _tmpName = c.getString(_cursorIndexOfName);
                final String _tmpLogo;
                _tmpLogo = c.getString(_cursorIndexOfLogo);
                final String _tmpSecondaryColor;
                _tmpSecondaryColor = c.getString(_cursorIndexOfSecondaryColor);
                final boolean _tmpIsOpenBanking;
                _tmpIsOpenBanking = c.getInt(_cursorIndexOfIsOpenBanking) != 0;
                final boolean _tmpAskForConsent;
                _tmpAskForConsent = c.getInt(_cursorIndexOfAskForConsent) != 0;
                final boolean _tmpSupportsFasterPayments;
                _tmpSupportsFasterPayments = c.getInt(_cursorIndexOfSupportsFasterPayments) != 0;
                final String _tmpProvider;
                _tmpProvider = c.getString(_cursorIndexOfProvider);
                final InstitutionStatus _tmpStatus;
                final String _tmp;
                _tmp = c.getString(_cursorIndexOfStatus);
                // Only the three exact uppercase names map to a constant. Any other text, such as
                // "supported", throws IllegalArgumentException, and the whole read fails without
                // returning the rows already built.
                switch (_tmp) {
                    case "SUPPORTED": _tmpStatus = InstitutionStatus.SUPPORTED; break;
                    case "ERROR": _tmpStatus = InstitutionStatus.ERROR; break;
                    case "UNSUPPORTED": _tmpStatus = InstitutionStatus.UNSUPPORTED; break;
                    default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _tmp);
                }
                final String _tmpSortCode;
                // sortCode is the only column checked for NULL, matching the bindNull branch in
                // the insert adapter.
                if (c.isNull(_cursorIndexOfSortCode)) {
                    _tmpSortCode = null;
                } else {
                    _tmpSortCode = c.getString(_cursorIndexOfSortCode);
                }
                final boolean _tmpIsVrpSupported;
                // Rows that existed before the 5-to-6 migration hold the default 0 here, so they
                // read as not VRP-supported.
                _tmpIsVrpSupported = c.getInt(_cursorIndexOfIsVrpSupported) != 0;
                final int _tmpDefaultConsentDuration;
                // Rows that existed before the 6-to-7 migration read as 0.
                _tmpDefaultConsentDuration = c.getInt(_cursorIndexOfDefaultConsentDuration);
                // Argument order must match Institution's constructor and mirrors bind positions 1
                // to 15 in the insert adapter.
                _result.add(new Institution(_tmpCountry, _tmpRequiresConsent, _tmpDisplayName, _tmpPrimaryColor, _tmpName, _tmpLogo, _tmpSecondaryColor, _tmpIsOpenBanking, _tmpAskForConsent, _tmpSupportsFasterPayments, _tmpProvider, _tmpStatus, _tmpSortCode, _tmpIsVrpSupported, _tmpDefaultConsentDuration));
            }
            return _result;
        } finally {
            // Closes the cursor even when a column lookup or the status conversion throws.
            c.close();
        }
    }

    @Override
    public void finalize() {
        // Returns the RoomSQLiteQuery acquired in getInstitutions. This happens only when this
        // object is finalized, not after each call, because every re-query of the Flow reuses the
        // same statement.
        statement.release();
    }
}
