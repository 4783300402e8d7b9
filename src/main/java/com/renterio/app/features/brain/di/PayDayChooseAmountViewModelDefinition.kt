/*
 * Koin definition that builds a PayDayChooseAmountViewModel from the first definition parameter
 * and resolves nothing from the scope.
 */
package com.renterio.app.features.brain.di

import com.renterio.app.features.brain.view.models.PayDayChooseAmountNavigationDetails
import com.renterio.app.features.brain.view.viewmodels.PayDayChooseAmountViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object PayDayChooseAmountViewModelDefinition : (Scope, DefinitionParameters) -> PayDayChooseAmountViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PayDayChooseAmountViewModel {
        // Callers must pass the navigation details first, because elementAt reads the parameter by
        // position and not by type.
        return PayDayChooseAmountViewModel(
            parameters.elementAt<PayDayChooseAmountNavigationDetails>(0, PayDayChooseAmountNavigationDetails::class)
        )
    }
}
