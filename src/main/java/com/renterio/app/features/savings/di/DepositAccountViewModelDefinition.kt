/*
 * Supplies DepositAccountViewModel to Koin from a NavigationDetails value that the caller passes
 * at injection time; nothing is taken from the scope.
 */
package com.renterio.app.features.savings.di

import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import com.renterio.app.features.depositwithdraw.view.viewmodels.deposit.DepositAccountViewModel

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object DepositAccountViewModelDefinition :
    Function2<Scope, DefinitionParameters, DepositAccountViewModel> {
    /**
     * The NavigationDetails must be the first injection parameter. A missing or differently typed
     * value makes Koin raise an error.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        DepositAccountViewModel(parameters.elementAt<NavigationDetails>(0, NavigationDetails::class))
}
