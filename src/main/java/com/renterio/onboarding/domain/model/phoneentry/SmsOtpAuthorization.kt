/*
 * Holds an SMS one-time-code result: retry delay, code, verifier and session identifier.
 */
package com.renterio.onboarding.domain.model.phoneentry

data class SmsOtpAuthorization(
    val retryAfter: Long,
    val code: String,
    val codeVerifier: String,
    val sessionId: String,
)
