/*
 * Wraps the required legal links object found under the links key.
 */
package com.renterio.crypto_impl.data.remote.raw.onboarding

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CryptoLegalStuffStepOptionsRaw(
    val links: CryptoLegalStuffLinksRaw
)
