/*
 * Builds the existing-expenses data store factory for Koin around the cache data store, placing it
 * between that store and the repository implementation that takes this factory.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.repository.LoanExistingExpensesCacheDataStore
import com.renterio.app.features.switching.repository.LoanExistingExpensesDataStoreFactory

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition for the Loan existing expenses data store factory.
 */
internal object LoanExistingExpensesDataStoreFactoryDefinition :
    Function2<Scope, DefinitionParameters, LoanExistingExpensesDataStoreFactory> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): LoanExistingExpensesDataStoreFactory {
        // The cache data store in turn needs the expenses DAO, so resolving it here also pulls in
        // the database.
        val cacheDataStore = scope.get<LoanExistingExpensesCacheDataStore>()
        return LoanExistingExpensesDataStoreFactory(cacheDataStore)
    }
}
