/*
 * Needs all three JSON keys with non-null values: "balance", "details" and "subscription_id", the
 * last mapped to subscriptionId.
 */
package com.renterio.cash_isa_impl.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class BriteRenUserOverviewDataRaw(
    @Json(name = "balance") val balance: BalanceRaw,
    @Json(name = "details") val details: BriteRenProductDetailsDataRaw,
    @Json(name = "subscription_id") val subscriptionId: String
)
