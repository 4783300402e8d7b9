/*
 * Koin factory function that ignores its scope and parameters and returns a fresh
 * CheckEmailViewModel with no dependencies.
 */
package com.renterio.app

import com.renterio.app.features.login.view.viewmodels.CheckEmailViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

object CheckEmailViewModelDefinition : Function2<Scope, DefinitionParameters, CheckEmailViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters) = CheckEmailViewModel()
}
