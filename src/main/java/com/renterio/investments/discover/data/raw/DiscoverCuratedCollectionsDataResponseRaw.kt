/*
 * Top-level response envelope. A missing data object defaults to one with an empty collection
 * list.
 */
package com.renterio.investments.discover.data.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class DiscoverCuratedCollectionsDataResponseRaw(
  val data: DiscoverCollectionsDataRaw = DiscoverCollectionsDataRaw()
)
