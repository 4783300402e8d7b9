/*
 * Pairs a date string and a total with a list of category transactions, all three required.
 */
package com.renterio.spend.data.remote.raw.spendTracker

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpendCategoryTransactionGroupsRaw(
    val date: String,
    val total: AmountRaw,
    val transactions: List<SpendCategoryTransactionRaw>
)
