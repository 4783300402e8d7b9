package com.renterio.funds.onboarding.ui.upsell

import com.renterio.subscription.domain.models.SubscriptionUpsellSource

/**
 * Effect requesting a subscription upsell; the source defaults to FUNDS_BRACKET_1.
 */
internal data class PremiumUpsell(
    val source: SubscriptionUpsellSource = SubscriptionUpsellSource.FUNDS_BRACKET_1
) : UpsellEffect
