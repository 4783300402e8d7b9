/*
 * Gathers title, subtitle, pricing, string list and frequency into one immutable state, and the
 * pill stays hidden unless a caller passes one.
 */
package com.renterio.subscription_impl.view.models.upsell

data class SubscriptionTableState(
    val pill: Pill = Pill.Hidden,
    val title: String,
    val subtitle: String,
    val price: PricingState,
    val featureList: FeatureList,
    val frequency: String,
)
