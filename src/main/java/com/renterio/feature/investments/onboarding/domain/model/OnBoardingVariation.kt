/*
 * Domain onboarding variations, with the same constant names as the raw variation enum.
 */
package com.renterio.feature.investments.onboarding.domain.model

enum class OnBoardingVariation {
    ALL_NATIONALITIES,
    GLOBAL,
    COMBINING_PENSIONS,
    SUBSCRIPTION_UPSELL,
    CRYPTO_NATIONALITIES,
    MUTUAL_FUNDS_V2,
}
