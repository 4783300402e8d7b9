/*
 * Koin definition that builds an UnlockFingerprintViewModel from a single Boolean parameter at
 * index 0, passed through as shouldShowUpsell.
 */
package com.renterio.app

import com.renterio.app.features.login.view.viewmodels.UnlockFingerprintViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

object UnlockFingerprintViewModelDefinition : Function2<Scope, DefinitionParameters, UnlockFingerprintViewModel> {

  override fun invoke(scope: Scope, params: DefinitionParameters): UnlockFingerprintViewModel {
    // Callers must pass this flag as the first parameter, because nothing here supplies a default.
    val shouldShowUpsell: Boolean = params.elementAt(0, Boolean::class)

    return UnlockFingerprintViewModel(
      shouldShowUpsell = shouldShowUpsell
    )
  }
}
