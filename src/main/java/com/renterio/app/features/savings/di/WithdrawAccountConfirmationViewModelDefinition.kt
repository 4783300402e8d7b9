/*
 * Koin definition, registered from the savings package, that builds the depositwithdraw
 * WithdrawAccountConfirmationViewModel with no arguments and ignores any injection parameters.
 */
package com.renterio.app.features.savings.di

import com.renterio.app.features.depositwithdraw.view.viewmodels.withdraw.WithdrawAccountConfirmationViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal val WithdrawAccountConfirmationViewModelDefinition: Scope.(parameters: DefinitionParameters) -> WithdrawAccountConfirmationViewModel =
    {
        WithdrawAccountConfirmationViewModel()
    }
