/*
 * Groups a casual name and a list of features with SubscriptionDetails in one immutable value.
 */
package com.renterio.subscription_impl.domain.models

import com.renterio.config.models.Feature
import com.renterio.subscription.domain.models.SubscriptionDetails

data class ManageSubscriptionDetails(
    val casualName: String,
    val features: List<Feature>,
    val subscriptionDetails: SubscriptionDetails
)
