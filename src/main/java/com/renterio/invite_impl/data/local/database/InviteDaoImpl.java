package com.renterio.invite_impl.data.local.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.C_2;
import androidx.room.H_2;
import androidx.room.j_2;
import androidx.room.o_2;
import androidx.room.x_2;

import com.renterio.invite.domain.model.Earnings;
import com.renterio.invite.domain.model.Invite;
import com.renterio.invite.domain.model.SchemeTier;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import s4.k_2;

/**
 * Holds the invite table. Every read selects only id 1, so a row saved with any other id is stored
 * but never returned.
 */
public final class InviteDaoImpl implements InviteDao {
    public final Invite.Converters converters = new Invite.Converters();
    public final x_2 database;
    public final o_2 insertionAdapter;
    public final H_2 deleteAdapter;

    @Override
    public final Flow<Invite> observeInvite() {
        // This is the same query as getInvite. Both read only the row whose id is 1.
        final C_2 statement = C_2.e(0, "SELECT * FROM invite where id=1");

        return j_2.a(
                this.database,
                false,
                new String[] { "invite" },
                new InviteLoader(this, statement)
        );
    }

    public InviteDaoImpl(@NonNull x_2 database) {
        super();
        this.database = database;
        this.insertionAdapter = new o_2(database) {
            @NonNull
            @Override
            public final String createQuery() {
                // INSERT OR REPLACE means saving an invite whose key matches the stored row
                // overwrites it instead of failing.
                return "INSERT OR REPLACE INTO `invite` (`id`,`totalSuccessfulSignups`,`code`,`totalSignups`,`earnings`,`schemeTier`,`successfulSignupsUntilBonus`,`shareableUrl`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(@NonNull k_2 statement, @NonNull Object value) {
                Invite objectAsDeclaredType = (Invite) value;
                // Positions 1 to 8 follow the column order of the INSERT text. earnings and
                // schemeTier are stored as strings produced by the converters.
                statement.A0(1, objectAsDeclaredType.getId());
                statement.A0(2, objectAsDeclaredType.getTotalSuccessfulSignups());
                statement.q0(3, objectAsDeclaredType.getCode());
                statement.A0(4, objectAsDeclaredType.getTotalSignups());
                statement.q0(5, converters.convertFromEarnings(objectAsDeclaredType.getEarnings()));
                statement.q0(6, converters.convertFromSchemeTier(objectAsDeclaredType.getSchemeTier()));
                statement.A0(7, objectAsDeclaredType.getSuccessfulSignupsUntilBonus());
                statement.q0(8, objectAsDeclaredType.getShareableUrl());
            }
        };

        this.deleteAdapter = new H_2(database) {
            @NonNull
            @Override
            public final String createQuery() {
                return "DELETE FROM invite";
            }
        };
    }

    @Override
    public final Object insertInvite(Invite invite, Continuation<? super Unit> $completion) {
        Callable callable = new Callable() {
            @NonNull
            @Override
            public Object call() throws Exception {
                x_2 database = InviteDaoImpl.this.database;
                database.beginTransaction();
                try {
                    // The insert runs in a transaction. If it throws, success is never marked
                    // before endTransaction.
                    insertionAdapter.insert(invite);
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
    public final Object getInvite(Continuation<? super Invite> $completion) {
        final String sql = "SELECT * FROM invite where id=1";
        // A new query is built on each call, unlike observeInvite's long-lived one, so it is
        // handled in this call's finally block.
        final C_2 statement = C_2.e(0, sql);

        return j_2.b(
                this.database,
                p4.b_2.a(),
                new Callable() {
                    @NonNull
                    @Override
                    public Invite call() throws Exception {
                        x_2 database = InviteDaoImpl.this.database;
                        Invite.Converters converters = InviteDaoImpl.this.converters;
                        C_2 query = statement;

                        Cursor cursor = p4.b_2.c(database, query, false);
                        try {
                            int idIndex = p4.a_2.b(cursor, "id");
                            int totalSuccessfulSignupsIndex = p4.a_2.b(cursor, "totalSuccessfulSignups");
                            int codeIndex = p4.a_2.b(cursor, "code");
                            int totalSignupsIndex = p4.a_2.b(cursor, "totalSignups");
                            int earningsIndex = p4.a_2.b(cursor, "earnings");
                            int schemeTierIndex = p4.a_2.b(cursor, "schemeTier");
                            int successfulSignupsUntilBonusIndex = p4.a_2.b(cursor, "successfulSignupsUntilBonus");
                            int shareableUrlIndex = p4.a_2.b(cursor, "shareableUrl");

                            // result stays null when no row has id 1, so callers must handle a
                            // null invite.
                            Invite result = null;

                            // Only the first row is read; any further rows are ignored.
                            if (cursor.moveToFirst()) {
                                int id = cursor.getInt(idIndex);
                                int totalSuccessfulSignups = cursor.getInt(totalSuccessfulSignupsIndex);
                                String code = cursor.getString(codeIndex);
                                int totalSignups = cursor.getInt(totalSignupsIndex);

                                Earnings earnings = converters.convertToEarnings(cursor.getString(earningsIndex));
                                SchemeTier schemeTier = converters.convertToSchemeTier(cursor.getString(schemeTierIndex));

                                int successfulSignupsUntilBonus = cursor.getInt(successfulSignupsUntilBonusIndex);
                                String shareableUrl = cursor.getString(shareableUrlIndex);

                                result = new Invite(
                                        id,
                                        totalSuccessfulSignups,
                                        code,
                                        totalSignups,
                                        earnings,
                                        schemeTier,
                                        successfulSignupsUntilBonus,
                                        shareableUrl
                                );
                            }
                            return result;
                        } finally {
                            // The cursor is closed before the query is handled. Both steps run
                            // even if a converter throws.
                            cursor.close();
                            query.f();
                        }
                    }
                },
                $completion
        );
    }

    @Override
    public final Object deleteAll(Continuation<? super Unit> $completion) {


        Callable callable = new Callable() {
            @NonNull
            @Override
            public Object call() throws Exception {
                H_2 deleteStatement = deleteAdapter;
                x_2 database = InviteDaoImpl.this.database;
                // The statement is released in the outer finally, so it goes back even if the
                // delete or the transaction throws.
                k_2 stmt = deleteStatement.acquire();

                Object result;
                try {
                    database.beginTransaction();
                    try {
                        // The DELETE has no WHERE clause, so it removes every invite row, not only
                        // id 1.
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
}
