/*
 * Koin definition that constructs a LoanAddressHistoryOldViewModel, ignoring definition parameters
 * and taking nothing from the scope.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.view.viewmodels.LoanAddressHistoryOldViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal val LoanAddressHistoryOldViewModelDefinition: Scope.(DefinitionParameters) -> LoanAddressHistoryOldViewModel = {
  LoanAddressHistoryOldViewModel()
}
