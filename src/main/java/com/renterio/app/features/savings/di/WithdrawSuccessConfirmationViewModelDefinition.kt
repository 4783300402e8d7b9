/*
 * Defines how Koin builds a WithdrawSuccessConfirmationViewModel, which takes no dependencies from
 * the container.
 */
package com.renterio.app.features.savings.di

import com.renterio.app.features.depositwithdraw.view.viewmodels.WithdrawSuccessConfirmationViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object WithdrawSuccessConfirmationViewModelDefinition : Function2<Scope, DefinitionParameters, WithdrawSuccessConfirmationViewModel> {
    override operator fun invoke(scope: Scope, definitionParameters: DefinitionParameters): WithdrawSuccessConfirmationViewModel {
        // Each invocation constructs a new view model, so whether an instance is shared depends on
        // how this definition is registered.
        return WithdrawSuccessConfirmationViewModel()
    }
}
