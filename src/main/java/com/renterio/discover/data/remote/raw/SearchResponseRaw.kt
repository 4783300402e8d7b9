/*
 * Top-level search response wrapping the required data object.
 */
package com.renterio.discover.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SearchResponseRaw(
    val data: SearchData,
)
