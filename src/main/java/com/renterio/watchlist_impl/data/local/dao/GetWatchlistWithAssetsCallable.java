/*
 * Loads at most one watchlist with its asset lists. Inside a Room transaction it reads a Cursor
 * from the DAO's database and collects each distinct watchlistId into a map of empty lists. It
 * then hands that map to the DAO's loadAssetsForWatchlists and builds a WatchlistWithAssets from
 * the first row only, paired with the list stored under that row's id. No rows give null. The
 * RoomSQLiteQuery belongs to this object and is released only in finalize.
 */
package com.renterio.watchlist_impl.data.local.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.renterio.watchlist.domain.models.WatchlistColor;
import com.renterio.watchlist_impl.data.local.entities.WatchlistAssetEntity;
import com.renterio.watchlist_impl.data.local.entities.WatchlistEntity;
import com.renterio.watchlist_impl.data.local.entities.WatchlistWithAssets;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class GetWatchlistWithAssetsCallable implements Callable {
    public final WatchlistDaoImpl dao;
    public final RoomSQLiteQuery roomQuery;

    public GetWatchlistWithAssetsCallable(WatchlistDaoImpl watchlistDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = watchlistDaoImpl;
        this.roomQuery = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        WatchlistDaoImpl watchlistDaoImpl = this.dao;
        RoomDatabase roomDatabase = watchlistDaoImpl.database;
        // One transaction spans both the cursor read and loadAssetsForWatchlists, so both see the
        // same database state. If anything throws before setTransactionSuccessful, endTransaction
        // rolls back.
        roomDatabase.beginTransaction();
        try {
            Cursor query = p4.b_2.c(roomDatabase, this.roomQuery, true);
            try {
                int columnIndex = p4.a_2.b(query, "watchlistId");
                int columnIndex2 = p4.a_2.b(query, "name");
                int columnIndex3 = p4.a_2.b(query, "emojiIcon");
                int columnIndex4 = p4.a_2.b(query, "iconBackgroundColour");
                int columnIndex5 = p4.a_2.b(query, "contentCount");
                // First pass: containsKey skips repeats, so rows with ids a, a, b leave two keys,
                // a and b, each holding its own new empty list.
                X.a_2<String, ArrayList<WatchlistAssetEntity>> arrayMap = new X.a_2<>();
                while (query.moveToNext()) {
                    String string = query.getString(columnIndex);
                    if (!arrayMap.containsKey(string)) {
                        arrayMap.put(string, new ArrayList<>());
                    }
                }
                // Rewinds the cursor before the first row, then passes the map to the DAO. The
                // lists read back later are whatever loadAssetsForWatchlists left under each key.
                query.moveToPosition(-1);
                watchlistDaoImpl.loadAssetsForWatchlists(arrayMap);
                WatchlistWithAssets watchlistWithAssets = null;
                // Only the first row becomes an entity; later rows count only as map keys. Its id
                // is read again for the lookup, which finds the key the first pass added for this
                // same row.
                if (query.moveToFirst()) {
                    String string2 = query.getString(columnIndex);
                    String string3 = query.getString(columnIndex2);
                    String string4 = query.getString(columnIndex3);
                    WatchlistColor watchlistColor = WatchlistDaoImpl.toWatchlistColor(watchlistDaoImpl, query.getString(columnIndex4));
                    int i = query.getInt(columnIndex5);
                    WatchlistEntity watchlistEntity = new WatchlistEntity(string2, string3, string4, watchlistColor, i);
                    String string5 = query.getString(columnIndex);
                    watchlistWithAssets = new WatchlistWithAssets(watchlistEntity, arrayMap.get(string5));
                }
                roomDatabase.setTransactionSuccessful();
                return watchlistWithAssets;
            } finally {
                query.close();
            }
        } finally {
            roomDatabase.endTransaction();
        }
    }

    /**
     * The query is released when the garbage collector finalizes this callable, not after call(),
     * so call() can run on it more than once.
     */
    @Override // java.lang.Object
    public final void finalize() {
        this.roomQuery.release();
    }
}
