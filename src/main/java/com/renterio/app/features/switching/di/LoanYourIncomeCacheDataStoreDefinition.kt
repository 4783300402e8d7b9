/*
 * Creates the income cache data store for Koin from the LoanYourIncomeDao, which the income DAO
 * definition takes from LoanAcquisitionDatabase, and the income data store factory consumes this
 * store.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.database.LoanYourIncomeDao
import com.renterio.app.features.switching.repository.LoanYourIncomeCacheDataStore

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition for the Loan your income cache data store.
 */
internal object LoanYourIncomeCacheDataStoreDefinition :
    Function2<Scope, DefinitionParameters, LoanYourIncomeCacheDataStore> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): LoanYourIncomeCacheDataStore {
        // Fails with a Koin lookup error if no income DAO definition is reachable.
        val dao = scope.get<LoanYourIncomeDao>()
        return LoanYourIncomeCacheDataStore(dao)
    }
}
