/*
 * Koin definition that constructs a SplitterIntroViewModel with no dependencies, so it ignores the
 * scope and any definition parameters passed to invoke.
 */
package com.renterio.app.features.brain.di

import com.renterio.app.features.brain.view.viewmodels.SplitterIntroViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object SplitterIntroViewModelDefinition : (Scope, DefinitionParameters) -> SplitterIntroViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SplitterIntroViewModel {
        return SplitterIntroViewModel()
    }
}
