/*
 * Supplies the nationalities use case to the Koin graph by wrapping whichever
 * NationalitiesRepository the scope resolves, so changing that definition changes where the use
 * case gets its nationalities.
 */
package com.renterio.app

import com.renterio.app.features.login.repository.NationalitiesRepository
import com.renterio.app.features.login.usecase.NationalitiesUseCase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object NationalitiesUseCaseFactory : (Scope, DefinitionParameters) -> NationalitiesUseCase {
    override fun invoke(scope: Scope, p1: DefinitionParameters): NationalitiesUseCase {
        val repository: NationalitiesRepository = scope.get()
        return NationalitiesUseCase(repository)
    }
}
