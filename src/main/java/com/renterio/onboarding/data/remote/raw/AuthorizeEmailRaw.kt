/*
 * Holds the one non-null string okie, mapped to JSON by Moshi.
 */
package com.renterio.onboarding.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthorizeEmailRaw(
    val okie: String,
) {
    companion object
}
