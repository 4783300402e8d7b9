/*
 * Koin definition that builds a BillingViewModel with no dependencies, ignoring the parameters
 * holder it receives.
 */
package com.renterio.app

import com.renterio.app.features.subscription.view.viewmodel.BillingViewModel

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

object BillingViewModelDefinition : Function2<Scope, DefinitionParameters, BillingViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters): BillingViewModel {
        // Nothing is taken from the scope, so each call simply yields a new instance.
        return BillingViewModel()
    }
}
