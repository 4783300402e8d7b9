/*
 * Koin definition that builds a LoanYourIncomeViewModel with no arguments and with no dependencies
 * taken from the scope.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.view.viewmodels.LoanYourIncomeViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal val LoanYourIncomeViewModelDefinition: Scope.(DefinitionParameters) -> LoanYourIncomeViewModel = {
  LoanYourIncomeViewModel()
}
