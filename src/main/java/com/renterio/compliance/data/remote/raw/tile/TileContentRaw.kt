/*
 * Holds a tile's title and subtitle, both required non-null strings.
 */
package com.renterio.compliance.data.remote.raw.tile

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TileContentRaw(
  val title: String,
  val subtitle: String,
)
