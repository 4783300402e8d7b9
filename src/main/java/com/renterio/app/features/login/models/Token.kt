/*
 * Plain holder for an issued token, built by IssueTokenRaw.toToken().
 */
package com.renterio.app.features.login.models

data class Token(
    val access_token: String,
    val expires_in: Int,
    val token_type: String,
    val refresh_token: String
)
