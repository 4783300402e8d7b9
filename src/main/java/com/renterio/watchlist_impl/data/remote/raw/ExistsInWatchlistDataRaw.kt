/*
 * Holds the required exists flag from a watchlist membership check.
 */
package com.renterio.watchlist_impl.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExistsInWatchlistDataRaw(
    val exists: Boolean
)
