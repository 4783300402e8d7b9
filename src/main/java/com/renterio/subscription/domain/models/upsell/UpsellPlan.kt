/*
 * Describes a plan by name, type and price, with an optional discount that may be null.
 */
package com.renterio.subscription.domain.models.upsell

import com.renterio.subscription.domain.models.AvailablePlanType
import com.renterio.utilities.Amount

data class UpsellPlan(
    val name: String,
    val type: AvailablePlanType,
    val price: Amount,
    val discount: Amount?,
)
