/*
 * Creates an UpdateSavingRulesUseCase wired to the SavingRulesRepository resolved from the Koin
 * scope; the definition parameters are ignored.
 */
package com.renterio.app.features.brain.di

import com.renterio.app.features.brain.usecase.UpdateSavingRulesUseCase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object UpdateSavingRulesUseCaseDefinition : (Scope, DefinitionParameters) -> UpdateSavingRulesUseCase {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UpdateSavingRulesUseCase = UpdateSavingRulesUseCase(
        savingRulesRepository = scope.get(),
    )
}
