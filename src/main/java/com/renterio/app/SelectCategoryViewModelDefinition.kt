/*
 * Koin definition creating SelectCategoryViewModel with no constructor arguments, so both the
 * scope and the definition parameters go unused.
 */
package com.renterio.app

import com.renterio.app.features.regulars.view.viewmodels.SelectCategoryViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

val SelectCategoryViewModelDefinition: (Scope, DefinitionParameters) -> SelectCategoryViewModel = { _, _ ->
    SelectCategoryViewModel()
}
