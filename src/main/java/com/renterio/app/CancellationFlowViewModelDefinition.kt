/*
 * Koin definition lambda that creates a fresh CancellationFlowViewModel, taking nothing from the
 * scope or the definition parameters.
 */
package com.renterio.app

import com.renterio.app.features.youraccount.view.viewmodels.CancellationFlowViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

val CancellationFlowViewModelDefinition: (Scope, DefinitionParameters) -> CancellationFlowViewModel = {
    _, _ -> CancellationFlowViewModel()
}
