/*
 * Holds a required list of string items parsed from JSON.
 */
package com.renterio.watchlist_impl.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatedAssetListRaw(
    val items: List<String>
)
