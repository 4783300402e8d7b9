/*
 * Defines how Koin builds a DepositAccountConfirmationViewModel, which takes no dependencies, so
 * each invocation constructs a new instance.
 */
package com.renterio.app.features.savings.di

import com.renterio.app.features.depositwithdraw.view.viewmodels.deposit.DepositAccountConfirmationViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Implementing Function2<Scope, ParametersHolder, T> lets this object be used where Kotlin expects
 * the Scope.(ParametersHolder) -> T form of a Koin definition.
 */
internal object DepositAccountConfirmationViewModelDefinition : Function2<Scope, DefinitionParameters, DepositAccountConfirmationViewModel> {
    override operator fun invoke(scope: Scope, definitionParameters: DefinitionParameters): DepositAccountConfirmationViewModel {
        return DepositAccountConfirmationViewModel()
    }
}
