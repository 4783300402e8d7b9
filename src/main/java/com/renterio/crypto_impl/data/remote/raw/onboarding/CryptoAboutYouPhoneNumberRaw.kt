/*
 * Pairs a country code with a number, both required non-null strings.
 */
package com.renterio.crypto_impl.data.remote.raw.onboarding

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CryptoAboutYouPhoneNumberRaw(
	val country_code: String,
	val number: String,
)
