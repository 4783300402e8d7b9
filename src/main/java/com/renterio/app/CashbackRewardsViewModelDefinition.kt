package com.renterio.app

import com.renterio.app.features.cashback.model.CashbackRewards
import com.renterio.app.features.cashback.view.viewmodels.CashbackTrackerDetailsViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

// Koin definition: builds the view model from the rewards passed as the first parameter.
internal object CashbackRewardsViewModelDefinition : (Scope, DefinitionParameters) -> CashbackTrackerDetailsViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CashbackTrackerDetailsViewModel {
        // Callers must pass CashbackRewards as the first value of parametersOf; a missing or
        // differently typed value makes resolution fail.
        return CashbackTrackerDetailsViewModel(
                parameters.elementAt<CashbackRewards>(0, CashbackRewards::class)
        )
    }
}
