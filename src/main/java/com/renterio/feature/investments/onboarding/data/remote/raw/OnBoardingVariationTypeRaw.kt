/*
 * Lists the onboarding variations, each paired in variation with the lowercase string used for it
 * in API data.
 */
package com.renterio.feature.investments.onboarding.data.remote.raw

internal enum class OnBoardingVariationTypeRaw(val variation: String) {
    ALL_NATIONALITIES("all_nationalities"),
    GLOBAL("global"),
    COMBINING_PENSIONS("combining_pensions"),
    SUBSCRIPTION_UPSELL("subscription_upsell"),
    CRYPTO_NATIONALITIES("crypto_nationalities"),
    MUTUAL_FUNDS_V2("mutual_funds_v2"),
    ;

    companion object {
    }
}
