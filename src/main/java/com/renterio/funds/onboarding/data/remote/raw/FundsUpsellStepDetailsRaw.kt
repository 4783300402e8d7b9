/*
 * Holds the one required flag from the upsell step's details object.
 */
package com.renterio.funds.onboarding.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class FundsUpsellStepDetailsRaw(
    val needs_premium_upsell: Boolean
)
