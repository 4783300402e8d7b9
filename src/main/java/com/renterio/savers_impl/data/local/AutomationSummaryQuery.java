/*
 * Reads the first automation-summary row, or null when there is none, and converts the stored
 * header and descriptions back through the DAO's shared converters. Each call runs the same held
 * query again, so the query is released only in finalize.
 */
package com.renterio.savers_impl.data.local;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;

import com.renterio.savers.domain.models.AutomationSummary;

import java.util.concurrent.Callable;

public final class AutomationSummaryQuery implements Callable {
    public final AutomationSummaryDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public AutomationSummaryQuery(AutomationSummaryDaoImpl automationSummaryDaoImpl, RoomSQLiteQuery roomQuery) {
        this.dao = automationSummaryDaoImpl;
        this.statement = roomQuery;
    }

    @Override // java.util.concurrent.Callable
    @NonNull
    public final Object call() throws Exception {
        AutomationSummary automationSummary;
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // Column indexes are looked up by name, so reordered columns still work, but a column
            // absent from the result throws before any row is read.
            int headerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "summaryHeader");
            int descriptionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "descriptions");
            int ctaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cta");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            // Only the first row is mapped; any further rows are ignored.
            if (cursor.moveToFirst()) {
                automationSummary = new AutomationSummary(this.dao.converters.convertToHeader(cursor.getString(headerIndex)), this.dao.converters.convertToDescriptions(cursor.getString(descriptionsIndex)), cursor.getString(ctaIndex), cursor.getString(idIndex));
            } else {
                automationSummary = null;
            }
            return automationSummary;
        } finally {
            // Only the cursor is closed here; the statement stays acquired for the next run.
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        this.statement.release();
    }
}
