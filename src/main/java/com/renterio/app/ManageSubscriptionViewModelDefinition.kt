/*
 * Koin definition that builds a ManageSubscriptionViewModel only from parameters the caller
 * supplies, with nothing looked up in the scope.
 */
package com.renterio.app

import com.renterio.app.features.subscription.view.models.SubscriptionView
import com.renterio.app.features.subscription.view.viewmodel.ManageSubscriptionViewModel

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

object ManageSubscriptionViewModelDefinition : Function2<Scope, DefinitionParameters, ManageSubscriptionViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ManageSubscriptionViewModel {
        // Parameters are read by position, so callers must pass the SubscriptionView first and the
        // Boolean second, as in parametersOf(view, true). If a parameter is missing, elementAt
        // throws.
        return ManageSubscriptionViewModel(
            params.elementAt(0, SubscriptionView::class),
            params.elementAt(1, Boolean::class)
        )
    }
}
