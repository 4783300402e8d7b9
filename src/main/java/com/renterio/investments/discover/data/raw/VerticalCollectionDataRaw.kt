/*
 * Moshi-decoded wrapper holding the entries of a vertical collection.
 */
package com.renterio.investments.discover.data.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class VerticalCollectionDataRaw(
    val items: List<VerticalCollectionItemRaw>,
)
