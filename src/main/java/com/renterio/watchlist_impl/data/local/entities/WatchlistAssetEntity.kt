/*
 * Room table of watchlist assets and their price snapshot.
 */
package com.renterio.watchlist_impl.data.local.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.renterio.investments_api.domain.models.AssetTier

const val WATCHLIST_ASSET_TABLE = "watchlist_asset_table"

/**
 * Symbol is the primary key, so an asset has one row however many watchlists link to it.
 */
@Entity(tableName = WATCHLIST_ASSET_TABLE)
data class WatchlistAssetEntity(
    @PrimaryKey
    val symbol: String,
    val name: String,
    val logoUrl: String,
    val tier: AssetTier,
    val priceAmount: Double,
    val priceCurrency: String,
    val priceChangePercentage: Double
)
