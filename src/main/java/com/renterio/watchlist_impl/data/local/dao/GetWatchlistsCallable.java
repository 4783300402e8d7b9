/*
 * Reads every row of its RoomSQLiteQuery from the DAO's database and maps each to a
 * WatchlistEntity. The iconBackgroundColour text goes through WatchlistDaoImpl.toWatchlistColor
 * and contentCount is read as an int. Rows keep cursor order, and no rows give an empty list.
 * Unlike the single-watchlist read, it opens no transaction and passes false to p4.b_2.c.
 */
package com.renterio.watchlist_impl.data.local.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;

import com.renterio.watchlist.domain.models.WatchlistColor;
import com.renterio.watchlist_impl.data.local.entities.WatchlistEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class GetWatchlistsCallable implements Callable {
    public final WatchlistDaoImpl dao;
    public final RoomSQLiteQuery roomQuery;

    public GetWatchlistsCallable(WatchlistDaoImpl watchlistDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = watchlistDaoImpl;
        this.roomQuery = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    @NonNull
    public final Object call() throws Exception {
        WatchlistDaoImpl watchlistDaoImpl = this.dao;
        // Column indexes are looked up once by name before the loop. The finally closes the cursor
        // whether mapping succeeds or throws.
        Cursor query = p4.b_2.c(watchlistDaoImpl.database, this.roomQuery, false);
        try {
            int columnIndex = p4.a_2.b(query, "watchlistId");
            int columnIndex2 = p4.a_2.b(query, "name");
            int columnIndex3 = p4.a_2.b(query, "emojiIcon");
            int columnIndex4 = p4.a_2.b(query, "iconBackgroundColour");
            int columnIndex5 = p4.a_2.b(query, "contentCount");
            // Sized from getCount, so a cursor of 3 rows gives a list created with capacity 3 and
            // then filled with 3 entities.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                String string = query.getString(columnIndex);
                String string2 = query.getString(columnIndex2);
                String string3 = query.getString(columnIndex3);
                WatchlistColor watchlistColor = WatchlistDaoImpl.toWatchlistColor(watchlistDaoImpl, query.getString(columnIndex4));
                int i = query.getInt(columnIndex5);
                arrayList.add(new WatchlistEntity(string, string2, string3, watchlistColor, i));
            }
            return arrayList;
        } finally {
            query.close();
        }
    }

    /**
     * Released only on finalization, so the query stays usable for repeated call() invocations
     * until then.
     */
    @Override // java.lang.Object
    public final void finalize() {
        this.roomQuery.release();
    }
}
