/*
 * Requests email authorization details by passing the email, a create-user flag and a code
 * challenge to the repository, returning its Either of failure or details unchanged.
 */
package com.renterio.app.features.login.usecase

import com.renterio.app.features.login.models.AuthorizeEmailDetails
import com.renterio.app.features.login.repository.AuthorizeEmailRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.core.Either
import com.renterio.core.Failure

class AuthorizeEmailUseCase(
    private val authorizeEmailRepository: AuthorizeEmailRepository
) : UseCase<AuthorizeEmailDetails, AuthorizeEmailUseCase.Params>() {

    /**
     * The Boolean flag is turned into text with toString, so the repository receives "true" or
     * "false".
     */
    override suspend fun run(params: Params): Either<Failure, AuthorizeEmailDetails> = authorizeEmailRepository.getAuthorizeEmailDetails(params.email, params.createUser.toString(), params.codeChallenge)

    data class Params(
        val email: String,
        val createUser: Boolean,
        val codeChallenge: String
    )
}
