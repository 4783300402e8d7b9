/*
 * Merchant name and logo of a transaction, handled by SpendTransactionMerchantJsonAdapter.
 */
package com.renterio.spend.domain.models.spendTracker

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpendTransactionMerchant(
    val name: String,
    val logo: String
)
