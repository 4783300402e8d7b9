/*
 * Carries two strings, date_of_birth and last_4_digits, mapped to JSON by Moshi.
 */
package com.renterio.pin_impl.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PinResetRaw(
    val date_of_birth: String,
    val last_4_digits: String,
)
