/*
 * Free-trade allowance for a plan. The derived values are fixed per instance, so incrementing
 * returns a recomputed copy.
 */
package com.renterio.investments.order.common.domain.models

import com.renterio.subscription.domain.models.AvailablePlanType

data class FreeTrades(
    val used: Int,
    val total: Int,
    val subscriptionType: AvailablePlanType,
) {
    val hasFreeTrades = total > used
    val remainingTrades = total - used
    val isLastFreeTrade = remainingTrades == 1

    operator fun inc(): FreeTrades {
        // Caps used at total, so with used 3 and total 3, used stays 3.
        return copy(used = if (used + 1 > total) total else used + 1)
    }
}
