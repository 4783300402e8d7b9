/*
 * Carries one boolean, has_pin, mapped to and from JSON by Moshi.
 */
package com.renterio.pin_impl.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PinCheckRaw(
    val has_pin: Boolean,
)
