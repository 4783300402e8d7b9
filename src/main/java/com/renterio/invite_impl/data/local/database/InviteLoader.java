/*
 * Callable that the Room Flow re-runs to read the invite row with id=1 into an Invite, or null
 * when that row is absent. It borrows the database and converters from the owning InviteDaoImpl.
 * Earnings and SchemeTier are decoded from their stored strings. The query is held until the
 * loader is finalized.
 */
package com.renterio.invite_impl.data.local.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import com.renterio.invite.domain.model.Earnings;
import com.renterio.invite.domain.model.Invite;
import com.renterio.invite.domain.model.SchemeTier;

import java.util.concurrent.Callable;

public final class InviteLoader implements Callable {
    public final InviteDaoImpl dao;
    public final RoomSQLiteQuery statement;

    @Override
    public final void finalize() {
        this.statement.release();
    }

    public InviteLoader(InviteDaoImpl inviteDaoImpl, RoomSQLiteQuery query) {
        this.dao = inviteDaoImpl;
        this.statement = query;
    }

    @Override
    public Invite call() throws Exception {
        RoomDatabase database = this.dao.database;
        RoomSQLiteQuery statement = this.statement;
        Invite.Converters converters = this.dao.converters;
        Cursor cursor = androidx.room.util.DBUtil.query(database, statement, false, null);
        Invite result;
        try {
            // A missing column makes the lookup throw instead of returning -1.
            int idxId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int idxTotalSuccessfulSignups = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "totalSuccessfulSignups");
            int idxCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "code");
            int idxTotalSignups = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "totalSignups");
            int idxEarnings = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "earnings");
            int idxSchemeTier = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "schemeTier");
            int idxSuccessfulSignupsUntilBonus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "successfulSignupsUntilBonus");
            int idxShareableUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "shareableUrl");

            // Only the first row becomes an Invite; any further rows would be ignored.
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(idxId);
                int totalSuccessfulSignups = cursor.getInt(idxTotalSuccessfulSignups);
                String code = cursor.getString(idxCode);
                int totalSignups = cursor.getInt(idxTotalSignups);
                // These are rebuilt from their stored strings by the same converters that encoded
                // them in InviteDaoImpl's bind.
                Earnings earnings = converters.convertToEarnings(cursor.getString(idxEarnings));
                SchemeTier schemeTier = converters.convertToSchemeTier(cursor.getString(idxSchemeTier));
                int successfulSignupsUntilBonus = cursor.getInt(idxSuccessfulSignupsUntilBonus);
                String shareableUrl = cursor.getString(idxShareableUrl);
                Invite item = new Invite(id, totalSuccessfulSignups, code, totalSignups, earnings, schemeTier, successfulSignupsUntilBonus, shareableUrl);
                result = item;
            } else {
                // An empty table, or no row with id 1, gives null.
                result = null;
            }
        } finally {
            // Closed in finally so that an exception from a converter or a column lookup does not
            // leak the cursor.
            cursor.close();
        }
        return result;
    }
}
