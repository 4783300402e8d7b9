/*
 * Carries one tile's severity level, text content and review state, all required.
 */
package com.renterio.compliance.data.remote.raw.tile

import com.renterio.compliance.data.remote.raw.overview.RiskReviewStateRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TileRaw(
  val level: RiskReviewLevelRaw,
  val content: TileContentRaw,
  val state: RiskReviewStateRaw,
)
