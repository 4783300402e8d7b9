/*
 * Supplies the email authorization use case to the Koin graph by wrapping whichever
 * AuthorizeEmailRepository the scope resolves, so that repository's definition decides how
 * authorization reaches the network.
 */
package com.renterio.app

import com.renterio.app.features.login.repository.AuthorizeEmailRepository
import com.renterio.app.features.login.usecase.AuthorizeEmailUseCase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object AuthorizeEmailUseCaseFactory : (Scope, DefinitionParameters) -> AuthorizeEmailUseCase {
    override fun invoke(scope: Scope, p1: DefinitionParameters): AuthorizeEmailUseCase {
        val repository: AuthorizeEmailRepository = scope.get()
        return AuthorizeEmailUseCase(repository)
    }
}
