/*
 * Builds a SavingRulesService from the Retrofit instance that the Koin scope resolves; the
 * definition parameters passed in are not read.
 */
package com.renterio.app.features.brain.di

import com.renterio.app.features.brain.service.SavingRulesService
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object SavingRulesServiceDefinition : (Scope, DefinitionParameters) -> SavingRulesService {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SavingRulesService = SavingRulesService(
        retrofit = scope.get(),
    )
}
