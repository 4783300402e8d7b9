/*
 * Room-backed store for automation summaries in the automation_summary table. The constructor
 * prepares an insert adapter and a shared delete statement once. count, deleteAll and insert each
 * run a Callable through CoroutinesRoom.execute, while observeAll hands a reusable query to
 * AutomationSummaryQuery so the Flow re-runs it when the table changes. The converters field is
 * used by the insert binding here and by the read path in AutomationSummaryQuery, so the header
 * and description encodings must round-trip.
 */
package com.renterio.savers_impl.data.local;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.renterio.savers.domain.models.AutomationSummary;

import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;

public final class AutomationSummaryDaoImpl implements AutomationSummaryDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<AutomationSummary> insertionAdapter;
    public final SharedSQLiteStatement deleteAllStatement;
    public final AutomationSummary.Converters converters = new AutomationSummary.Converters();

    public AutomationSummaryDaoImpl(@NonNull RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<AutomationSummary>(roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(@NonNull SupportSQLiteStatement statement, @NonNull AutomationSummary entity) {
                // Placeholders are bound by position, so 1 to 4 must follow the column order in
                // createQuery: header, descriptions, cta, id.
                statement.bindString(1, AutomationSummaryDaoImpl.this.converters.convertFromHeader(entity.getSummaryHeader()));
                statement.bindString(2, AutomationSummaryDaoImpl.this.converters.convertFromDescriptions(entity.getDescriptions()));
                statement.bindString(3, entity.getCta());
                statement.bindString(4, entity.getId());
            }

            @Override // androidx.room.EntityInsertionAdapter, androidx.room.SharedSQLiteStatement
            @NonNull
            public String createQuery() {
                // INSERT OR REPLACE deletes any row that clashes on a unique or primary key and
                // inserts the new one, so inserting a summary whose key is already stored
                // overwrites it.
                return "INSERT OR REPLACE INTO `automation_summary` (`summaryHeader`,`descriptions`,`cta`,`id`) VALUES (?,?,?,?)";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            @NonNull
            public String createQuery() {
                return "DELETE FROM automation_summary";
            }
        };
    }

    @Override // com.renterio.savers_impl.data.local.AutomationSummaryDao
    public Object count(Continuation<? super Integer> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM automation_summary", 0);
        // false means no transaction is opened for this read; the cancellation signal lets the
        // running query stop when the calling coroutine is cancelled.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public Integer call() throws Exception {
                int count;
                Cursor cursor = DBUtil.query(AutomationSummaryDaoImpl.this.database, query, false, null);
                try {
                    // COUNT(*) returns one row even for an empty table, which yields 0 there; the
                    // else branch only covers a cursor with no rows.
                    if (cursor.moveToFirst()) {
                        count = cursor.getInt(0);
                    } else {
                        count = 0;
                    }
                    // The query was acquired inside count itself, so it is released after this
                    // single run, on both the success path and the exception path.
                    cursor.close();
                    query.release();
                    return count;
                } catch (Throwable throwable) {
                    cursor.close();
                    query.release();
                    throw throwable;
                }
            }
        }, continuation);
    }

    @Override // com.renterio.savers_impl.data.local.AutomationSummaryDao
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public Unit call() throws Exception {
                SupportSQLiteStatement statement = AutomationSummaryDaoImpl.this.deleteAllStatement.acquire();
                try {
                    // The delete runs in an explicit transaction. If executeUpdateDelete throws,
                    // setTransactionSuccessful is skipped and endTransaction rolls the delete
                    // back.
                    AutomationSummaryDaoImpl.this.database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        AutomationSummaryDaoImpl.this.database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        AutomationSummaryDaoImpl.this.database.endTransaction();
                    }
                } finally {
                    // The release sits in the outer finally, so the shared statement goes back for
                    // reuse even when the transaction fails.
                    AutomationSummaryDaoImpl.this.deleteAllStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override // com.renterio.savers_impl.data.local.AutomationSummaryDao
    public Object insert(final AutomationSummary automationSummary, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public Unit call() throws Exception {
                // One transaction wraps the insert, so a failure while binding or writing leaves
                // the table unchanged.
                AutomationSummaryDaoImpl.this.database.beginTransaction();
                try {
                    AutomationSummaryDaoImpl.this.insertionAdapter.insert(automationSummary);
                    AutomationSummaryDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AutomationSummaryDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.renterio.savers_impl.data.local.AutomationSummaryDao
    public Flow observeAll() {
        // The table-name array tells Room which invalidations re-run the query; the
        // RoomSQLiteQuery is acquired once here and kept by AutomationSummaryQuery for every
        // emission.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"automation_summary"}, new AutomationSummaryQuery(this, RoomSQLiteQuery.acquire("SELECT * FROM automation_summary", 0)));
    }
}
