/*
 * Immutable record of one subscription: id, price, billing dates held as strings, active flag,
 * product, invoices and free-trial length in days.
 */
package com.renterio.subscription.domain.models

import com.renterio.utilities.Amount

data class Subscription(
    val id: String,
    val price: Amount,
    val nextBillingDate: String,
    val firstBillingDate: String,
    val isActive: Boolean,
    val product: Product,
    val invoices: List<Invoice>,
    val freeTrialDays: Int,
)
