/*
 * Wraps the required AML answers object read from JSON.
 */
package com.renterio.crypto_impl.data.remote.raw.onboarding

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CryptoAmlDetailsRaw(
    val aml_answers: CryptoAmlAnswersRaw
)
