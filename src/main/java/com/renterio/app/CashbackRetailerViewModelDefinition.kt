package com.renterio.app

import com.renterio.app.features.cashback.model.Offer
import com.renterio.app.features.cashback.view.viewmodels.CashbackRetailerTransitionViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

// Koin definition: builds the view model from the offer passed as the first parameter.
internal object CashbackRetailerViewModelDefinition : (Scope, DefinitionParameters) -> CashbackRetailerTransitionViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CashbackRetailerTransitionViewModel {
        // Callers must pass an Offer as the first value of parametersOf; a missing or differently
        // typed value makes resolution fail.
        return CashbackRetailerTransitionViewModel(
                parameters.elementAt<Offer>(0, Offer::class)
        )
    }
}
