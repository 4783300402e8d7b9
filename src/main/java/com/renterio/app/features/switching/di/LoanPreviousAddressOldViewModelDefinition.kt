/*
 * Koin definition that creates a LoanPreviousAddressOldViewModel; parameters passed at resolution
 * are ignored, and nothing is fetched from the scope.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.view.viewmodels.LoanPreviousAddressOldViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal val LoanPreviousAddressOldViewModelDefinition: Scope.(DefinitionParameters) -> LoanPreviousAddressOldViewModel = {
  LoanPreviousAddressOldViewModel()
}
