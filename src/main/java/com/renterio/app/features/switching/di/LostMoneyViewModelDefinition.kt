/*
 * Koin definition that creates a LostMoneyViewModel with no arguments; resolution parameters and
 * scoped dependencies go unused.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.view.viewmodels.LostMoneyViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal val LostMoneyViewModelDefinition: Scope.(DefinitionParameters) -> LostMoneyViewModel = {
  LostMoneyViewModel()
}
