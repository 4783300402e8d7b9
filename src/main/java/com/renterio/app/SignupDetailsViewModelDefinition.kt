/*
 * Koin factory function that ignores its scope and parameters and returns a new
 * SignupDetailsViewModel with no injected dependencies.
 */
package com.renterio.app

import com.renterio.app.features.login.view.viewmodels.SignupDetailsViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

object SignupDetailsViewModelDefinition : Function2<Scope, DefinitionParameters, SignupDetailsViewModel> {

    override fun invoke(scope: Scope, it: DefinitionParameters): SignupDetailsViewModel {
        return SignupDetailsViewModel()
    }
}
