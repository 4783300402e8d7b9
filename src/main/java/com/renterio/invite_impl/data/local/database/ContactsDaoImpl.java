/*
 * Room-backed store for Contact rows in the contacts table. The constructor builds an INSERT OR
 * REPLACE adapter and one shared DELETE statement. insert and deleteAll wrap these in a write
 * transaction and run them as suspend calls through CoroutinesRoom.execute. observeAll returns a
 * Flow that reruns ContactsLoader whenever the contacts table changes. The converters instance
 * flattens the list fields into strings for storage, and ContactsLoader reads through that same
 * instance to decode them.
 */
package com.renterio.invite_impl.data.local.database;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.renterio.invite.domain.model.Contact;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ContactsDaoImpl implements ContactsDao {
    /**
     * Shared with ContactsLoader, which reads it through the DAO, so writes and reads go through
     * one instance.
     */
    public final Contact.Converters converters = new Contact.Converters();
    public final RoomDatabase database;
    public final EntityInsertionAdapter<Contact> insertionAdapter;
    /**
     * A single compiled DELETE reused across calls; each acquire must be paired with a release so
     * the statement is free for the next caller.
     */
    public final SharedSQLiteStatement deleteAdapter;

    @Override
    public final Flow<List<Contact>> observeAll() {
        String sql = "SELECT * FROM contacts";
        // No bind arguments. The query is handed to ContactsLoader, which releases it only when it
        // is finalized, because the Flow re-runs the same query on every table change.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);

        // false requests a read outside a transaction; the table-name array is what Room watches
        // to trigger a re-emit.
        return CoroutinesRoom.createFlow(
                this.database,
                false,
                new String[] { "contacts" },
                new ContactsLoader(this, statement)
        );
    }

    @Override
    public final Object upsert(List<Contact> contacts, Continuation<? super Unit> $completion) {
        // Delegates to the insertFresh default of ContactsDao, passing this DAO as its receiver.
        return ContactsDao.DefaultImpls.insertFresh(this, contacts, $completion);
    }


    public ContactsDaoImpl(@NonNull RoomDatabase database) {
        super();
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<Contact>(database) {
            @NonNull
            @Override
            public final String createQuery() {
                // On a conflict with an existing row, OR REPLACE overwrites that row instead of
                // failing the insert.
                return "INSERT OR REPLACE INTO `contacts` (`id`,`lookupKey`,`name`,`url`,`phoneList`,`emailList`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public final void bind(@NonNull SupportSQLiteStatement statement, @NonNull Contact objectAsDeclaredType) {
                statement.bindLong(1, objectAsDeclaredType.getId());
                statement.bindString(2, objectAsDeclaredType.getLookupKey());
                statement.bindString(3, objectAsDeclaredType.getName());
                // url is the one field that may be null; it goes through bindNull, while the other
                // strings are bound with bindString, which is never given null here.
                if (objectAsDeclaredType.getUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, objectAsDeclaredType.getUrl());
                }
                // Each list is flattened into a single string column by the converters before
                // binding.
                statement.bindString(5, converters.convertFromPhoneList(objectAsDeclaredType.getPhoneList()));
                statement.bindString(6, converters.convertFromPhoneList(objectAsDeclaredType.getEmailList()));
            }
        };

        this.deleteAdapter = new SharedSQLiteStatement(database) {
            @NonNull
            @Override
            public final String createQuery() {
                return "DELETE FROM contacts";
            }
        };
    }

    @Override
    public final Object deleteAll(Continuation<? super Unit> $completion) {


        // The shared statement is acquired before the transaction and released in the outer
        // finally, so it is returned even if the delete or the commit throws.
        Callable callable = new Callable() {
            @NonNull
            @Override
            public Object call() throws Exception {
                SharedSQLiteStatement deleteStatement = deleteAdapter;
                RoomDatabase database = ContactsDaoImpl.this.database;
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

        // true runs the Callable in a write transaction; the caller suspends until it returns
        // Unit.
        return CoroutinesRoom.execute(
                this.database,
                true,
                callable,
                $completion
        );
    }


    @Override
    public final Object insert(List<Contact> contacts, Continuation<? super Unit> $completion) {

        Callable callable = new Callable() {
            @NonNull
            @Override
            public Object call() throws Exception {
                RoomDatabase database = ContactsDaoImpl.this.database;
                database.beginTransaction();
                try {
                    // The whole batch is written in one transaction, so an exception part way
                    // through rolls back every row; an empty list commits no rows.
                    insertionAdapter.insert(contacts);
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
}
