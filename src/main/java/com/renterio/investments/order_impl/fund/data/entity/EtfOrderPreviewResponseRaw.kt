/*
 * Holds the decoded body of an ETF order preview: free-trade counts, an upsell option, the current
 * subscription fee and the order itself. All four are required.
 */
package com.renterio.investments.order_impl.fund.data.entity

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class EtfOrderPreviewResponseRaw(
    @Json(name = "free_trades")
    val freeTrades: FreeTradesRaw,
    @Json(name = "upsell_option")
    val upsellOption: UpsellOptionRaw,
    @Json(name = "current_subscription_fee")
    val currentSubscriptionFee: AmountRaw,
    @Json(name = "order")
    val order: OrderInfoRaw,
)
