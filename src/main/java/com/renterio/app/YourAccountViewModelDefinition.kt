/*
 * Koin definition lambda that creates a YourAccountViewModel, ignoring both the scope and the
 * definition parameters.
 */
package com.renterio.app

import com.renterio.app.features.home.view.viewmodels.YourAccountViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

val YourAccountViewModelDefinition : (Scope, DefinitionParameters) -> YourAccountViewModel = {
        _, _ -> YourAccountViewModel()
}
