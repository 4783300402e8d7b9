/*
 * Describes one transaction: date and id strings, a status, an amount, a merchant and an
 * institution, each required and non-null.
 */
package com.renterio.spend.data.remote.raw.spendTracker

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpendCategoryTransactionRaw(
    val date: String,
    val id: String,
    val status: SpendTransactionStatusRaw,
    val amount: AmountRaw,
    val merchant: SpendTransactionMerchantRaw,
    val institution: SpendTransactionInstitutionRaw
)
