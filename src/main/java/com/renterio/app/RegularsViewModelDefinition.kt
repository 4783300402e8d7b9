/*
 * Creates a RegularsViewModel and resolves its getRegularsUseCase from the Koin scope by that
 * parameter's declared type.
 */
package com.renterio.app

import com.renterio.app.features.regulars.view.viewmodels.RegularsViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

object RegularsViewModelDefinition : (Scope, DefinitionParameters) -> RegularsViewModel {
    override fun invoke(scope: Scope, definition: DefinitionParameters): RegularsViewModel {
        return RegularsViewModel(
            getRegularsUseCase = scope.get(),
        )
    }
}
