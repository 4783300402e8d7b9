/*
 * Assembles a SavingRulesDataStoreFactory from a local and a remote data source, both resolved
 * from the Koin scope by the types that the factory's constructor declares.
 */
package com.renterio.app.features.brain.di

import com.renterio.app.features.brain.repository.SavingRulesDataStoreFactory
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object SavingRulesDataStoreFactoryDefinition : (Scope, DefinitionParameters) -> SavingRulesDataStoreFactory {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SavingRulesDataStoreFactory = SavingRulesDataStoreFactory(
        localDataSource = scope.get(),
        remoteDataSource = scope.get(),
    )
}
