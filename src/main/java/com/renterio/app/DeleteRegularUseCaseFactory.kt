/*
 * Builds a DeleteRegularUseCase for a Koin definition by resolving its RegularsDataStoreFactory
 * from the given scope. The definition parameters are ignored, so every call is wired the same
 * way.
 */
package com.renterio.app

import com.renterio.app.features.regulars.repository.RegularsDataStoreFactory
import com.renterio.app.features.regulars.usecase.DeleteRegularUseCase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

object DeleteRegularUseCaseFactory : (Scope, DefinitionParameters) -> DeleteRegularUseCase {
    override fun invoke(
        scope: Scope,
        definition: DefinitionParameters,
    ): DeleteRegularUseCase {
        return DeleteRegularUseCase(
            factory = scope.get<RegularsDataStoreFactory>(),
        )
    }
}
