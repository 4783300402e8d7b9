/*
 * Holds whether the terms were agreed, read from the key terms_agreement.
 */
package com.renterio.funds.onboarding.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FundsLegalStuffStepDetailsRaw(
    val terms_agreement: Boolean
)
