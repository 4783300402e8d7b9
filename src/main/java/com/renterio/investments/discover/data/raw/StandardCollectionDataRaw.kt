/*
 * Holds a collection's item list, which JSON must supply because it has no default.
 */
package com.renterio.investments.discover.data.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StandardCollectionDataRaw(
  val items: List<CollectionItemRaw>
)
