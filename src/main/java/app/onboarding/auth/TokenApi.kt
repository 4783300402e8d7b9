/*
 * Declares the token issuing call and its network implementation. TokenRequest sends the
 * authorization code and client secret, together with its stored client id, redirect URL and grant
 * type, through IssueTokenApiImpl. BaseNetworkRequest.onNetworkRequest then maps the raw reply to
 * a Token or a Failure.
 */
package app.onboarding.auth

import app.onboarding3.IssueTokenApiImpl
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.onboarding.data.remote.raw.IssueTokenRaw
import com.renterio.onboarding.domain.model.Token
import com.renterio.rest.utils.BaseNetworkRequest

interface TokenApi {
    suspend fun issueToken(
        clientSecret: String,
        code: String
    ): Either<Failure, Token>

    internal class TokenRequest(
        private val issueTokenService: IssueTokenApiImpl,
        private val grantType: String,
        refreshGrantType: String,
        private val clientId: String,
        private val redirectUrl: String
    ) : BaseNetworkRequest(), TokenApi {

        // Every call sends the grantType field. The default given to onNetworkRequest is an
        // IssueTokenRaw built from empty strings and a zero.
        override suspend fun issueToken(
            clientSecret: String,
            code: String,
        ): Either<Failure, Token> = onNetworkRequest(
            service = issueTokenService.issueToken(
                authorizationCode = code,
                clientSecret = clientSecret,
                clientId = clientId,
                redirectUri = redirectUrl,
                grantType = grantType
            ),
            mapper = IssueTokenRaw::toDomain,
            default = IssueTokenRaw("", 0, "", "")
        )

    }
}
