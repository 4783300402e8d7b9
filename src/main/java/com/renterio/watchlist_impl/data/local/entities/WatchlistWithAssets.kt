package com.renterio.watchlist_impl.data.local.entities

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

// Represents the relationship between a WatchlistEntity and its WatchlistAssetEntity items
data class WatchlistWithAssets(
    @Embedded val watchlist: WatchlistEntity,
    @Relation(
        parentColumn = "watchlistId",
        entityColumn = "symbol",
        associateBy = Junction(
            value = WatchlistsAndAssetsRelation::class,
            parentColumn = "watchlistId",
            entityColumn = "symbol"
        )
    )
    val assets: List<WatchlistAssetEntity>
)
