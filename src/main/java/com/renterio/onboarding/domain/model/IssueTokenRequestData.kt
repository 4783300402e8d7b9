/*
 * Carries the five string values sent together to request an issued token.
 */
package com.renterio.onboarding.domain.model

data class IssueTokenRequestData(
    val code: String,
    val codeVerifier: String,
    val mobileNumber: String,
    val otpCode: String,
    val sessionId: String
)
