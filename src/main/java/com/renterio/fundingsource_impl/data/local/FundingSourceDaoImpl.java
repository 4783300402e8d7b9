/*
 * Stores FundingSource records in the funding_source table through Room. insert writes one record
 * with insert-or-replace, deleteAll empties the table, and getFundingSources returns a Flow whose
 * values come from FundingSourceQueryCallable. Both writes are suspending calls that run a
 * Callable through CoroutinesRoom.execute inside an explicit transaction. The callable also reads
 * the db and converters fields, so the same converters serialise values on insert and parse them
 * on read.
 */
package com.renterio.fundingsource_impl.data.local;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.renterio.fundingsource.domain.models.FundingSource;

import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.coroutines.Continuation;

public final class FundingSourceDaoImpl implements FundingSourceDao {

    public final RoomDatabase db;
    /**
     * Turns balance, verification, currency and mandates into strings for columns 5, 8, 9 and 11,
     * and turns them back when a row is read.
     */
    public final FundingSource.Converters converters;
    public final EntityInsertionAdapter<FundingSource> insertionAdapter;
    public final SharedSQLiteStatement deleteStatement;

    public FundingSourceDaoImpl(@NonNull RoomDatabase db) {
        converters = new FundingSource.Converters();
        this.db = db;
        // bind fills placeholders 1 to 12 in the same order as the column list in createQuery, so
        // a column added or moved must change both places.
        insertionAdapter = new EntityInsertionAdapter<FundingSource>(db) {
            @Override
            public final void bind(@NonNull SupportSQLiteStatement stmt, @NonNull FundingSource value) {
                stmt.bindString(1, value.getId());
                stmt.bindString(2, value.getDisplayName());
                stmt.bindString(3, value.getLogo());
                // Booleans are stored as 1 or 0, and the read side treats any non-zero value as
                // true.
                stmt.bindLong(4, value.getSupportsFasterPayments() ? 1L : 0L);
                // A null converter result becomes SQL NULL in column 5. The reader checks for NULL
                // first and then yields a null balance without calling the converter.
                String convertFromBalance = converters.convertFromBalance(value.getAvailableBalance());
                if (convertFromBalance == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, convertFromBalance);
                }
                stmt.bindString(6, value.getColor());
                stmt.bindLong(7, value.isManuallyLinked() ? 1L : 0L);
                stmt.bindString(8, converters.convertFromVerification(value.getVerification()));
                stmt.bindString(9, converters.convertFromCurrency(value.getCurrency()));
                stmt.bindLong(10, value.getSupportsVrp() ? 1L : 0L);
                stmt.bindString(11, converters.convertFromMandates(value.getMandates()));
                // The account number is optional, so it is bound as NULL when absent instead of as
                // a string.
                if (!(value.getAccountNumber() != null)) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getAccountNumber());
                }
            }

            @NonNull
            @Override
            public String createQuery() {
                // On a constraint conflict the existing row is replaced rather than the insert
                // failing.
                return "INSERT OR REPLACE INTO `funding_source` (`id`,`displayName`,`logo`,`supportsFasterPayments`,`availableBalance`,`color`,`isManuallyLinked`,`verification`,`currency`,`supportsVrp`,`mandates`,`accountNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Compiled once and reused by every deleteAll call. Each use acquires the statement and
        // releases it afterwards.
        deleteStatement = new SharedSQLiteStatement(db) {
            @NonNull
            @Override
            public String createQuery() {
                return "DELETE FROM funding_source";
            }
        };
    }

    @Override
    public final Flow<FundingSource> getFundingSources() {
        // There is no ORDER BY, and the callable maps only the first row, so the query alone does
        // not decide which of several rows is returned.
        String query = "SELECT * FROM funding_source";
        final RoomSQLiteQuery firstOrNull = RoomSQLiteQuery.acquire(query, 0);
        // The flow watches the funding_source table and reruns the callable when that table is
        // invalidated, for example after insert or deleteAll.
        return CoroutinesRoom.createFlow(db, false, new String[]{"funding_source"}, new FundingSourceQueryCallable(this, firstOrNull));
    }

    @Override
    public final Object deleteAll(Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @NonNull
            @Override
            public Object call() throws Exception {
                // The statement is acquired outside the transaction and released in the outer
                // finally, so it is returned even when the delete throws.
                SupportSQLiteStatement acquire = deleteStatement.acquire();
                try {
                    db.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        // Without this mark, endTransaction rolls the delete back.
                        db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        db.endTransaction();
                    }
                } finally {
                    deleteStatement.release(acquire);
                }
            }
        };

        // The true argument asks Room to run the callable in a transaction. The result is either
        // the suspension marker or Unit.
        return CoroutinesRoom.execute(db, true, callable, continuation);
    }

    @Override
    public final Object insert(FundingSource fundingSource, Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @NonNull
            @Override
            public Object call() throws Exception {
                // A failure inside insert skips setTransactionSuccessful, so endTransaction rolls
                // the write back.
                db.beginTransaction();
                try {
                    insertionAdapter.insert(fundingSource);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        };

        return CoroutinesRoom.execute(db, true, callable, continuation);
    }
}
