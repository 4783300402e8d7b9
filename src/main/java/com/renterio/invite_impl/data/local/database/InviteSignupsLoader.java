package com.renterio.invite_impl.data.local.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.C_2;

import com.renterio.invite.domain.model.InviteSignups;
import com.renterio.invite.domain.model.Poke;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads every invite_signups row. An empty table yields an empty list, never null.
 */
public final class InviteSignupsLoader implements Callable {
    public final InviteSignupsDaoImpl dao;
    public final C_2 statement;

    /**
     * The query is reused by every call for this loader's lifetime, so call does not handle it in
     * its finally block.
     */
    @Override
    public final void finalize() {
        this.statement.f();
    }

    public InviteSignupsLoader(InviteSignupsDaoImpl inviteSignupsDaoImpl, C_2 query) {
        this.dao = inviteSignupsDaoImpl;
        this.statement = query;
    }

    @Override
    @NonNull
    public java.util.List<com.renterio.invite.domain.model.InviteSignups> call() throws Exception {
        InviteSignupsDaoImpl dao = this.dao;
        Cursor cursor = p4.b_2.c(dao.database, this.statement, false);
        List<InviteSignups> result;
        try {
            int idxCreatedAt = p4.a_2.b(cursor, "createdAt");
            int idxName = p4.a_2.b(cursor, "name");
            int idxStatus = p4.a_2.b(cursor, "status");
            int idxAllowedAction = p4.a_2.b(cursor, "allowedAction");
            int idxPokes = p4.a_2.b(cursor, "pokes");
            int idxId = p4.a_2.b(cursor, "id");
            // The list is sized from the row count up front, so it does not regrow while rows are
            // added.
            result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String createdAt = cursor.getString(idxCreatedAt);
                String name = cursor.getString(idxName);
                String status = cursor.getString(idxStatus);
                String allowedAction = cursor.getString(idxAllowedAction);
                String pokes = cursor.getString(idxPokes);
                // Each row's pokes string is converted to a list of Poke separately.
                List<Poke> pokeList = dao.converters.convertToPokeList(pokes);
                String id = cursor.getString(idxId);
                InviteSignups item = new InviteSignups(createdAt, name, status, allowedAction, pokeList, id);
                result.add(item);
            }
        } finally {
            // The cursor is closed even if convertToPokeList throws.
            cursor.close();
        }
        return result;
    }
}
