/*
 * Exchanges a code verifier and a code for a Token through the repository, passing its Either
 * result straight through.
 */
package com.renterio.app.features.login.usecase

import com.renterio.app.features.login.models.Token
import com.renterio.app.features.login.repository.IssueTokenRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.core.Either
import com.renterio.core.Failure

class IssueTokenUseCase(private val issueTokenRepository: IssueTokenRepository) : UseCase<Token, IssueTokenUseCase.Params>() {
    /**
     * The verifier is passed first and the code second, matching the order of issueToken's
     * parameters.
     */
    override suspend fun run(params: Params): Either<Failure, Token> = issueTokenRepository.issueToken(params.codeVerifier, params.code)

    data class Params(
        val codeVerifier: String,
        val code: String
    )
}
