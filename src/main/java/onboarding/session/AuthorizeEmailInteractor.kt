/*
 * A use case that asks AuthorizeEmailApi to authorize an e-mail address, passing the address, the
 * create-user flag and a code challenge, and returns the authorization details.
 */
package onboarding.session

import app.onboarding.auth.AuthorizeEmailApi
import com.renterio.onboarding.domain.model.mailauthorization.AuthorizeEmailDetails
import com.renterio.rest.interactor.UseCase

class AuthorizeEmailInteractor(
    private val authorizeEmailRepository: AuthorizeEmailApi,
) : UseCase<AuthorizeEmailDetails, AuthorizeEmailInteractor.Params>() {

    data class Params(
        val email: String,
        val createUser: Boolean,
        val codeChallenge: String,
    )

    /**
     * createUser is sent as its string form, "true" or "false".
     */
    override suspend fun run(params: Params): AuthorizeEmailDetails =
        authorizeEmailRepository.authorizeEmail(params.email, params.createUser.toString(), params.codeChallenge)
}
