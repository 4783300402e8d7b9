/*
 * Creates the existing-expenses cache data store for Koin by wrapping the LoanExistingExpensesDao
 * taken from LoanAcquisitionDatabase, and the data store factory definition in turn consumes this
 * store.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.database.LoanExistingExpensesDao
import com.renterio.app.features.switching.repository.LoanExistingExpensesCacheDataStore

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition for the Loan existing expenses cache data store.
 */
internal object LoanExistingExpensesCacheDataStoreDefinition :
    Function2<Scope, DefinitionParameters, LoanExistingExpensesCacheDataStore> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): LoanExistingExpensesCacheDataStore {
        // The DAO comes from LoanExistingExpensesDaoDefinition, so the database must be resolvable
        // before this store can be built.
        val dao = scope.get<LoanExistingExpensesDao>()
        return LoanExistingExpensesCacheDataStore(dao)
    }
}
