/*
 * Holds two Cta values, a primary and a secondary, and neither may be null.
 */
package com.renterio.subscription.domain.models.upsell

data class UpsellCta(
    val primary: Cta,
    val secondary: Cta,
)
