/*
 * Koin definition that builds a NewLoanDataStoreFactory around a NewLoanCacheDataStore resolved
 * from the same scope.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.repository.NewLoanCacheDataStore
import com.renterio.app.features.switching.repository.NewLoanDataStoreFactory
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Resolution fails unless a NewLoanCacheDataStore is declared and reachable from this scope.
 */
internal val NewLoanDataStoreFactoryDefinition: Scope.(DefinitionParameters) -> NewLoanDataStoreFactory = {
  NewLoanDataStoreFactory(
    this.get<NewLoanCacheDataStore>(),
  )
}
