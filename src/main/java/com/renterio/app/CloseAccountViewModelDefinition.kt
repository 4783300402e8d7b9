/*
 * Koin definition lambda creating a CloseAccountViewModel; the scope and definition parameters it
 * receives are both unused.
 */
package com.renterio.app

import com.renterio.app.features.youraccount.view.viewmodels.CloseAccountViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

val CloseAccountViewModelDefinition : (Scope, DefinitionParameters) -> CloseAccountViewModel = {
        _, _ -> CloseAccountViewModel()
}
