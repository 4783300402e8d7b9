/*
 * Room-backed storage for price alerts in the price_alerts table. Writes use one insertion adapter
 * and two shared delete statements, each run as a suspending call inside a transaction through
 * CoroutinesRoom.execute. Reads are exposed as a Flow that reruns PriceAlertsQuery whenever Room
 * reports a change to price_alerts. storePriceAlerts runs the interface's default body within a
 * single transaction.
 */
package com.renterio.investments.pricealerts.data.local;


import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.renterio.investments.pricealerts.domain.model.AssetType;
import com.renterio.investments.pricealerts.domain.model.PriceAlert;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.coroutines.Continuation;

public final class PriceAlertsDaoImpl implements PriceAlertsDao {

    public final RoomDatabase __db;
    public final SharedSQLiteStatement __deleteAdapter;
    public final SharedSQLiteStatement __deleteAllAdapter;
    public final EntityInsertionAdapter<PriceAlert> __insertionAdapterOfPriceAlert;
    /**
     * Writes call convertFromAmount on this instance, and PriceAlertsQuery calls convertToAmount
     * on the same instance. Any change to the text form of an amount must therefore stay readable
     * in both directions.
     */
    public final PriceAlert.Converters __priceAlert_Converters = new PriceAlert.Converters();

    public PriceAlertsDaoImpl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPriceAlert = new EntityInsertionAdapter<PriceAlert>(__db) {
            @Override
            @NonNull
            public final String createQuery() {
                // OR REPLACE makes a row that conflicts on a primary or unique key overwrite the
                // stored row instead of failing the batch. The eight placeholders are bound by
                // position in bind below, starting at 1 for id.
                return "INSERT OR REPLACE INTO `price_alerts` (`id`,`orderNo`,`symbol`,`latestPrice`,`assetType`,`alertPrice`,`relativePercentage`,`logo`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final PriceAlert entity) {
                statement.bindString(1, entity.getId());
                statement.bindLong(2, entity.getOrderNo());
                statement.bindString(3, entity.getSymbol());
                final String _tmp = __priceAlert_Converters.convertFromAmount(entity.getLatestPrice());
                statement.bindString(4, _tmp);
                final AssetType assetType = entity.getAssetType();
                final String _tmp_1;
                // The enum is stored as its name, and PriceAlertsQuery maps back only these same
                // two strings. A new AssetType constant needs a case both here and there.
                switch (assetType) {
                    case STOCK:
                        _tmp_1 = "STOCK";
                        break;
                    case CRYPTO:
                        _tmp_1 = "CRYPTO";
                        break;
                    default:
                        // Throwing here inside insertPriceAlerts skips setTransactionSuccessful,
                        // so endTransaction rolls back every alert already inserted in that batch.
                        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: "
                                + assetType);
                }
                statement.bindString(5, _tmp_1);
                final String _tmp_2 = __priceAlert_Converters.convertFromAmount(entity.getAlertPrice());
                statement.bindString(6, _tmp_2);
                statement.bindString(7, entity.getRelativePercentage());
                statement.bindString(8, entity.getLogo());
            }
        };
        this.__deleteAdapter = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public final String createQuery() {
                final String _query = "DELETE FROM price_alerts WHERE id=?";
                return _query;
            }
        };
        this.__deleteAllAdapter = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public final String createQuery() {
                final String _query = "DELETE FROM price_alerts";
                return _query;
            }
        };
    }

    @Override
    public final Object insertPriceAlerts(final List<PriceAlert> alerts,
            final Continuation<? super Unit> $completion) {
        // The true argument marks the callable as transactional, and the Unit result is delivered
        // through $completion once it finishes.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                __db.beginTransaction();
                // The whole list goes into one transaction, so either every row commits or none
                // does. An empty list commits nothing.
                try {
                    __insertionAdapterOfPriceAlert.insert(alerts);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public final Object deletePriceAlert(final String id, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // The shared statement is acquired and bound before the transaction and released
                // in the outer finally, after endTransaction, so it goes back to the adapter even
                // when the delete throws. An id with no matching row deletes nothing and still
                // commits.
                SupportSQLiteStatement _stmt = __deleteAdapter.acquire();
                int _argIndex = 1;
                _stmt.bindString(_argIndex, id);
                try {
                    __db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __deleteAdapter.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public final Object clearAll(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                SupportSQLiteStatement _stmt = __deleteAllAdapter.acquire();
                try {
                    __db.beginTransaction();
                    try {
                        // This removes every row. Room's invalidation of price_alerts then reruns
                        // the observePriceAlerts query, which yields an empty list.
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __deleteAllAdapter.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public final Flow<java.util.List<com.renterio.investments.pricealerts.domain.model.PriceAlert>> observePriceAlerts() {
        final String _sql = "SELECT * FROM price_alerts ORDER BY orderNo";
        // The 0 is the count of bound arguments, because the SELECT has no placeholders. Rows come
        // back in ascending orderNo.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The false argument means the read is not wrapped in a transaction, and the table array
        // names which table's changes rerun the query. This same RoomSQLiteQuery is reused for
        // every emission and is released only by PriceAlertsQuery.finalize.
        return CoroutinesRoom.createFlow(__db, false, new String[] {"price_alerts"}, new PriceAlertsQuery(this, _statement));
    }

    @Override
    public final Object storePriceAlerts(final List<PriceAlert> alerts,
            final Continuation<? super Unit> $completion) {
        // The interface's default storePriceAlerts body runs inside withTransaction, so database
        // work done in that body joins one transaction and is rolled back if the body throws.
        return RoomDatabaseKt.withTransaction(__db, (kotlin.jvm.functions.Function1<Continuation<? super Unit>, Object>) __cont -> PriceAlertsDao.super.storePriceAlerts(alerts, __cont), $completion);
    }
}
