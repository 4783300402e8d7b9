/*
 * One price option of a plan, pairing a duration string with its Amount.
 */
package com.renterio.app.features.subscription.models

import com.renterio.utilities.Amount

data class PricingPlan(
    val duration: String,
    val amount: Amount
)
