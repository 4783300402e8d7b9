/*
 * Room table of watchlists, one row per watchlistId, with display settings.
 */
package com.renterio.watchlist_impl.data.local.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.renterio.watchlist.domain.models.WatchlistColor

const val WATCHLIST_TABLE = "watchlist_table"

/**
 * contentCount is a stored column and is not counted from the join table, so it changes only when
 * this row is written.
 */
@Entity(tableName = WATCHLIST_TABLE)
data class WatchlistEntity(
    @PrimaryKey
    val watchlistId: String,
    val name: String,
    val emojiIcon: String,
    val iconBackgroundColour: WatchlistColor,
    val contentCount: Int
)
