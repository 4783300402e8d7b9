/*
 * Carries seven non-null strings, each renamed by @Json to a snake_case key such as
 * full_phone_number. None has a default, so every key is required.
 */
package com.renterio.onboarding.data.remote.raw.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailRequestRaw(
    @Json(name = "client_id")
    val clientId: String,
    @Json(name = "code")
    val code: String,
    @Json(name = "code_verifier")
    val codeVerifier: String,
    @Json(name = "email")
    val email: String,
    @Json(name = "full_phone_number")
    val fullPhoneNumber: String,
    @Json(name = "grant_type")
    val grantType: String,
    @Json(name = "session_id")
    val sessionId: String,
)
