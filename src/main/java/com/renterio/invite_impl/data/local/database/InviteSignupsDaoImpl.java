package com.renterio.invite_impl.data.local.database;

import androidx.annotation.NonNull;
import androidx.room.C_2;
import androidx.room.H_2;
import androidx.room.j_2;
import androidx.room.o_2;
import androidx.room.x_2;

import com.renterio.invite.domain.model.InviteSignups;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import s4.k_2;

/**
 * Holds invite signups. Writes run in a single transaction, and reads return the whole table.
 */
public final class InviteSignupsDaoImpl implements InviteSignupsDao {
    public final x_2 database;
    public final InviteSignups.Converters converters = new InviteSignups.Converters();
    public final o_2 insertionAdapter;
    public final H_2 deleteAdapter;

    @Override
    public final Object upsert(List<InviteSignups> signups, Continuation<? super Unit> $completion) {

        // The behaviour comes from the interface's default implementation, not from this class.
        return InviteSignupsDao.DefaultImpls.insertFresh(this, signups, $completion);
    }

    public InviteSignupsDaoImpl(@NonNull x_2 database) {
        super();
        this.database = database;
        this.insertionAdapter = new o_2(database) {
            @NonNull
            @Override
            public final String createQuery() {
                // INSERT OR REPLACE lets a row that conflicts on a unique constraint overwrite the
                // stored one. Here id is the last column.
                return "INSERT OR REPLACE INTO `invite_signups` (`createdAt`,`name`,`status`,`allowedAction`,`pokes`,`id`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public final void bind(@NonNull k_2 statement, @NonNull Object value) {
                InviteSignups objectAsDeclaredType = (InviteSignups) value;
                // Positions follow the INSERT column order, with id at position 6. This differs
                // from the contacts and invite tables, where id comes first.
                statement.q0(1, objectAsDeclaredType.getCreatedAt());
                statement.q0(2, objectAsDeclaredType.getName());
                statement.q0(3, objectAsDeclaredType.getStatus());
                statement.q0(4, objectAsDeclaredType.getAllowedAction());
                // The pokes list is stored as one converted string. The loader turns it back with
                // convertToPokeList.
                statement.q0(5, converters.convertFromPokeList(objectAsDeclaredType.getPokes()));
                statement.q0(6, objectAsDeclaredType.getId());
            }
        };

        this.deleteAdapter = new H_2(database) {
            @NonNull
            @Override
            public final String createQuery() {
                return "DELETE FROM invite_signups";
            }
        };
    }

    @Override
    public final Object deleteAll(Continuation<? super Unit> $completion) {

        Callable callable = new Callable() {
            @NonNull
            @Override
            public Object call() throws Exception {
                H_2 deleteStatement = deleteAdapter;
                x_2 database = InviteSignupsDaoImpl.this.database;
                // The statement is released in the outer finally, even when the delete or the
                // transaction throws.
                k_2 stmt = deleteStatement.acquire();

                Object result;
                try {
                    database.beginTransaction();
                    try {
                        // The DELETE has no WHERE clause, so it removes every signup row.
                        stmt.F();
                        database.setTransactionSuccessful();
                        result = Unit.a;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deleteStatement.release(stmt);
                }

                return result;
            }
        };

        return j_2.c(
                this.database,
                callable,
                $completion
        );
    }


    @Override
    public final Object insert(List<InviteSignups> signups, Continuation<? super Unit> $completion) {


        Callable callable = new Callable() {
            @NonNull
            @Override
            public Object call() throws Exception {
                x_2 database = InviteSignupsDaoImpl.this.database;
                database.beginTransaction();
                try {
                    // The whole list goes in one transaction, so a failure partway stores none of
                    // the signups.
                    insertionAdapter.insert(signups);
                    database.setTransactionSuccessful();
                    return Unit.a;
                } finally {
                    database.endTransaction();
                }
            }
        };

        return j_2.c(
                this.database,
                callable,
                $completion
        );
    }

    @Override
    public final Flow<List<InviteSignups>> observeAll() {
        String sql = "SELECT * FROM invite_signups";
        final C_2 statement = C_2.e(0, sql);

        return j_2.a(
                this.database,
                false,
                new String[] { "invite_signups" },
                new InviteSignupsLoader(this, statement)
        );
    }
}
