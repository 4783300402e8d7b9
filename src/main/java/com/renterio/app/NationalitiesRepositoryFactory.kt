/*
 * Supplies the nationalities repository to the Koin graph as a NationalitiesRetrieval, which is
 * built with no dependencies from the scope, a new one on each call.
 */
package com.renterio.app

import com.renterio.app.features.login.repository.NationalitiesRepository
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object NationalitiesRepositoryFactory : (Scope, DefinitionParameters) -> NationalitiesRepository {
    override fun invoke(scope: Scope, p1: DefinitionParameters): NationalitiesRepository {
        return NationalitiesRepository.NationalitiesRetrieval()
    }
}
