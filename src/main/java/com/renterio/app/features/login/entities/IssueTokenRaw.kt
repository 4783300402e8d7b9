/*
 * Maps a token response with nullable fields into a Token with non-null fields; empty() builds a
 * placeholder with blank strings and zero expiry.
 */
package com.renterio.app.features.login.entities

import com.renterio.app.features.login.models.Token

data class IssueTokenRaw(
    private val access_token: String?,
    private val expires_in: Int?,
    private val token_type: String?,
    private val refresh_token: String?,

    ) {
    fun toToken() = Token(
        access_token = access_token.toString(),
        expires_in = expires_in ?: 0,
        token_type = token_type.toString(),
        refresh_token = refresh_token.toString()
    )

    companion object {

        fun empty() =
            IssueTokenRaw(
                access_token = "",
                expires_in = 0,
                token_type = "",
                refresh_token = ""
            )

    }
}
