/*
 * Carries the spend overview: an optional total, a top_items count and the per-category entries.
 */
package com.renterio.spend.data.remote.raw.spendTracker

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpendTrackerOverviewRaw(
	val total_spend: AmountRaw?,
	val top_items: Int,
	val categories: List<SpendTrackerCategoryRaw>
)
