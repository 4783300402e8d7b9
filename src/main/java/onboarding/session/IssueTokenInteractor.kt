/*
 * A use case that exchanges a code and its code verifier for a Token by passing both to
 * TokenApi.issueToken, the verifier first.
 */
package onboarding.session

import app.onboarding.auth.TokenApi
import com.renterio.onboarding.domain.model.Token
import com.renterio.rest.interactor.UseCase

class IssueTokenInteractor(
    private val issueTokenRepository: TokenApi,
) : UseCase<Token, IssueTokenInteractor.Params>() {

    data class Params(
        val codeVerifier: String,
        val code: String,
    )

    override suspend fun run(params: Params): Token =
        issueTokenRepository.issueToken(params.codeVerifier, params.code)
}
