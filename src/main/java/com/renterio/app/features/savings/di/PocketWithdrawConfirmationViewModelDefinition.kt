/*
 * Supplies PocketWithdrawConfirmationViewModel to Koin with no dependencies.
 */
package com.renterio.app.features.savings.di

import com.renterio.app.features.depositwithdraw.view.viewmodels.withdraw.PocketWithdrawConfirmationViewModel

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object PocketWithdrawConfirmationViewModelDefinition :
    Function2<Scope, DefinitionParameters, PocketWithdrawConfirmationViewModel> {
    /**
     * Neither the scope nor the parameters are used, so each call yields a fresh instance from the
     * no-argument constructor.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = PocketWithdrawConfirmationViewModel()
}
