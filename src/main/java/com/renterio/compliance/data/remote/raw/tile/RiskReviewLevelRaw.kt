/*
 * Lists the risk levels, each read from its lowercase JSON name.
 */
package com.renterio.compliance.data.remote.raw.tile

import com.squareup.moshi.Json

enum class RiskReviewLevelRaw {
  @Json(name = "info")
  INFORMATION,
  @Json(name = "warn")
  WARNING,
  @Json(name = "critical")
  CRITICAL,
}
