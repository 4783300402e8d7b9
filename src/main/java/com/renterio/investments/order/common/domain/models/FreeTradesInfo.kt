/*
 * Bundles free-trade counts with an upsell option and the current subscription fee.
 */
package com.renterio.investments.order.common.domain.models

import com.renterio.utilities.Amount

data class FreeTradesInfo(
    val freeTrades: FreeTrades,
    val upsellOption: UpsellOption,
    val currentSubscriptionFee: Amount,
)
