/*
 * Holds an issued access token with its type, lifetime and refresh token.
 */
package com.renterio.onboarding.domain.model

data class Token(
    val accessToken: String,
    val expiresIn: Int,
    val tokenType: String,
    val refreshToken: String
)
