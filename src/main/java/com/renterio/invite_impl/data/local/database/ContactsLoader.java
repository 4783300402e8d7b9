/*
 * Callable that the Room Flow re-runs to read every row of the contacts table into Contact
 * objects. It borrows the database and converters from the owning ContactsDaoImpl and keeps the
 * query for its whole life.
 */
package com.renterio.invite_impl.data.local.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;

import com.renterio.invite.domain.model.Contact;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ContactsLoader implements Callable {
    public final ContactsDaoImpl dao;
    public final RoomSQLiteQuery statement;

    @Override
    public final void finalize() {
        this.statement.release();
    }

    public ContactsLoader(ContactsDaoImpl contactsDaoImpl, RoomSQLiteQuery query) {
        this.dao = contactsDaoImpl;
        this.statement = query;
    }

    @Override
    @NonNull
    public java.util.List<com.renterio.invite.domain.model.Contact> call() throws Exception {
        RoomDatabase database = this.dao.database;
        RoomSQLiteQuery statement = this.statement;
        Contact.Converters converters = this.dao.converters;
        // false skips copying the cursor, and null means no cancellation signal.
        Cursor cursor = DBUtil.query(database, statement, false, null);
        List<Contact> result;
        try {
            // Looking up indexes by name throws when a column is missing, rather than letting
            // values be read from the wrong columns.
            int idxId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int idxLookupKey = CursorUtil.getColumnIndexOrThrow(cursor, "lookupKey");
            int idxName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int idxUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            int idxPhoneList = CursorUtil.getColumnIndexOrThrow(cursor, "phoneList");
            int idxEmailList = CursorUtil.getColumnIndexOrThrow(cursor, "emailList");
            // Sized from the row count; an empty table yields an empty list, never null.
            result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idxId);
                String lookupKey = cursor.getString(idxLookupKey);
                String name = cursor.getString(idxName);
                // url is the only column checked for NULL on read, which matches the bindNull
                // branch used on insert.
                String url = cursor.isNull(idxUrl) ? null : cursor.getString(idxUrl);
                List<String> phoneList  = converters.convertToValidPhoneList(cursor.getString(idxPhoneList));
                List<String> emailList = converters.convertToValidPhoneList(cursor.getString(idxEmailList));
                Contact item = new Contact(id, lookupKey, name, url, phoneList, emailList);
                result.add(item);
            }
        } finally {
            // Closed in finally so that a failing index lookup or converter does not leak the
            // cursor.
            cursor.close();
        }
        return result;
    }
}
