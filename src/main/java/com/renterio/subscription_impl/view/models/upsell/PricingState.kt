/*
 * Holds a price as either standard or discounted, where a discounted price also carries a separate
 * discount Amount.
 */
package com.renterio.subscription_impl.view.models.upsell

import com.renterio.utilities.Amount

sealed class PricingState {
    data class Standard(val price: Amount) : PricingState()
    data class Discounted(val price: Amount, val discount: Amount) : PricingState()
}
