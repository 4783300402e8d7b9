/*
 * Room-backed store for a single Invite row in the invite table. Both reads select only id=1:
 * observeInvite returns a Flow that reruns InviteLoader on each table change, and getInvite runs a
 * one-shot suspend query that returns null when the row is missing. insertInvite writes through an
 * INSERT OR REPLACE adapter, and deleteAll clears the table with a shared DELETE statement.
 * Earnings and SchemeTier are stored as strings through the converters instance, which is shared
 * with InviteLoader and getInvite.
 */
package com.renterio.invite_impl.data.local.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.renterio.invite.domain.model.Earnings;
import com.renterio.invite.domain.model.Invite;
import com.renterio.invite.domain.model.SchemeTier;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class InviteDaoImpl implements InviteDao {
    /**
     * The same instance encodes values in bind and decodes them in getInvite and InviteLoader, so
     * both directions stay paired.
     */
    public final Invite.Converters converters = new Invite.Converters();
    public final RoomDatabase database;
    public final EntityInsertionAdapter<Invite> insertionAdapter;
    public final SharedSQLiteStatement deleteAdapter;

    @Override
    public final Flow<Invite> observeInvite() {
        // The fixed id=1 filter means an Invite stored under any other id is never observed here.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM invite where id=1", 0);

        // Re-emits whenever the invite table changes. InviteLoader takes ownership of the query
        // and releases it when it is finalized.
        return CoroutinesRoom.createFlow(
                this.database,
                false,
                new String[] { "invite" },
                new InviteLoader(this, statement)
        );
    }

    public InviteDaoImpl(@NonNull RoomDatabase database) {
        super();
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<Invite>(database) {
            @NonNull
            @Override
            public final String createQuery() {
                // OR REPLACE makes a repeated write that conflicts with the stored row replace it
                // instead of failing.
                return "INSERT OR REPLACE INTO `invite` (`id`,`totalSuccessfulSignups`,`code`,`totalSignups`,`earnings`,`schemeTier`,`successfulSignupsUntilBonus`,`shareableUrl`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(@NonNull SupportSQLiteStatement statement, @NonNull Invite value) {
                Invite objectAsDeclaredType = value;
                statement.bindLong(1, objectAsDeclaredType.getId());
                statement.bindLong(2, objectAsDeclaredType.getTotalSuccessfulSignups());
                // None of these fields has a null branch: code, shareableUrl and the two converted
                // strings are all bound with bindString.
                statement.bindString(3, objectAsDeclaredType.getCode());
                statement.bindLong(4, objectAsDeclaredType.getTotalSignups());
                // Earnings and SchemeTier are each flattened into one string column by the
                // converters.
                statement.bindString(5, converters.convertFromEarnings(objectAsDeclaredType.getEarnings()));
                statement.bindString(6, converters.convertFromSchemeTier(objectAsDeclaredType.getSchemeTier()));
                statement.bindLong(7, objectAsDeclaredType.getSuccessfulSignupsUntilBonus());
                statement.bindString(8, objectAsDeclaredType.getShareableUrl());
            }
        };

        this.deleteAdapter = new SharedSQLiteStatement(database) {
            @NonNull
            @Override
            public final String createQuery() {
                return "DELETE FROM invite";
            }
        };
    }

    @Override
    public final Object insertInvite(Invite invite, Continuation<? super Unit> $completion) {
        // Write transaction: the row is committed only if setTransactionSuccessful is reached, so
        // a throwing insert leaves the table unchanged.
        Callable callable = new Callable() {
            @NonNull
            @Override
            public Object call() throws Exception {
                RoomDatabase database = InviteDaoImpl.this.database;
                database.beginTransaction();
                try {
                    insertionAdapter.insert(invite);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        };

        return CoroutinesRoom.execute(
                this.database,
                true,
                callable,
                $completion
        );
    }

    @Override
    public final Object getInvite(Continuation<? super Invite> $completion) {
        // Reads the same fixed id=1 row as observeInvite, but once rather than as an observed
        // stream.
        final String sql = "SELECT * FROM invite where id=1";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);

        // false means no transaction; the cancellation signal lets a cancelled coroutine abort the
        // running query.
        return CoroutinesRoom.execute(
                this.database,
                false,
                androidx.room.util.DBUtil.createCancellationSignal(),
                new Callable() {
                    @NonNull
                    @Override
                    public Invite call() throws Exception {
                        RoomDatabase database = InviteDaoImpl.this.database;
                        Invite.Converters converters = InviteDaoImpl.this.converters;
                        RoomSQLiteQuery query = statement;

                        Cursor cursor = androidx.room.util.DBUtil.query(database, query, false, null);
                        try {
                            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                            int totalSuccessfulSignupsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "totalSuccessfulSignups");
                            int codeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "code");
                            int totalSignupsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "totalSignups");
                            int earningsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "earnings");
                            int schemeTierIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "schemeTier");
                            int successfulSignupsUntilBonusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "successfulSignupsUntilBonus");
                            int shareableUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "shareableUrl");

                            // Stays null when the cursor has no rows, so a caller gets null if no
                            // invite with id 1 is stored.
                            Invite result = null;

                            // Only the first row is read; any further rows would be ignored.
                            if (cursor.moveToFirst()) {
                                int id = cursor.getInt(idIndex);
                                int totalSuccessfulSignups = cursor.getInt(totalSuccessfulSignupsIndex);
                                String code = cursor.getString(codeIndex);
                                int totalSignups = cursor.getInt(totalSignupsIndex);

                                // Decoded with the same converters that produced these strings in
                                // bind.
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
                            cursor.close();
                            // Unlike the Flow path, this query never runs again, so it is released
                            // here together with the cursor.
                            query.release();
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
                // Acquire before the transaction and release in the outer finally, so the shared
                // statement is returned even if the delete throws.
                SharedSQLiteStatement deleteStatement = deleteAdapter;
                RoomDatabase database = InviteDaoImpl.this.database;
                SupportSQLiteStatement stmt = deleteStatement.acquire();

                Object result;
                try {
                    database.beginTransaction();
                    try {
                        stmt.executeUpdateDelete();
                        // If this line is not reached, endTransaction rolls the delete back.
                        database.setTransactionSuccessful();
                        result = Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deleteStatement.release(stmt);
                }

                return result;
            }
        };

        // true runs the delete in a write transaction and suspends the caller until it completes.
        return CoroutinesRoom.execute(
                this.database,
                true,
                callable,
                $completion
        );
    }
}
