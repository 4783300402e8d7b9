/*
 * Carries a required review state and an optional, nullable list of review tasks.
 */
package com.renterio.compliance.data.remote.raw.overview

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RiskReviewResponseRaw(
    val state: RiskReviewStateRaw,
    val tasks: List<RiskReviewTaskRaw>?,
)
