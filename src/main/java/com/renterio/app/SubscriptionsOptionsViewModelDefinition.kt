/*
 * Koin definition for SubscriptionsOptionsViewModel that combines four caller-supplied parameters
 * with four dependencies looked up in the scope.
 */
package com.renterio.app

import com.renterio.app.features.cashback.model.Offer
import com.renterio.app.features.subscription.view.models.SubscriptionUpsellSource
import com.renterio.app.features.subscription.view.viewmodel.SubscriptionsOptionsViewModel

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

object SubscriptionsOptionsViewModelDefinition : Function2<Scope, DefinitionParameters, SubscriptionsOptionsViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): SubscriptionsOptionsViewModel {
        // Indices 0 to 3 must be passed in the order upsell source, Boolean, Boolean, Offer. The
        // two Booleans are told apart only by position, so swapping them still compiles and
        // resolves. The last four arguments come from the scope by their declared types.
        return SubscriptionsOptionsViewModel(
            params.elementAt(0, SubscriptionUpsellSource::class),
            params.elementAt(1, Boolean::class),
            params.elementAt(2, Boolean::class),
            params.elementAt(3, Offer::class),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
