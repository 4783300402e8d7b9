/*
 * Runs the DAO's deleteWatchlistStatement for one watchlist id inside a Room transaction and
 * returns Kotlin's Unit. The callable captures the DAO and the id, so the write happens whenever
 * call() is invoked and on that caller's thread.
 */
package com.renterio.watchlist_impl.data.local.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import s4.k_2;

public final class DeleteWatchlistCallable implements Callable {
    public final WatchlistDaoImpl dao;
    public final String watchlistId;

    public DeleteWatchlistCallable(WatchlistDaoImpl watchlistDaoImpl, String str) {
        this.dao = watchlistDaoImpl;
        this.watchlistId = str;
    }

    @Override // java.util.concurrent.Callable
    @NonNull
    public final Object call() throws Exception {
        WatchlistDaoImpl watchlistDaoImpl = this.dao;
        SharedSQLiteStatement sharedSQLiteStatement = watchlistDaoImpl.deleteWatchlistStatement;
        RoomDatabase roomDatabase = watchlistDaoImpl.database;
        k_2 acquire = sharedSQLiteStatement.acquire();
        acquire.q0(1, this.watchlistId);
        // The statement is acquired and given the id at position 1 via q0 before the transaction
        // opens. The outer finally hands it back to the SharedSQLiteStatement even if
        // beginTransaction or F throws. The inner finally ends the transaction, which commits only
        // when setTransactionSuccessful was reached.
        try {
            roomDatabase.beginTransaction();
            try {
                acquire.F();
                roomDatabase.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            sharedSQLiteStatement.release(acquire);
        }
    }
}
