/*
 * Pairs one category's details with its list of transaction groups, both required when decoded by
 * its adapter.
 */
package com.renterio.spend.data.remote.raw.spendTracker

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpendTrackerCategorySummaryRaw(
	val category: SpendCategoryDetailsRaw,
	val transaction_groups: List<SpendCategoryTransactionGroupsRaw>
)
