/*
 * Room query callable that reads a single spend_tracker_transaction_details row into a
 * SpendCategoryTransactionDetails. It uses the DAO's database and detailsConverter to turn the two
 * text columns into objects, and returns null when no row matches. The bound statement belongs to
 * this object and is released only in finalize, because the flow may run call again after each
 * table change.
 */
package com.renterio.spend.data.local;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.renterio.spend.data.models.SpendCategoryTransactionDetails;
import com.renterio.spend.domain.models.spendTracker.SpendCategoryDetails;
import com.renterio.spend.domain.models.spendTracker.SpendCategoryTransaction;

import java.util.concurrent.Callable;

public final class CategoryDetailsQueryCallable implements Callable<SpendCategoryTransactionDetails> {
    public final SpendTrackerRoomDao dao;
    /**
     * Already bound to its argument by the DAO and reused by every call.
     */
    public final RoomSQLiteQuery statement;

    public CategoryDetailsQueryCallable(SpendTrackerRoomDao spendTrackerRoomDao,
        RoomSQLiteQuery statement) {
        this.dao = spendTrackerRoomDao;
        this.statement = statement;
    }

    @Override
    public final SpendCategoryTransactionDetails call() throws
        Exception {
        SpendCategoryTransactionDetails spendCategoryTransactionDetails;
        SpendTrackerRoomDao spendTrackerRoomDao = this.dao;
        RoomDatabase database = spendTrackerRoomDao.database;
        SpendCategoryTransactionDetails.Converter converter = spendTrackerRoomDao.detailsConverter;
        Cursor query = androidx.room.util.DBUtil.query(database, statement, false, null);
        try {
            // Indices are looked up by name, so column order in the table does not matter; a
            // missing column throws before any row is read.
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "id");
            int transactionDetailsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "transactionDetails");
            int categoryDetailsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "categoryDetails");
            // Only the first row is read; an empty cursor yields null, which the flow passes on as
            // is.
            if (query.moveToFirst()) {
                String string = query.getString(idIndex);
                SpendCategoryTransaction txnDetails = converter.toSpendCategoryTransaction(
                    query.getString(transactionDetailsIndex));
                SpendCategoryDetails categoryDetails = converter.toSpendCategoryDetails(
                    query.getString(categoryDetailsIndex));
                spendCategoryTransactionDetails = new SpendCategoryTransactionDetails(string,
                    txnDetails, categoryDetails);
            } else {
                spendCategoryTransactionDetails = null;
            }
            return spendCategoryTransactionDetails;
        } finally {
            // Closing in finally frees the cursor even when a converter throws.
            query.close();
        }
    }

    @Override
    public final void finalize() {
        // Releasing here rather than in call keeps the statement usable for each re-query.
        statement.release();
    }
}
