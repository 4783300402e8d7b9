/*
 * Holds four required link strings, for terms, payment terms, privacy policy and execution policy.
 */
package com.renterio.crypto_impl.data.remote.raw.onboarding

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CryptoLegalStuffLinksRaw(
    val terms: String,
    val payment_terms: String,
    val privacy_policy: String,
    val execution_policy: String
)
