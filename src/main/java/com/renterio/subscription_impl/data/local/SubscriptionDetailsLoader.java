/*
 * Reads the subscription details row for the Flow built by SubscriptionDetailsDaoImpl.get, turning
 * cursor columns into a SubscriptionDetails object. Each call runs the prepared query against the
 * DAO's database, looks up every column by name, and builds the object from the first row only,
 * returning null when there is none. Text columns become the plan enum and, through the DAO's
 * converters, the feature list and card info. The bound query is kept for the loader's whole life,
 * because the Flow may call it many times, and is released only in finalize.
 */
package com.renterio.subscription_impl.data.local;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.renterio.subscription.domain.models.AvailablePlanType;
import com.renterio.subscription.domain.models.SubscriptionCardInfo;
import com.renterio.subscription.domain.models.SubscriptionDetails;
import com.renterio.subscription.domain.models.SubscriptionDetailsFeature;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.List;
import java.util.concurrent.Callable;

public final class SubscriptionDetailsLoader implements Callable<SubscriptionDetails> {

    /**
     * Supplies both the database to query and the converters, shared with the DAO's insert path.
     */
    public final SubscriptionDetailsDaoImpl daoImpl;
    public final RoomSQLiteQuery statement;

    public SubscriptionDetailsLoader(SubscriptionDetailsDaoImpl daoImpl, RoomSQLiteQuery statement) {
        this.daoImpl = daoImpl;
        this.statement = statement;
    }

    @Override
    public SubscriptionDetails call() throws Exception {
        SubscriptionDetails.Converters converters = daoImpl.converters;

        // The false flag asks Room not to copy the cursor into memory, and null passes no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(daoImpl.database, statement, false, null);
        try {
            // Lookups by name make the result independent of the column order SELECT * returns; a
            // column absent from the table throws here before any row is read.
            final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPlanType = CursorUtil.getColumnIndexOrThrow(_cursor, "planType");
            final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
            final int _cursorIndexOfRemainingDays = CursorUtil.getColumnIndexOrThrow(_cursor, "remainingDays");
            final int _cursorIndexOfCanceled = CursorUtil.getColumnIndexOrThrow(_cursor, "canceled");
            final int _cursorIndexOfNextBillingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "nextBillingDate");
            final int _cursorIndexOfCardInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "cardInfo");
            final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
            final SubscriptionDetails _result;
            // Only the first row is used; if the query matched nothing the method returns null,
            // which the Flow then emits.
            if (_cursor.moveToFirst()) {
                final String _tmpPlanId;
                if (_cursor.isNull(_cursorIndexOfPlanId)) {
                    _tmpPlanId = null;
                } else {
                    _tmpPlanId = _cursor.getString(_cursorIndexOfPlanId);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final AvailablePlanType _tmpPlanType;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfPlanType)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfPlanType);
                }
                // Matching is exact and case-sensitive against the names the DAO writes; any other
                // stored text throws IllegalArgumentException and the whole read fails.
                switch (_tmp) {
                    case "EU_PREMIUM":
                        _tmpPlanType = AvailablePlanType.EU_PREMIUM;
                        break;
                    case "PRO":
                        _tmpPlanType = AvailablePlanType.PRO;
                        break;
                    case "PLUS":
                        _tmpPlanType = AvailablePlanType.PLUS;
                        break;
                    case "BASIC":
                        _tmpPlanType = AvailablePlanType.BASIC;
                        break;
                    case "ULTRA":
                        _tmpPlanType = AvailablePlanType.ULTRA;
                        break;
                    case "UK_PREMIUM":
                        _tmpPlanType = AvailablePlanType.UK_PREMIUM;
                        break;
                    case "EU_PRO":
                        _tmpPlanType = AvailablePlanType.EU_PRO;
                        break;
                    default:
                        throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(_tmp));
                }
                final List<SubscriptionDetailsFeature> _tmpFeatures;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfFeatures)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfFeatures);
                }
                _tmpFeatures = converters.convertToFeatures(_tmp_1);
                final int _tmpRemainingDays;
                _tmpRemainingDays = _cursor.getInt(_cursorIndexOfRemainingDays);
                final boolean _tmpCanceled;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfCanceled);
                // Reverses the insert's encoding: stored 1 becomes true, 0 false, and any other
                // nonzero value also true.
                _tmpCanceled = _tmp_2 != 0;
                final String _tmpNextBillingDate;
                if (_cursor.isNull(_cursorIndexOfNextBillingDate)) {
                    _tmpNextBillingDate = null;
                } else {
                    _tmpNextBillingDate = _cursor.getString(_cursorIndexOfNextBillingDate);
                }
                final SubscriptionCardInfo _tmpCardInfo;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfCardInfo)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfCardInfo);
                }
                _tmpCardInfo = converters.convertToCardInfo(_tmp_3);
                final int _tmpLocalId;
                _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
                // Constructor arguments follow the same nine-column order the DAO's insert binds,
                // ending with localId.
                _result = new SubscriptionDetails(_tmpPlanId, _tmpName, _tmpPlanType, _tmpFeatures, _tmpRemainingDays, _tmpCanceled, _tmpNextBillingDate, _tmpCardInfo, _tmpLocalId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closed in finally so the cursor is released even when a column lookup or enum
            // conversion throws.
            _cursor.close();
        }
    }

    /**
     * Releases the bound query only when the loader is collected, since each Flow re-query reuses
     * it.
     */
    @Override // java.lang.Object
    public final void finalize() {
        statement.release();
    }
}
