/*
 * Koin factory function that ignores its scope and parameters and returns a fresh
 * NationalitiesViewModel with no dependencies.
 */
package com.renterio.app

import com.renterio.app.features.login.view.viewmodels.NationalitiesViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

object NationalitiesViewModelDefinition : Function2<Scope, DefinitionParameters, NationalitiesViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters) = NationalitiesViewModel()
}
