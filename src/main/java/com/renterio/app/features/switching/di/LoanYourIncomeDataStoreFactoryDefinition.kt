/*
 * Builds the income data store factory for Koin around the income cache data store, linking that
 * store to the income repository implementation that takes this factory.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.repository.LoanYourIncomeCacheDataStore
import com.renterio.app.features.switching.repository.LoanYourIncomeDataStoreFactory

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition for the Loan your income data store factory.
 */
internal object LoanYourIncomeDataStoreFactoryDefinition :
    Function2<Scope, DefinitionParameters, LoanYourIncomeDataStoreFactory> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): LoanYourIncomeDataStoreFactory {
        // The cache store depends on the income DAO and the database, so both resolve through this
        // call too.
        val cacheDataStore = scope.get<LoanYourIncomeCacheDataStore>()
        return LoanYourIncomeDataStoreFactory(cacheDataStore)
    }
}
