package com.renterio.invite_impl.data.local.database;

import android.database.Cursor;

import androidx.room.C_2;
import androidx.room.x_2;

import com.renterio.invite.domain.model.Earnings;
import com.renterio.invite.domain.model.Invite;
import com.renterio.invite.domain.model.SchemeTier;

import java.util.concurrent.Callable;

/**
 * Backs observeInvite. Each call reads the invite with id 1 and yields null when there is no such
 * row.
 */
public final class InviteLoader implements Callable {
    public final InviteDaoImpl dao;
    public final C_2 statement;

    /**
     * The query is reused by every call for this loader's lifetime, so call does not handle it in
     * its finally block.
     */
    @Override
    public final void finalize() {
        this.statement.f();
    }

    public InviteLoader(InviteDaoImpl inviteDaoImpl, C_2 query) {
        this.dao = inviteDaoImpl;
        this.statement = query;
    }

    @Override
    public Invite call() throws Exception {
        x_2 database = this.dao.database;
        C_2 statement = this.statement;
        Invite.Converters converters = this.dao.converters;
        Cursor cursor = p4.b_2.c(database, statement, false);
        Invite result;
        try {
            int idxId = p4.a_2.b(cursor, "id");
            int idxTotalSuccessfulSignups = p4.a_2.b(cursor, "totalSuccessfulSignups");
            int idxCode = p4.a_2.b(cursor, "code");
            int idxTotalSignups = p4.a_2.b(cursor, "totalSignups");
            int idxEarnings = p4.a_2.b(cursor, "earnings");
            int idxSchemeTier = p4.a_2.b(cursor, "schemeTier");
            int idxSuccessfulSignupsUntilBonus = p4.a_2.b(cursor, "successfulSignupsUntilBonus");
            int idxShareableUrl = p4.a_2.b(cursor, "shareableUrl");

            // Only the first row is read. An empty result sets result to null instead of throwing.
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(idxId);
                int totalSuccessfulSignups = cursor.getInt(idxTotalSuccessfulSignups);
                String code = cursor.getString(idxCode);
                int totalSignups = cursor.getInt(idxTotalSignups);
                Earnings earnings = converters.convertToEarnings(cursor.getString(idxEarnings));
                SchemeTier schemeTier = converters.convertToSchemeTier(cursor.getString(idxSchemeTier));
                int successfulSignupsUntilBonus = cursor.getInt(idxSuccessfulSignupsUntilBonus);
                String shareableUrl = cursor.getString(idxShareableUrl);
                Invite item = new Invite(id, totalSuccessfulSignups, code, totalSignups, earnings, schemeTier, successfulSignupsUntilBonus, shareableUrl);
                result = item;
            } else {
                result = null;
            }
        } finally {
            // The cursor is closed even if converting earnings or schemeTier throws.
            cursor.close();
        }
        return result;
    }
}
