/*
 * Holds one watchlist as sent by the API; only the emoji background colour may be absent or null.
 */
package com.renterio.watchlist_impl.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WatchlistRaw(
    val id: String,
    val number_of_items: Int,
    val name: String,
    val emoji: String,
    val emoji_background_color: WatchlistColorRaw?,
    val items: List<WatchlistAssetRaw>,
)
