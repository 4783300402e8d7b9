/*
 * Wraps the curated collection list, which defaults to empty when JSON omits it.
 */
package com.renterio.investments.discover.data.raw

import app.discover.DiscoverCollectionSource
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class DiscoverCollectionsDataRaw(
  val curatedCollections: List<DiscoverCollectionSource> = emptyList()
)
