/*
 * Room query callable that maps the first spend_tracker_overview row to a SpendTrackerOverview, or
 * null when the table is empty. id and topItems are read as ints, while totalSpend and categories
 * are text that the DAO's overviewConverter decodes into an Amount and a category list. The
 * statement is reused across repeated runs and released only in finalize.
 */
package com.renterio.spend.data.local;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.renterio.spend.domain.models.spendTracker.SpendTrackerCategory;
import com.renterio.spend.domain.models.spendTracker.SpendTrackerOverview;
import com.renterio.utilities.Amount;

import java.util.List;
import java.util.concurrent.Callable;

public final class OverviewQueryCallable implements Callable<SpendTrackerOverview> {
    public final SpendTrackerRoomDao dao;
    public final RoomSQLiteQuery statement;


    public OverviewQueryCallable(SpendTrackerRoomDao spendTrackerRoomDao,
        RoomSQLiteQuery statement) {
        this.dao = spendTrackerRoomDao;
        this.statement = statement;
    }

    @Override
    public final SpendTrackerOverview call() throws
        Exception {
        SpendTrackerOverview spendTrackerOverview;
        SpendTrackerRoomDao spendTrackerRoomDao = this.dao;
        RoomDatabase database = spendTrackerRoomDao.database;
        SpendTrackerOverview.Converter converter = spendTrackerRoomDao.overviewConverter;
        Cursor query = androidx.room.util.DBUtil.query(database, statement, false, null);
        try {
            int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "totalSpend");
            int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "topItems");
            // Any missing column throws here, before a value is read.
            int columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "categories");
            // A row with id 1, some totalSpend text and topItems 5 becomes SpendTrackerOverview(1,
            // amount, 5, categories); any further rows are ignored.
            if (query.moveToFirst()) {
                int i = query.getInt(columnIndexOrThrow);
                Amount amount = converter.toAmount(query.getString(columnIndexOrThrow2));
                int i2 = query.getInt(columnIndexOrThrow3);
                List<SpendTrackerCategory> categories = converter.toCategories(
                    query.getString(columnIndexOrThrow4));
                spendTrackerOverview = new SpendTrackerOverview(i, amount, i2, categories);
            } else {
                spendTrackerOverview = null;
            }
            return spendTrackerOverview;
        } finally {
            // Closed in finally so a converter failure still frees the cursor.
            query.close();
        }
    }

    @Override
    public final void finalize() {
        // Releasing here, not in call, keeps the statement bound and usable for every re-query the
        // flow triggers.
        statement.release();
    }
}
