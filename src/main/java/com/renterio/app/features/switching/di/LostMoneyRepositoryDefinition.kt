/*
 * Koin definition that binds LostMoneyRepository to its network-call implementation, passing it
 * the LostMoneyDataStoreFactory resolved from the scope.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.repository.lostmoney.LostMoneyDataStoreFactory
import com.renterio.app.features.switching.repository.lostmoney.LostMoneyRepository

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object LostMoneyRepositoryDefinition : (Scope, DefinitionParameters) -> LostMoneyRepository {
    /**
     * The Scope argument is named factory here, but it only resolves dependencies, and the
     * parameters go unused.
     */
    override fun invoke(
        factory: Scope,
        parameters: DefinitionParameters
    ): LostMoneyRepository {
        val networkDataStore = factory.get<LostMoneyDataStoreFactory>()
        return LostMoneyRepository.LostMoneyRepositoryNetworkCall(networkDataStore)
    }
}
