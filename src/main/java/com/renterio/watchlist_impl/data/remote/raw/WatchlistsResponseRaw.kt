/*
 * Wraps a list of watchlists under the response's "data" key.
 */
package com.renterio.watchlist_impl.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WatchlistsResponseRaw(val data: List<WatchlistRaw>)
