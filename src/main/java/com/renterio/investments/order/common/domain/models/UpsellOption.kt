/*
 * Pairs a subscription plan type with an integer total and an active flag.
 */
package com.renterio.investments.order.common.domain.models

import com.renterio.subscription.domain.models.AvailablePlanType

data class UpsellOption(
    val total: Int,
    val subscriptionType: AvailablePlanType,
    val active: Boolean
)
