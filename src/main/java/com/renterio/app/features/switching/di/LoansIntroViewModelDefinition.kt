/*
 * Creates LoansIntroViewModel with no constructor arguments, so nothing is resolved from the
 * scope.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.view.viewmodels.LoansIntroViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * LoansIntroViewModel Koin definition.
 */
internal object LoansIntroViewModelDefinition : Function2<Scope, DefinitionParameters, LoansIntroViewModel> {
    /**
     * Every call constructs a new instance; any reuse comes from how the definition is registered.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoansIntroViewModel =
        LoansIntroViewModel()
}
