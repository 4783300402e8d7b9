/*
 * Holds the about-you step details read from JSON: an optional phone number.
 */
package com.renterio.crypto_impl.data.remote.raw.onboarding

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CryptoAboutYouStepDetailsRaw(
    val phone: CryptoAboutYouPhoneNumberRaw?
)
