/*
 * Creates a RegularViewModel for the regular whose ID is passed as the first definition parameter.
 */
package com.renterio.app

import com.renterio.app.features.regulars.view.viewmodels.RegularViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

object RegularViewModelDefinition : (Scope, DefinitionParameters) -> RegularViewModel {
    override fun invoke(scope: Scope, definition: DefinitionParameters): RegularViewModel {
        // Koin throws if no parameter was supplied, so callers must pass the ID when they request
        // the view model.
        return RegularViewModel(
            regularId = definition.elementAt<String>(0, String::class),
        )
    }
}
