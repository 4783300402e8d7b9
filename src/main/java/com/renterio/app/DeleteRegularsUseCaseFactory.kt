/*
 * Builds a DeleteRegularsUseCase for a Koin definition by fetching a RegularsDataStoreFactory from
 * the scope and passing it as regularsDatastore. The parameters holder is never read.
 */
package com.renterio.app

import com.renterio.app.features.regulars.repository.RegularsDataStoreFactory
import com.renterio.app.features.regulars.usecase.DeleteRegularsUseCase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

object DeleteRegularsUseCaseFactory : (Scope, DefinitionParameters) -> DeleteRegularsUseCase {
    override fun invoke(
        scope: Scope,
        definition: DefinitionParameters,
    ): DeleteRegularsUseCase {
        // scope.get throws Koin's resolution error if no RegularsDataStoreFactory is registered
        // where this scope can reach it.
        return DeleteRegularsUseCase(
            regularsDatastore = scope.get<RegularsDataStoreFactory>(),
        )
    }
}
