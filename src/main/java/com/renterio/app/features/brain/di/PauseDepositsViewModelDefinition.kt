/*
 * Supplies Koin with a PauseDepositsViewModel built from its no-argument constructor, so neither
 * the scope nor the definition parameters are read.
 */
package com.renterio.app.features.brain.di

import com.renterio.app.features.brain.view.viewmodels.PauseDepositsViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object PauseDepositsViewModelDefinition : (Scope, DefinitionParameters) -> PauseDepositsViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PauseDepositsViewModel = PauseDepositsViewModel()
}
