/*
 * Pairs a retailer display name with a product label string resource id.
 */
package com.renterio.app.features.subscription.view.models

data class SubscriptionCashbackCtasView(
    val retailerDisplayName: String,
    val productLabelIdRes: Int,
)
