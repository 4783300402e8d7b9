/*
 * Koin definition for InstantDepositInterstitialViewModel, the only definition in this package
 * that reads caller-supplied parameters and resolves nothing from the scope.
 */
package com.renterio.app.features.savings.di

import com.renterio.app.features.depositwithdraw.view.viewmodels.deposit.InstantDepositInterstitialViewModel

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object InstantDepositInterstitialViewModelDefinition : Function2<Scope, DefinitionParameters, InstantDepositInterstitialViewModel> {
    /**
     * The caller must pass a String as the first parameter; if that value is absent or has another
     * type, the lookup fails.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): InstantDepositInterstitialViewModel = InstantDepositInterstitialViewModel(
        // First definition parameter is the deposit authorisation URL
        parameters.elementAt<String>(0, String::class)
    )
}
