/*
 * Koin definition that assembles a StartSubscriptionViewModel from three caller-supplied
 * parameters, with no scope lookups.
 */
package com.renterio.app

import com.renterio.app.features.cashback.model.Offer
import com.renterio.app.features.subscription.models.Product
import com.renterio.app.features.subscription.view.models.SubscriptionUpsellSource
import com.renterio.app.features.subscription.view.viewmodel.StartSubscriptionViewModel

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

object StartSubscriptionViewModelDefinition : Function2<Scope, DefinitionParameters, StartSubscriptionViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): StartSubscriptionViewModel {
        // Position matters: index 0 must be the Product, index 1 the Offer and index 2 the
        // SubscriptionUpsellSource, as in parametersOf(product, offer, source). If fewer than
        // three are passed, elementAt throws at that index.
        return StartSubscriptionViewModel(
            params.elementAt(0, Product::class),
            params.elementAt(1, Offer::class),
            params.elementAt(2, SubscriptionUpsellSource::class)
        )
    }
}
