package com.renterio.funds.onboarding.ui.upsell

import com.renterio.subscription.domain.models.SubscriptionUpsellSource

/**
 * Effect requesting a subscription upsell; the source defaults to INVESTING.
 */
internal data class InvestingUpsell(
    val source: SubscriptionUpsellSource = SubscriptionUpsellSource.INVESTING
) : UpsellEffect
