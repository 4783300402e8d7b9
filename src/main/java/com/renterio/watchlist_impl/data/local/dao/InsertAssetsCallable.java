/*
 * Writes the held list through the DAO's relationInsertionAdapter inside one Room transaction and
 * returns Kotlin's Unit. The DAO and list are captured so the write runs whenever call() is
 * invoked.
 */
package com.renterio.watchlist_impl.data.local.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertAssetsCallable implements Callable {
    public final WatchlistDaoImpl dao;
    public final List entities;

    public InsertAssetsCallable(WatchlistDaoImpl watchlistDaoImpl, List list) {
        this.dao = watchlistDaoImpl;
        this.entities = list;
    }

    @Override // java.util.concurrent.Callable
    @NonNull
    public final Object call() throws Exception {
        WatchlistDaoImpl watchlistDaoImpl = this.dao;
        RoomDatabase roomDatabase = watchlistDaoImpl.database;
        // All entries go in under a single transaction. If insert throws partway,
        // setTransactionSuccessful is skipped and endTransaction rolls back the rows already
        // written, so the list is stored whole or not at all.
        roomDatabase.beginTransaction();
        try {
            watchlistDaoImpl.relationInsertionAdapter.insert(this.entities);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
