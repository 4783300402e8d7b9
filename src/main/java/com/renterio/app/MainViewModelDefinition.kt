package com.renterio.app

import com.renterio.app.features.intro.viewmodels.MainViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Takes no dependencies or parameters; every invocation returns a new MainViewModel.
 */
internal object MainViewModelDefinition : Function2<Scope, DefinitionParameters, MainViewModel> {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters,
    ) = MainViewModel()
}
