/*
 * Models the reply: a session id, a Long retry_after and a code, all non-null and required.
 */
package com.renterio.onboarding.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SmsOtpAuthorizationResponseRaw(
    @Json(name = "session_id")
    val sessionId: String,
    @Json(name = "retry_after")
    val retryAfter: Long,
    @Json(name = "code")
    val code: String,
)
