package com.renterio.onboarding.data.remote.raw

import com.renterio.onboarding.domain.model.Token

/**
 * Missing tokens become empty strings (callers treat an empty token as none) and a missing
 * expiry becomes 0.
 */
fun IssueTokenRaw.toDomain(): Token = Token(
    accessToken = access_token.orEmpty(),
    expiresIn = expires_in ?: 0,
    tokenType = token_type.orEmpty(),
    refreshToken = refresh_token.orEmpty()
)
