/*
 * Persists one subscription details record in a Room table called details and streams it back.
 * insert and deleteAll each run a single write inside a transaction on Room's coroutine executor,
 * while get returns a Flow whose rows are read by SubscriptionDetailsLoader. The converters,
 * database and prepared statements are created once per DAO and shared by every call, including
 * the loader, which reaches the converters and database through this object's public fields.
 */
package com.renterio.subscription_impl.data.local;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.renterio.subscription.domain.models.AvailablePlanType;
import com.renterio.subscription.domain.models.SubscriptionDetails;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class SubscriptionDetailsDaoImpl implements SubscriptionDetailsDao {
    public final RoomDatabase database;

    /**
     * Turns feature lists and card info into stored strings and back; the loader reads this same
     * instance, so both directions use one converter.
     */
    public final SubscriptionDetails.Converters converters = new SubscriptionDetails.Converters();

    public final EntityInsertionAdapter<SubscriptionDetails> insertionAdapter;

    public final SharedSQLiteStatement deleteAllDetailsStatement;

    public SubscriptionDetailsDaoImpl(@NonNull RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<SubscriptionDetails>(database) {
            @Override
            @NonNull
            public String createQuery() {
                // Nine placeholders are bound in column order below; a row colliding on a unique
                // key is replaced rather than causing a constraint failure, so repeated inserts
                // overwrite.
                return "INSERT OR REPLACE INTO `details` (`planId`,`name`,`planType`,`features`,`remainingDays`,`canceled`,`nextBillingDate`,`cardInfo`,`localId`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement statement,
                    @NonNull SubscriptionDetails entity) {
                // Bind indices are 1-based and must follow the column list in the query above.
                statement.bindString(1, entity.getPlanId());
                statement.bindString(2, entity.getName());
                final AvailablePlanType planType = entity.getPlanType();
                final String _tmp;
                // Stores the plan type as its constant name, the same strings the loader switches
                // on; a constant not listed here throws before anything is written.
                switch (planType) {
                    case BASIC:
                        _tmp = "BASIC";
                        break;
                    case PLUS:
                        _tmp = "PLUS";
                        break;
                    case PRO:
                        _tmp = "PRO";
                        break;
                    case EU_PRO:
                        _tmp = "EU_PRO";
                        break;
                    case ULTRA:
                        _tmp = "ULTRA";
                        break;
                    case UK_PREMIUM:
                        _tmp = "UK_PREMIUM";
                        break;
                    case EU_PREMIUM:
                        _tmp = "EU_PREMIUM";
                        break;
                    default:
                        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + planType);
                }
                statement.bindString(3, _tmp);
                final String _tmp_1 = SubscriptionDetailsDaoImpl.this.converters.convertFromFeatures(entity.getFeatures());
                statement.bindString(4, _tmp_1);
                statement.bindLong(5, entity.getRemainingDays());
                // SQLite has no boolean column, so canceled is stored as 1 for true and 0 for
                // false; the loader maps any nonzero value back to true.
                final int _tmp_2 = entity.getCanceled() ? 1 : 0;
                statement.bindLong(6, _tmp_2);
                statement.bindString(7, entity.getNextBillingDate());
                final String _tmp_3 = SubscriptionDetailsDaoImpl.this.converters.convertFromCardInfo(entity.getCardInfo());
                statement.bindString(8, _tmp_3);
                statement.bindLong(9, entity.getLocalId());
            }
        };
        this.deleteAllDetailsStatement = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM details";
            }
        };
    }

    @Override
    public Object insert(final SubscriptionDetails subscriptionDetails,
            Continuation<? super Unit> $completion) {
        // The true flag makes Room run the callable on its transaction executor; the call suspends
        // the caller until it finishes.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    insertionAdapter.insert(subscriptionDetails);
                    // Without this mark, endTransaction in the finally block rolls the insert
                    // back, which is also what happens when insert throws.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Flow<SubscriptionDetails> get() {
        // Only the row whose localId is 1 is read, so the stream carries at most one record; with
        // no such row the loader yields null.
        final String _sql = "SELECT * FROM details WHERE localId=1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room re-runs the loader whenever the details table is invalidated, for example after
        // insert or deleteAll, and the flow emits each new result.
        return CoroutinesRoom.createFlow(database, false, new String[] {"details"}, new SubscriptionDetailsLoader(this, _statement));
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // The shared statement is acquired before the transaction and released in the
                // outer finally, so it goes back to the DAO even when the delete or commit throws.
                final SupportSQLiteStatement _stmt = deleteAllDetailsStatement.acquire();
                try {
                    database.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deleteAllDetailsStatement.release(_stmt);
                }
            }
        }, $completion);
    }
}
