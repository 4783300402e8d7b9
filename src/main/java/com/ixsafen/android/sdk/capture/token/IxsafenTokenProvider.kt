package com.ixsafen.android.sdk.capture.token

import com.ixsafen.android.sdk.capture.errors.IxsafenException
import com.ixsafen.api.client.token.Token
import com.ixsafen.api.client.token.TokenProvider
import com.ixsafen.api.client.token.mobile.MobileToken
import com.ixsafen.api.client.token.sdk.SDKToken

open class IxsafenTokenProvider(
    var token: Token,
) : TokenProvider {

    /**
     * Keeps the token's subtype and appId and replaces only the value. Token types other than
     * SDKToken and MobileToken throw IxsafenException.
     */
    fun updateToken(tokenValue: String) = with(this.token) {
        this@IxsafenTokenProvider.token = when (this) {
            is SDKToken -> SDKToken(tokenValue, appId)
            is MobileToken -> MobileToken(tokenValue, appId)
            else -> throw IxsafenException("Unknown token type")
        }
    }

    override fun provideToken(): Token = token
}
