/*
 * Koin definition that builds a PayDaySetupViewModel from one positional string parameter and
 * resolves nothing from the scope.
 */
package com.renterio.app.features.brain.di

import com.renterio.app.features.brain.view.viewmodels.PayDaySetupViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object PayDaySetupViewModelDefinition : (Scope, DefinitionParameters) -> PayDaySetupViewModel {
    // Parameter: saving rule id
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PayDaySetupViewModel {
        // The id must sit at index 0, since elementAt reads by position.
        return PayDaySetupViewModel(
            parameters.elementAt<String>(0, String::class)
        )
    }
}
