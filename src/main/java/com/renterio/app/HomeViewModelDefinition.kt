package com.renterio.app

import com.renterio.app.features.home.view.viewmodels.HomeViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * HomeViewModelDefinition is an object Koin uses
 * to create an instance of HomeViewModel
 */
internal object HomeViewModelDefinition : Function2<Scope, DefinitionParameters, HomeViewModel> {
  /**
   * Swapping the two parameters or passing fewer than two fails only at runtime, when Koin builds
   * the ViewModel.
   */
  override fun invoke(
    _this: Scope,
    parametersHolder: DefinitionParameters,
  ): HomeViewModel {
    // Parameters by position: the KYC checks deep link, then whether it was launched for budget control
    val (kycChecksDeepLinkParam: String, hasLaunchedForBudgetControl: Boolean) = parametersHolder
    return HomeViewModel(kycChecksDeepLinkParam, hasLaunchedForBudgetControl)
  }
}
