/*
 * Wraps the remote data dependency, resolved from the Koin scope, into a SavingRulesRemoteData
 * instance; the definition parameters are left unused.
 */
package com.renterio.app.features.brain.di

import com.renterio.app.features.brain.repository.SavingRulesRemoteData
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object SavingRulesRemoteDataDefinition : (Scope, DefinitionParameters) -> SavingRulesRemoteData {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SavingRulesRemoteData = SavingRulesRemoteData(
        remoteData = scope.get(),
    )
}
