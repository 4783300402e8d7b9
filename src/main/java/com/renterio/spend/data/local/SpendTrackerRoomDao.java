/*
 * Room DAO for the spend tracker that writes and observes two tables, spend_tracker_overview and
 * spend_tracker_transaction_details. Writes go through CoroutinesRoom.execute as suspending calls,
 * each in a transaction, using insertion adapters that serialise objects with the two converters.
 * Reads return flows from CoroutinesRoom.createFlow that re-run their query callable when the
 * watched table changes. Those callables and DeleteOverviewCallable read this DAO's public
 * database, converters and delete statement, so these fields are state shared with them.
 */
package com.renterio.spend.data.local;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.renterio.spend.data.models.SpendCategoryTransactionDetails;
import com.renterio.spend.domain.models.spendTracker.SpendCategoryDetails;
import com.renterio.spend.domain.models.spendTracker.SpendTrackerCategory;
import com.renterio.spend.domain.models.spendTracker.SpendTrackerOverview;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.coroutines.Continuation;

public final class SpendTrackerRoomDao implements SpendTrackerDao {
    public final RoomDatabase database;

    /**
     * Built once in the constructor and reused for every insert; the binding order must match each
     * createQuery column list.
     */
    public final EntityInsertionAdapter overviewInsertAdapter;
    public final EntityInsertionAdapter detailsInsertAdapter;

    public final SharedSQLiteStatement deleteOverviewStatement;

    /**
     * The query callables read these converters to decode rows, so they must be reachable from
     * those classes.
     */
    public final SpendTrackerOverview.Converter overviewConverter = new SpendTrackerOverview.Converter();
    public final SpendCategoryTransactionDetails.Converter detailsConverter = new SpendCategoryTransactionDetails.Converter();

    public SpendTrackerRoomDao(@NonNull RoomDatabase __db) {
        this.database = __db;
        this.overviewInsertAdapter = new EntityInsertionAdapter<SpendTrackerOverview>(__db) {
            @Override
            public void bind(@NonNull SupportSQLiteStatement statement, @NonNull SpendTrackerOverview entity) {
                // Indices are 1-based and follow the column list: 1 id, 2 totalSpend, 3 topItems,
                // 4 categories.
                statement.bindLong(1, entity.getId());
                statement.bindString(2, overviewConverter.fromAmount(entity.getTotalSpend()));
                statement.bindLong(3, entity.getTopItems());
                List<SpendTrackerCategory> _tmpCategories = entity.getCategories();
                statement.bindString(4, overviewConverter.fromCategories(_tmpCategories));
            }

            @Override
            @NonNull
            public String createQuery() {
                // OR REPLACE overwrites a row whose key conflicts instead of failing the insert.
                return "INSERT OR REPLACE INTO `spend_tracker_overview` (`id`,`totalSpend`,`topItems`,`categories`) VALUES (?,?,?,?)";
            }
        };
        this.detailsInsertAdapter = new EntityInsertionAdapter<SpendCategoryTransactionDetails>(__db) {
            @Override
            public void bind(@NonNull SupportSQLiteStatement statement,
                    @NonNull SpendCategoryTransactionDetails entity) {
                // Index 1 binds the string id; 2 and 3 bind the serialised transaction and
                // category objects.
                statement.bindString(1, entity.getId());
                statement.bindString(2, detailsConverter.fromSpendCategoryTransaction(entity.getTransactionDetails()));
                SpendCategoryDetails _tmpCategoryDetails = entity.getCategoryDetails();
                statement.bindString(3, detailsConverter.fromSpendCategoryDetails(_tmpCategoryDetails));
            }

            @Override
            @NonNull
            public String createQuery() {
                return "INSERT OR REPLACE INTO `spend_tracker_transaction_details` (`id`,`transactionDetails`,`categoryDetails`) VALUES (?,?,?)";
            }
        };
        this.deleteOverviewStatement = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // No WHERE clause, so every overview row is removed.
                String _query = "DELETE FROM spend_tracker_overview";
                return _query;
            }
        };
    }

    @Override
    public Object upsertOverview(SpendTrackerOverview overviewData,
            Continuation<? super Unit> $completion) {
        // The overview row has the fixed id 1 and its insert is INSERT OR REPLACE, so inserting
        // replaces the stored overview.
        return insertOverview(overviewData, $completion);
    }

    @Override
    public Object insertOverview(SpendTrackerOverview overviewData,
            Continuation<? super Unit> $completion) {
        // The true flag asks Room for a transaction; the callable also begins its own and calls
        // setTransactionSuccessful only after the insert returns, so a failing insert is rolled
        // back by endTransaction.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws java.lang.Exception {
                database.beginTransaction();
                try {
                    overviewInsertAdapter.insert(overviewData);
                    database.setTransactionSuccessful();
                    Unit _result = Unit.INSTANCE;
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object insertDetails(SpendCategoryTransactionDetails detailsData,
            Continuation<? super Unit> $completion) {
        // Same transaction pattern as insertOverview, applied to the details table.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws java.lang.Exception {
                database.beginTransaction();
                try {
                    detailsInsertAdapter.insert(detailsData);
                    database.setTransactionSuccessful();
                    Unit _result = Unit.INSTANCE;
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object clearAll(Continuation<? super Unit> $completion) {
        // Only the overview table is cleared; details rows stay in place.
        return CoroutinesRoom.execute(database, true, new DeleteOverviewCallable(this), $completion);
    }

    @Override
    public Flow<SpendTrackerOverview> get() {
        final String _sql = "SELECT * FROM spend_tracker_overview";
        // No arguments to bind, hence size 0; the statement lives as long as the callable that
        // releases it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // false runs the read outside a transaction; the flow re-queries whenever
        // spend_tracker_overview changes and emits null while the table is empty.
        return CoroutinesRoom.createFlow(database, false, new String[] {"spend_tracker_overview"},
            new OverviewQueryCallable(this, _statement));
    }

    @Override
    public Flow<SpendCategoryTransactionDetails> observeDetails(String transactionId) {
        final String _sql = "SELECT * FROM spend_tracker_transaction_details WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // SQLite parameters count from 1, so index 1 is the single placeholder in the WHERE
        // clause.
        _statement.bindString(_argIndex, transactionId);
        // The flow watches the whole details table, so writing any row re-runs the query for this
        // id as well.
        return CoroutinesRoom.createFlow(database, false, new String[] {"spend_tracker_transaction_details"},
            new CategoryDetailsQueryCallable(this, _statement));
    }
}
