/*
 * Koin definition lambda returning a new InfoViewModel, ignoring the scope and parameters it is
 * given.
 */
package com.renterio.app

import com.renterio.app.features.youraccount.view.viewmodels.InfoViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

val InfoViewModelDefinition : (Scope, DefinitionParameters) -> InfoViewModel = {
        _, _ -> InfoViewModel()
}
