/*
 * Declares the email authorization call and a network implementation of it. AuthorizeEmailRequest
 * combines the fixed client settings given at construction with the email, code challenge and
 * state passed to each call. It sends them through AuthorizeEmailApiImpl, and
 * BaseNetworkRequest.onNetworkRequest turns the raw reply into AuthorizeEmailDetails or a Failure.
 */
package app.onboarding.auth

import app.onboarding3.AuthorizeEmailApiImpl
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.onboarding.data.remote.raw.AuthorizeEmailRaw
import com.renterio.onboarding.domain.model.mailauthorization.AuthorizeEmailDetails
import com.renterio.rest.utils.BaseNetworkRequest

interface AuthorizeEmailApi {
    suspend fun authorizeEmail(
        email: String,
        codeChallenge: String,
        state: String
    ): Either<Failure, AuthorizeEmailDetails>

    internal class AuthorizeEmailRequest(
        private val authorizeEmailService: AuthorizeEmailApiImpl,
        private val clientID: String,
        private val attribution: String,
        private val responseType: String,
        private val codeChallengeMethod: String,
        private val redirectURI: String
    ) : BaseNetworkRequest(), AuthorizeEmailApi {

        // Five of the eight service arguments come from constructor fields. The other three,
        // email, code challenge and state, come from the caller and are passed on unchanged. The
        // default given to onNetworkRequest is an AuthorizeEmailRaw holding an empty string.
        override suspend fun authorizeEmail(
            email: String,
            codeChallenge: String,
            state: String
        ): Either<Failure, AuthorizeEmailDetails> = onNetworkRequest(
            service = authorizeEmailService.authorizeEmail(
                clientId = clientID,
                attribution = attribution,
                responseType = responseType,
                email = email,
                codeChallengeMethod = codeChallengeMethod,
                codeChallenge = codeChallenge,
                redirectUri = redirectURI,
                state = state,
            ),
            mapper = AuthorizeEmailRaw::toDomain,
            default = AuthorizeEmailRaw("")
        )

    }
}
