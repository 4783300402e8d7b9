/*
 * Plain value pairing an upsell source with two boolean flags, compared by content.
 */
package com.renterio.subscription.domain.models

public data class UpsellNavigationArguments(
    public val source: SubscriptionUpsellSource,
    public val canReturnBackToFeature: Boolean,
    public val canLeadToInterest: Boolean,
)
