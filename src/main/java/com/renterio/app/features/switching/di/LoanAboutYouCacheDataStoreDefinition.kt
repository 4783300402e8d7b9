/*
 * Koin definition that builds a LoanAboutYouCacheDataStore around the LoanAboutYouDao resolved
 * from the scope, so a DAO definition must be registered.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.database.LoanAboutYouDao
import com.renterio.app.features.switching.repository.LoanAboutYouCacheDataStore

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object LoanAboutYouCacheDataStoreDefinition : (Scope, DefinitionParameters) -> LoanAboutYouCacheDataStore {
    /**
     * The definition parameters are not used.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoanAboutYouCacheDataStore =
        LoanAboutYouCacheDataStore(scope.get<LoanAboutYouDao>())
}
