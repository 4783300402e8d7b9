package com.renterio.invite_impl.data.local.database;

import androidx.annotation.NonNull;
import androidx.room.C_2;
import androidx.room.H_2;
import androidx.room.j_2;
import androidx.room.o_2;
import androidx.room.x_2;

import com.renterio.invite.domain.model.Contact;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import s4.k_2;

/**
 * Data access for the contacts table. Each write runs in one database transaction, so an exception
 * leaves nothing from that call applied.
 */
public final class ContactsDaoImpl implements ContactsDao {
    public final Contact.Converters converters = new Contact.Converters();
    public final x_2 database;
    public final o_2 insertionAdapter;
    public final H_2 deleteAdapter;

    @Override
    public final Flow<List<Contact>> observeAll() {
        String sql = "SELECT * FROM contacts";
        final C_2 statement = C_2.e(0, sql);

        // The "contacts" table name here must match the table named in the SQL above.
        return j_2.a(
                this.database,
                false,
                new String[] { "contacts" },
                new ContactsLoader(this, statement)
        );
    }

    @Override
    public final Object upsert(List<Contact> contacts, Continuation<? super Unit> $completion) {
        // The behaviour comes from the interface's default implementation, not from this class.
        return ContactsDao.DefaultImpls.insertFresh(this, contacts, $completion);
    }


    public ContactsDaoImpl(@NonNull x_2 database) {
        super();
        this.database = database;
        this.insertionAdapter = new o_2(database) {
            @NonNull
            @Override
            public final String createQuery() {
                // INSERT OR REPLACE makes a row that conflicts on a unique constraint replace the
                // stored row instead of failing. Saving an existing contact therefore overwrites
                // all six columns.
                return "INSERT OR REPLACE INTO `contacts` (`id`,`lookupKey`,`name`,`url`,`phoneList`,`emailList`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public final void bind(@NonNull k_2 statement, @NonNull Object value) {
                Contact objectAsDeclaredType = (Contact) value;
                // Parameter positions 1 to 6 follow the column order in the INSERT text.
                // Reordering one side without the other writes values into the wrong columns.
                statement.A0(1, objectAsDeclaredType.getId());
                statement.q0(2, objectAsDeclaredType.getLookupKey());
                statement.q0(3, objectAsDeclaredType.getName());
                // url is the only column written as SQL NULL when absent. The loader reads it back
                // as null through its isNull check.
                if (objectAsDeclaredType.getUrl() == null) {
                    statement.S0(4);
                } else {
                    statement.q0(4, objectAsDeclaredType.getUrl());
                }
                statement.q0(5, converters.convertFromPhoneList(objectAsDeclaredType.getPhoneList()));
                statement.q0(6, converters.convertFromPhoneList(objectAsDeclaredType.getEmailList()));
            }
        };

        this.deleteAdapter = new H_2(database) {
            @NonNull
            @Override
            public final String createQuery() {
                return "DELETE FROM contacts";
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
                x_2 database = ContactsDaoImpl.this.database;
                // The statement is released in the outer finally, so it goes back even when the
                // delete or the transaction throws.
                k_2 stmt = deleteStatement.acquire();

                Object result;
                try {
                    database.beginTransaction();
                    try {
                        stmt.F();
                        // Success is marked only after the delete has run. If the delete throws,
                        // endTransaction ends the transaction without it being marked successful.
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
    public final Object insert(List<Contact> contacts, Continuation<? super Unit> $completion) {

        Callable callable = new Callable() {
            @NonNull
            @Override
            public Object call() throws Exception {
                x_2 database = ContactsDaoImpl.this.database;
                database.beginTransaction();
                try {
                    // The whole list is inserted inside one transaction, so a failure partway
                    // stores none of the contacts.
                    insertionAdapter.insert(contacts);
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
}
