/*
 * Koin definition lambda that builds an AccountWebviewsViewModel, ignoring both the scope and any
 * definition parameters passed in.
 */
package com.renterio.app

import com.renterio.app.features.youraccount.view.viewmodels.AccountWebviewsViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

val AccountWebviewsViewModelDefinition: (Scope, DefinitionParameters) -> AccountWebviewsViewModel = {
    _, _ -> AccountWebviewsViewModel()
}
