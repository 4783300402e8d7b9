/*
 * Room database base type whose only member hands out the watchlist DAO.
 */
package com.renterio.watchlist_impl.data.local

import androidx.room.RoomDatabase
import com.renterio.watchlist_impl.data.local.dao.WatchlistDao

abstract class WatchlistDatabase : RoomDatabase() {

    abstract fun watchlistDao(): WatchlistDao
}
