/*
 * Holds a merchant's name and logo string, both required, for Moshi to read.
 */
package com.renterio.spend.data.remote.raw.spendTracker

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpendTransactionMerchantRaw(
    val name: String,
    val logo: String
)
