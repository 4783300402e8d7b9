/*
 * Callable that the Room Flow re-runs to read every row of invite_signups into InviteSignups
 * objects. It uses the owning DAO's database and converters and holds the query until it is
 * finalized.
 */
package com.renterio.invite_impl.data.local.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;

import com.renterio.invite.domain.model.InviteSignups;
import com.renterio.invite.domain.model.Poke;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class InviteSignupsLoader implements Callable {
    public final InviteSignupsDaoImpl dao;
    public final RoomSQLiteQuery statement;

    @Override
    public final void finalize() {
        this.statement.release();
    }

    public InviteSignupsLoader(InviteSignupsDaoImpl inviteSignupsDaoImpl, RoomSQLiteQuery query) {
        this.dao = inviteSignupsDaoImpl;
        this.statement = query;
    }

    @Override
    @NonNull
    public java.util.List<com.renterio.invite.domain.model.InviteSignups> call() throws Exception {
        InviteSignupsDaoImpl dao = this.dao;
        // false skips copying the cursor, and null means no cancellation signal.
        Cursor cursor = androidx.room.util.DBUtil.query(dao.database, this.statement, false, null);
        List<InviteSignups> result;
        try {
            // Name lookups throw if the table lacks one of these columns.
            int idxCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            int idxName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int idxStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int idxAllowedAction = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "allowedAction");
            int idxPokes = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pokes");
            int idxId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            // Sized from the row count; an empty table gives an empty list, never null.
            result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String createdAt = cursor.getString(idxCreatedAt);
                String name = cursor.getString(idxName);
                String status = cursor.getString(idxStatus);
                String allowedAction = cursor.getString(idxAllowedAction);
                String pokes = cursor.getString(idxPokes);
                // The stored pokes string is decoded back into a Poke list by the same converters
                // instance that encoded it.
                List<Poke> pokeList = dao.converters.convertToPokeList(pokes);
                String id = cursor.getString(idxId);
                InviteSignups item = new InviteSignups(createdAt, name, status, allowedAction, pokeList, id);
                result.add(item);
            }
        } finally {
            // Closed in finally so that a converter exception does not leak the cursor.
            cursor.close();
        }
        return result;
    }
}
