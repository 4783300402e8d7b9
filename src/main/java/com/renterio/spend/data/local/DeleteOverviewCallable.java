/*
 * Callable that empties spend_tracker_overview using the DAO's shared delete statement inside a
 * transaction. The statement is acquired before the transaction and released in the outer finally,
 * so it goes back to the shared statement even when beginTransaction or the delete throws.
 */
package com.renterio.spend.data.local;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeleteOverviewCallable implements Callable<Unit> {
    public final SpendTrackerRoomDao dao;

    public DeleteOverviewCallable(SpendTrackerRoomDao spendTrackerRoomDao) {
        this.dao = spendTrackerRoomDao;
    }

    @Override // java.util.concurrent.Callable
    @NonNull
    public final Unit call() throws
        Exception {
        SharedSQLiteStatement deleteStatement = dao.deleteOverviewStatement;
        RoomDatabase db = dao.database;
        SupportSQLiteStatement statement = deleteStatement.acquire();
        try {
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Without this mark, endTransaction rolls the delete back.
                db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                db.endTransaction();
            }
        } finally {
            deleteStatement.release(statement);
        }
    }
}
