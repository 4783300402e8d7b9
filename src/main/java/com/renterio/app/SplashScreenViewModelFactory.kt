/*
 * Supplies the splash screen view model to the Koin graph, taking nothing from the scope and
 * building a new one on each call.
 */
package com.renterio.app

import com.renterio.app.features.intro.viewmodels.SplashScreenViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object SplashScreenViewModelFactory : (Scope, DefinitionParameters) -> SplashScreenViewModel {
    override fun invoke(scope: Scope, p1: DefinitionParameters): SplashScreenViewModel {
        return SplashScreenViewModel()
    }
}
