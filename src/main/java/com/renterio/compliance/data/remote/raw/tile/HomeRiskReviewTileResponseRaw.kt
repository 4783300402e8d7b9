/*
 * Holds the response wrapper, whose tile may be absent or null.
 */
package com.renterio.compliance.data.remote.raw.tile

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeRiskReviewTileResponseRaw(val tile: TileRaw?)
