/*
 * Holds one spend-tracker category entry with the same snake_case property names as the JSON keys
 * its adapter reads and writes.
 */
package com.renterio.spend.data.remote.raw.spendTracker

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpendTrackerCategoryRaw(
	val category_name: String,
	val display_name: String,
	val spend: AmountRaw,
	val percentage: String,
	val image: String,
	val color: String
)
