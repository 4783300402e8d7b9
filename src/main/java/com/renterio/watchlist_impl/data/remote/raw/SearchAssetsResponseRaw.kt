/*
 * Wraps the search results list; data may be absent or null in JSON.
 */
package com.renterio.watchlist_impl.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchAssetsResponseRaw(
    val data: List<SearchAssetRaw>?
)
