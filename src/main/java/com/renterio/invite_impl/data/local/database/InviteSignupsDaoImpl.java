/*
 * Room-backed store for InviteSignups rows in the invite_signups table. insert writes a batch
 * through an INSERT OR REPLACE adapter inside one transaction. deleteAll clears the table with a
 * shared DELETE statement. observeAll returns a Flow that reruns InviteSignupsLoader on each table
 * change. upsert hands off to the insertFresh default of InviteSignupsDao. The pokes list is
 * stored as one string through converters, and the loader uses that same instance to decode it.
 */
package com.renterio.invite_impl.data.local.database;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.renterio.invite.domain.model.InviteSignups;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class InviteSignupsDaoImpl implements InviteSignupsDao {
    public final RoomDatabase database;
    /**
     * Read by InviteSignupsLoader through the DAO, so pokes are encoded and decoded by one
     * instance.
     */
    public final InviteSignups.Converters converters = new InviteSignups.Converters();
    public final EntityInsertionAdapter<InviteSignups> insertionAdapter;
    public final SharedSQLiteStatement deleteAdapter;

    @Override
    public final Object upsert(List<InviteSignups> signups, Continuation<? super Unit> $completion) {

        // Calls the insertFresh default method of the InviteSignupsDao interface directly, not an
        // override in this class.
        return InviteSignupsDao.super.insertFresh(signups, $completion);
    }

    public InviteSignupsDaoImpl(@NonNull RoomDatabase database) {
        super();
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<InviteSignups>(database) {
            @NonNull
            @Override
            public final String createQuery() {
                // id is bound last to match its position at the end of the column list; OR REPLACE
                // overwrites a conflicting row instead of failing.
                return "INSERT OR REPLACE INTO `invite_signups` (`createdAt`,`name`,`status`,`allowedAction`,`pokes`,`id`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public final void bind(@NonNull SupportSQLiteStatement statement, @NonNull InviteSignups value) {
                InviteSignups objectAsDeclaredType = value;
                // None of these fields has a null branch: every value, including id, is bound with
                // bindString.
                statement.bindString(1, objectAsDeclaredType.getCreatedAt());
                statement.bindString(2, objectAsDeclaredType.getName());
                statement.bindString(3, objectAsDeclaredType.getStatus());
                statement.bindString(4, objectAsDeclaredType.getAllowedAction());
                // The Poke list is flattened into a single string column.
                statement.bindString(5, converters.convertFromPokeList(objectAsDeclaredType.getPokes()));
                statement.bindString(6, objectAsDeclaredType.getId());
            }
        };

        this.deleteAdapter = new SharedSQLiteStatement(database) {
            @NonNull
            @Override
            public final String createQuery() {
                return "DELETE FROM invite_signups";
            }
        };
    }

    @Override
    public final Object deleteAll(Continuation<? super Unit> $completion) {

        // The statement is acquired before the transaction and released in the outer finally, so
        // it is returned even if the delete throws.
        Callable callable = new Callable() {
            @NonNull
            @Override
            public Object call() throws Exception {
                SharedSQLiteStatement deleteStatement = deleteAdapter;
                RoomDatabase database = InviteSignupsDaoImpl.this.database;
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

        return CoroutinesRoom.execute(
                this.database,
                true,
                callable,
                $completion
        );
    }


    @Override
    public final Object insert(List<InviteSignups> signups, Continuation<? super Unit> $completion) {


        // The whole batch is written in one transaction, so an exception on any row rolls back the
        // rest.
        Callable callable = new Callable() {
            @NonNull
            @Override
            public Object call() throws Exception {
                RoomDatabase database = InviteSignupsDaoImpl.this.database;
                database.beginTransaction();
                try {
                    insertionAdapter.insert(signups);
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
    public final Flow<List<InviteSignups>> observeAll() {
        String sql = "SELECT * FROM invite_signups";
        // From here on, InviteSignupsLoader owns this query and releases it when the loader is
        // finalized.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);

        // Re-emits the full list whenever invite_signups changes.
        return CoroutinesRoom.createFlow(
                this.database,
                false,
                new String[] { "invite_signups" },
                new InviteSignupsLoader(this, statement)
        );
    }
}
