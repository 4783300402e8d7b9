/*
 * Koin definition building EditRegularViewModel: the caller must pass the regular's id as the
 * first String parameter, and four other dependencies resolve from the scope by type.
 */
package com.renterio.app

import com.renterio.app.features.regulars.view.viewmodels.EditRegularViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

val EditRegularViewModelDefinition: (Scope, DefinitionParameters) -> EditRegularViewModel = { scope, (regularId: String) ->
    EditRegularViewModel(regularId,
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )
}
