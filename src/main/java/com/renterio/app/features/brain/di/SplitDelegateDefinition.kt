/*
 * Koin definition that returns a SplitDelegate built with no arguments, so it uses neither the
 * scope nor the parameters.
 */
package com.renterio.app.features.brain.di

import com.renterio.app.features.brain.view.viewmodels.SplitDelegate
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object SplitDelegateDefinition : (Scope, DefinitionParameters) -> SplitDelegate {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SplitDelegate {
        return SplitDelegate()
    }
}
