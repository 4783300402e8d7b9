/*
 * Wraps the exists flag in the response's required data object.
 */
package com.renterio.watchlist_impl.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExistsInWatchlistResponseRaw(
    val data: ExistsInWatchlistDataRaw
)
