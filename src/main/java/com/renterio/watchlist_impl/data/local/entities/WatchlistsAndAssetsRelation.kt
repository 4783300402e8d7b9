/*
 * Join table for the many-to-many link between watchlists and assets, which WatchlistWithAssets
 * reads through its Junction.
 */
package com.renterio.watchlist_impl.data.local.entities

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

const val WATCHLISTS_ASSETS_RELATION_TABLE = "watchlists_assets_relation_table"

/**
 * The composite key stops a symbol being linked to one watchlist twice, and the foreign keys
 * reject links to a missing watchlist or asset.
 */
@Entity(
    tableName = WATCHLISTS_ASSETS_RELATION_TABLE,
    primaryKeys = ["watchlistId", "symbol"],
    indices = [
        Index(value = ["watchlistId"]),
        Index(value = ["symbol"])
    ],
    foreignKeys = [
        ForeignKey(
            entity = WatchlistEntity::class,
            parentColumns = ["watchlistId"],
            childColumns = ["watchlistId"]
        ),
        ForeignKey(
            entity = WatchlistAssetEntity::class,
            parentColumns = ["symbol"],
            childColumns = ["symbol"]
        )
    ])
data class WatchlistsAndAssetsRelation(
    val watchlistId: String,
    val symbol: String
)
