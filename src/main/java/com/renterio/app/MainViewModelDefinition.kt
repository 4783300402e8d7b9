package com.renterio.app

import com.renterio.app.features.intro.viewmodels.MainViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Takes no parameters; every invocation returns a new MainViewModel with its dependencies from the
 * scope.
 */
internal object MainViewModelDefinition : Function2<Scope, DefinitionParameters, MainViewModel> {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters,
    ) = MainViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
}
