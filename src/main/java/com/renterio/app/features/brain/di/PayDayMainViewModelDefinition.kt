/*
 * Koin definition that builds a PayDayMainViewModel with no arguments, so it ignores the scope and
 * any parameters passed in.
 */
package com.renterio.app.features.brain.di

import com.renterio.app.features.brain.view.viewmodels.PayDayMainViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object PayDayMainViewModelDefinition : (Scope, DefinitionParameters) -> PayDayMainViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PayDayMainViewModel {
        return PayDayMainViewModel()
    }
}
