/*
 * Creates a GetRegularUseCase for Koin, giving it the RegularsDataStoreFactory resolved from the
 * calling scope. The definition parameters are not read.
 */
package com.renterio.app

import com.renterio.app.features.regulars.repository.RegularsDataStoreFactory
import com.renterio.app.features.regulars.usecase.GetRegularUseCase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

object GetRegularUseCaseFactory : (Scope, DefinitionParameters) -> GetRegularUseCase {
    override fun invoke(scope: Scope, definition: DefinitionParameters): GetRegularUseCase {
        return GetRegularUseCase(
            factory = scope.get<RegularsDataStoreFactory>(),
        )
    }
}
