/*
 * Koin definition lambda that creates an UpdateDetailsViewModel, taking nothing from the scope or
 * definition parameters.
 */
package com.renterio.app

import com.renterio.app.features.youraccount.view.viewmodels.UpdateDetailsViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

val UpdateDetailsViewModelDefinition: (Scope, DefinitionParameters) -> UpdateDetailsViewModel = {
    _, _ -> UpdateDetailsViewModel()
}
