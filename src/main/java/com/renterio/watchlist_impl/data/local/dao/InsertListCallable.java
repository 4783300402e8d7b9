/*
 * Writes the held list through the DAO's assetInsertionAdapter inside one Room transaction and
 * returns Kotlin's Unit. The DAO and list are captured so the write runs whenever call() is
 * invoked.
 */
package com.renterio.watchlist_impl.data.local.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertListCallable implements Callable {
    public final WatchlistDaoImpl dao;
    public final List entities;

    public InsertListCallable(WatchlistDaoImpl watchlistDaoImpl, List list) {
        this.dao = watchlistDaoImpl;
        this.entities = list;
    }

    @Override // java.util.concurrent.Callable
    @NonNull
    public final Object call() throws Exception {
        WatchlistDaoImpl watchlistDaoImpl = this.dao;
        RoomDatabase roomDatabase = watchlistDaoImpl.database;
        // The whole list shares one transaction. An exception from insert skips
        // setTransactionSuccessful, so endTransaction discards any rows from this list already
        // written.
        roomDatabase.beginTransaction();
        try {
            watchlistDaoImpl.assetInsertionAdapter.insert(this.entities);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
