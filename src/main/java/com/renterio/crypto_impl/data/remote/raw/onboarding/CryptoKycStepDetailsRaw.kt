/*
 * Holds the optional KYC verification flag read from a step's details object.
 */
package com.renterio.crypto_impl.data.remote.raw.onboarding

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CryptoKycStepDetailsRaw(
    val kyc_verification: Boolean?
)
