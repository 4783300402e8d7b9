/*
 * Holds an asset's display name and logo string, both required in JSON.
 */
package com.renterio.watchlist_impl.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchAssetDetailsRaw(
    val name: String,
    val logo: String
)
