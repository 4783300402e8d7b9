/*
 * Supplies the token issuing use case to the Koin graph by wrapping whichever IssueTokenRepository
 * the scope resolves, so that repository's definition fixes the grant settings the use case sends.
 */
package com.renterio.app

import com.renterio.app.features.login.repository.IssueTokenRepository
import com.renterio.app.features.login.usecase.IssueTokenUseCase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object IssueTokenUseCaseFactory : (Scope, DefinitionParameters) -> IssueTokenUseCase {
    override fun invoke(scope: Scope, p1: DefinitionParameters): IssueTokenUseCase {
        val repository: IssueTokenRepository = scope.get()
        return IssueTokenUseCase(repository)
    }
}
