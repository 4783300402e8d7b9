package com.renterio.fundingsource_impl.data.local;

import androidx.annotation.NonNull;
import androidx.room.C_2;
import androidx.room.H_2;
import androidx.room.j_2;
import androidx.room.o_2;
import androidx.room.x_2;

import com.renterio.fundingsource.domain.models.FundingSource;

import java.util.concurrent.Callable;

import kotlin.Unit;

import lw.l0_2;

import s4.k_2;
import kotlin.coroutines.Continuation;

/**
 * Writes and reads funding_source rows; the parameter order in bind must match the column list in
 * the INSERT text.
 */
public final class FundingSourceDaoImpl implements FundingSourceDao {

    public final x_2 db;
    public final FundingSource.Converters converters;
    public final o_2<FundingSource> insertionAdapter;
    public final H_2 deleteStatement;

    public FundingSourceDaoImpl(@NonNull x_2 db) {
        converters = new FundingSource.Converters();
        this.db = db;
        // Indexes 1 to 12 in bind follow the column order of the INSERT. Reordering either side
        // silently shifts values into the wrong columns.
        insertionAdapter = new o_2 <FundingSource>(db) {
            @Override
            public final void bind(@NonNull k_2 stmt, @NonNull FundingSource value) {
                stmt.q0(1, value.getId());
                stmt.q0(2, value.getDisplayName());
                stmt.q0(3, value.getLogo());
                // Booleans are stored as 1 or 0. The query callable reads any nonzero value back
                // as true.
                stmt.A0(4, value.getSupportsFasterPayments() ? 1L : 0L);
                // availableBalance and accountNumber are the only fields bound as SQL NULL when
                // absent. Every other column is bound directly.
                String convertFromBalance = converters.convertFromBalance(value.getAvailableBalance());
                if (convertFromBalance == null) {
                    stmt.S0(5);
                } else {
                    stmt.q0(5, convertFromBalance);
                }
                stmt.q0(6, value.getColor());
                stmt.A0(7, value.isManuallyLinked() ? 1L : 0L);
                stmt.q0(8, converters.convertFromVerification(value.getVerification()));
                stmt.q0(9, converters.convertFromCurrency(value.getCurrency()));
                stmt.A0(10, value.getSupportsVrp() ? 1L : 0L);
                stmt.q0(11, converters.convertFromMandates(value.getMandates()));
                if (!(value.getAccountNumber() != null)) {
                    stmt.S0(12);
                } else {
                    stmt.q0(12, value.getAccountNumber());
                }
            }

            @NonNull
            @Override
            public String createQuery() {
                // OR REPLACE makes an insert that conflicts with an existing row overwrite that
                // row rather than fail.
                return "INSERT OR REPLACE INTO `funding_source` (`id`,`displayName`,`logo`,`supportsFasterPayments`,`availableBalance`,`color`,`isManuallyLinked`,`verification`,`currency`,`supportsVrp`,`mandates`,`accountNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        deleteStatement = new H_2(db) {
            @NonNull
            @Override
            public String createQuery() {
                return "DELETE FROM funding_source";
            }
        };
    }

    @Override
    public final l0_2 getFundingSources() {
        String query = "SELECT * FROM funding_source";
        // The query has no bind arguments, so the count is 0.
        final C_2 firstOrNull = C_2.e(0, query);
        return j_2.a(db, false, new String[]{"funding_source"}, new FundingSourceQueryCallable(this, firstOrNull));
    }

    @Override
    public final Object deleteAll(Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @NonNull
            @Override
            public Object call() throws Exception {
                // The statement is acquired outside the transaction and released in the outer
                // finally, so it is returned even when the delete throws.
                k_2 acquire = deleteStatement.acquire();
                try {
                    db.beginTransaction();
                    try {
                        acquire.F();
                        // endTransaction commits only after this call. An exception skips it, and
                        // the delete is rolled back.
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

        return j_2.c(db, callable, continuation);
    }

    @Override
    public final Object insert(FundingSource fundingSource, Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @NonNull
            @Override
            public Object call() throws Exception {
                db.beginTransaction();
                try {
                    // As with deleteAll, the insert is committed only if it returns without
                    // throwing.
                    insertionAdapter.insert(fundingSource);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        };

        return j_2.c(db, callable, continuation);
    }
}
