/*
 * Holds the OTP authentication response: absent keys fall back to false or empty strings, and only
 * code may be null.
 */
package com.renterio.banks_impl.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class OtpAuthRaw(
    @Json(name = "scaCompleted")
    internal val scaCompleted: Boolean = false,
    @Json(name = "session")
    internal val session: String = "",
    @Json(name = "code")
    internal val code: String? = null,
    @Json(name = "authenticationType")
    internal val authenticationType: String = "",
)
