/*
 * Runs the SELECT handed over by observeAll and maps the first row of features_statuses to a
 * FeaturesStatuses. Each call opens a cursor on the DAO's database, finds the eight columns by
 * name and decodes the status strings, using the DAO's static helpers or the inline switches here.
 * It then closes the cursor. The same instance serves every re-run of the Flow, so the query lives
 * as long as the callable.
 */
package com.renterio.user_overview_impl.data.local.features_statuses;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.renterio.user_overview.domain.models.BriteRenStatus;
import com.renterio.user_overview.domain.models.FeaturesStatuses;
import com.renterio.user_overview.domain.models.InvestmentsStatus;
import com.renterio.user_overview.domain.models.MoneyMarketFundStatus;
import com.renterio.user_overview.domain.models.UserOverviewCardStatus;
import com.renterio.user_overview.domain.models.UserOverviewCryptoStatus;

import java.util.concurrent.Callable;

/** Reads the first features_statuses row; yields null when the table is empty. */
public final class FindFeaturesStatusesCallable implements Callable<FeaturesStatuses> {
    /**
     * Owned by this callable from construction and released only in finalize, so call can be
     * repeated until then.
     */
    public final RoomSQLiteQuery query;
    /**
     * Supplies the database and the static string-to-enum helpers.
     */
    public final FeaturesStatusesDaoImpl dao;

    public FindFeaturesStatusesCallable(FeaturesStatusesDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.query = statement;
    }

    /**
     * Returns the pooled query when the callable is garbage collected. Each Flow emission reuses
     * the query, so call cannot release it.
     */
    @Override
    public final void finalize() {
        query.release();
    }

    @NonNull
    @Override
    public final FeaturesStatuses call() throws Exception {
        // The false argument means rows are not copied out of the cursor. The null argument means
        // no cancellation signal is passed to this read.
        final Cursor _cursor = DBUtil.query(dao.database, this.query, false, null);
        try {
            // Columns are looked up by name, so the column order of SELECT * does not matter. A
            // missing column throws IllegalArgumentException before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfMutualFundsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mutualFundsStatus");
            final int _cursorIndexOfStocksStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "stocksStatus");
            final int _cursorIndexOfPensionsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "pensionsStatus");
            final int _cursorIndexOfCryptoStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "cryptoStatus");
            final int _cursorIndexOfCardStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "cardStatus");
            final int _cursorIndexOfMoneyMarketFundStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "moneyMarketFundStatus");
            final int _cursorIndexOfBriteRenStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "briteRenStatus");
            final FeaturesStatuses _result;
            // Only the first row is mapped; any further rows are ignored. An empty table skips
            // this branch.
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final InvestmentsStatus _tmpMutualFundsStatus;
                final String _tmp;
                // A NULL column yields a null string, which the helper's switch rejects with
                // NullPointerException.
                _tmp = _cursor.getString(_cursorIndexOfMutualFundsStatus);
                _tmpMutualFundsStatus = FeaturesStatusesDaoImpl.stringToInvestmentsStatus(dao, _tmp);
                final InvestmentsStatus _tmpStocksStatus;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfStocksStatus);
                _tmpStocksStatus = FeaturesStatusesDaoImpl.stringToInvestmentsStatus(dao, _tmp_1);
                final InvestmentsStatus _tmpPensionsStatus;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfPensionsStatus);
                _tmpPensionsStatus = FeaturesStatusesDaoImpl.stringToInvestmentsStatus(dao, _tmp_2);
                final UserOverviewCryptoStatus _tmpCryptoStatus;
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfCryptoStatus);
                _tmpCryptoStatus = FeaturesStatusesDaoImpl.stringToCryptoStatus(dao, _tmp_3);
                final UserOverviewCardStatus _tmpCardStatus;
                final String _tmp_4;
                _tmp_4 = _cursor.getString(_cursorIndexOfCardStatus);
                _tmpCardStatus = FeaturesStatusesDaoImpl.stringToCardStatus(dao, _tmp_4);
                final MoneyMarketFundStatus _tmpMoneyMarketFundStatus;
                final String _tmp_5;
                _tmp_5 = _cursor.getString(_cursorIndexOfMoneyMarketFundStatus);
                // The money market fund and briteRenStatus strings are decoded inline here, while
                // their write side is the bind method in FeaturesStatusesDaoImpl. The two lists
                // must stay equal, or rows written by one side cannot be read by the other.
                switch (_tmp_5) {
                    case "ON_BOARDING_NOT_STARTED":
                        _tmpMoneyMarketFundStatus = MoneyMarketFundStatus.ON_BOARDING_NOT_STARTED;
                        break;
                    case "PENDING":
                        _tmpMoneyMarketFundStatus = MoneyMarketFundStatus.PENDING;
                        break;
                    case "NEEDS_DATA":
                        _tmpMoneyMarketFundStatus = MoneyMarketFundStatus.NEEDS_DATA;
                        break;
                    case "UNKNOWN":
                        _tmpMoneyMarketFundStatus = MoneyMarketFundStatus.UNKNOWN;
                        break;
                    case "ACTIVE":
                        _tmpMoneyMarketFundStatus = MoneyMarketFundStatus.ACTIVE;
                        break;
                    case "FROZEN":
                        _tmpMoneyMarketFundStatus = MoneyMarketFundStatus.FROZEN;
                        break;
                    default:
                        throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(_tmp_5));
                }
                final BriteRenStatus _tmpBriteRenStatus;
                final String _tmp_6;
                _tmp_6 = _cursor.getString(_cursorIndexOfBriteRenStatus);
                // Holds the same four names that the bind method writes for briteRenStatus. An
                // unknown string throws IllegalArgumentException and fails this emission.
                switch (_tmp_6) {
                    case "NEEDS_KYC":
                        _tmpBriteRenStatus = BriteRenStatus.NEEDS_KYC;
                        break;
                    case "NEEDS_DATA":
                        _tmpBriteRenStatus = BriteRenStatus.NEEDS_DATA;
                        break;
                    case "ONBOARDING_NOT_STARTED":
                        _tmpBriteRenStatus = BriteRenStatus.ONBOARDING_NOT_STARTED;
                        break;
                    case "ACTIVE":
                        _tmpBriteRenStatus = BriteRenStatus.ACTIVE;
                        break;
                    default:
                        throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(_tmp_6));
                }
                // The argument order must match the FeaturesStatuses constructor's parameters. All
                // eight values come from this one row.
                _result = new FeaturesStatuses(_tmpId, _tmpMutualFundsStatus, _tmpStocksStatus, _tmpPensionsStatus, _tmpCryptoStatus, _tmpCardStatus, _tmpMoneyMarketFundStatus, _tmpBriteRenStatus);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Only the cursor is closed here; the query stays acquired for the next call.
            _cursor.close();
        }
    }
}
