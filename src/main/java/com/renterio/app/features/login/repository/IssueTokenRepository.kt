/*
 * Wraps IssueTokenService's token endpoint calls in suspending methods that yield either a Failure
 * or a Token. The network implementation keeps two grant types. grantType is used to exchange a
 * code and code verifier, and refreshGrantType is used to renew with a refresh token. Both paths
 * hand the service's Call to onNetworkRequest and convert IssueTokenRaw with toToken.
 */
package com.renterio.app.features.login.repository

import com.renterio.app.features.login.entities.IssueTokenRaw
import com.renterio.app.features.login.models.Token
import com.renterio.app.features.login.service.IssueTokenService
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.BaseNetworkRequest

interface IssueTokenRepository {

    suspend fun issueToken(codeVerifier: String, code: String): Either<Failure, Token>

    suspend fun refreshToken(refreshToken: String): Either<Failure, Token>

    class IssueTokenNetworkCall(private val issueTokenService: IssueTokenService, private val grantType: String,
                                private val refreshGrantType: String, private val clientId: String,
                                private val redirectUrl: String) :
            BaseNetworkRequest(), IssueTokenRepository {

        // On the refresh path only the grant type, client id and token are sent; no redirect URL
        // is passed.
        override suspend fun refreshToken(refreshToken: String): Either<Failure, Token> = onNetworkRequest(
                issueTokenService.refreshToken(refreshGrantType, clientId, refreshToken),
                { it.toToken() }, IssueTokenRaw.empty())

        // Matches IssueTokenService.issueToken's order, where codeVerifier comes before code. That
        // is the reverse of this method's own parameter order.
        override suspend fun issueToken(codeVerifier: String, code: String): Either<Failure, Token> = onNetworkRequest(
                issueTokenService.issueToken(grantType, clientId, redirectUrl, codeVerifier, code),
                { it.toToken() }, IssueTokenRaw.empty())
    }
}
