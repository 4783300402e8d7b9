/*
 * Carries seven non-null strings keyed by snake_case JSON names through @Json. It has otp_input
 * where EmailRequestRaw has email, and the other six keys match.
 */
package com.renterio.onboarding.data.remote.raw.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IssueTokenRequestRaw(
    @Json(name = "client_id")
    val clientId: String,
    @Json(name = "code")
    val code: String,
    @Json(name = "code_verifier")
    val codeVerifier: String,
    @Json(name = "full_phone_number")
    val fullPhoneNumber: String,
    @Json(name = "grant_type")
    val grantType: String,
    @Json(name = "otp_input")
    val otpInput: String,
    @Json(name = "session_id")
    val sessionId: String,
)
