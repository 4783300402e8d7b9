/*
 * Carries the upsell source, the offered products and two navigation flags as plain,
 * non-parcelable subscription options arguments.
 */
package com.renterio.subscription_impl.domain.models

import com.renterio.subscription.domain.models.Product
import com.renterio.subscription.domain.models.SubscriptionUpsellSource

data class SubscriptionsOptionsNavigationArguments(
    val source: SubscriptionUpsellSource,
    val plans: List<Product>,
    val canReturnToFeature: Boolean,
    val canLeadToInterest: Boolean
)
