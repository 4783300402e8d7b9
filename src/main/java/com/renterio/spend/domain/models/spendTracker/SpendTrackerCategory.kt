/*
 * Holds one spending category's amount, percentage and display fields; Moshi serializes it through
 * SpendTrackerCategoryJsonAdapter.
 */
package com.renterio.spend.domain.models.spendTracker

import com.renterio.utilities.Amount
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpendTrackerCategory (
    val name: String,
    val displayName: String,
    val amount: Amount,
    val percentage: Double,
    val image: String,
    val displayPercentage: String,
    val color: String
    )
