/*
 * Holds four non-null string fields, each tied by its @Json annotation to the snake_case key used
 * in JSON.
 */
package com.renterio.onboarding.data.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SmsOtpAuthorizationRequestRaw(
    @Json(name = "full_phone_number")
    val fullPhoneNumber: String,
    @Json(name = "client_id")
    val clientId: String,
    @Json(name = "code_challenge")
    val codeChallenge: String,
    @Json(name = "code_challenge_method")
    val codeChallengeMethod: String,
)
