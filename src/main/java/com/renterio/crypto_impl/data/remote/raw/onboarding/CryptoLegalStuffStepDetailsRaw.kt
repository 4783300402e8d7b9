/*
 * Holds the optional terms_and_conditions flag from a legal step's details object.
 */
package com.renterio.crypto_impl.data.remote.raw.onboarding

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CryptoLegalStuffStepDetailsRaw(
    val terms_and_conditions: Boolean?
)
