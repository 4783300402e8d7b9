package com.renterio.portfolio.di

import com.renterio.portfolio.ui.sippoverviewfragment.SippOverviewViewModel
import investmentsusecases.GetDorvaVioUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The only dependency is GetDorvaVioUseCase; parameters passed at lookup are ignored.
 */
class SippOverviewViewModelFactory : Function2<Scope, ParametersHolder, SippOverviewViewModel> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): SippOverviewViewModel = SippOverviewViewModel(
    getDorvaVioUseCase = scope.get<GetDorvaVioUseCase>()
  )
}
