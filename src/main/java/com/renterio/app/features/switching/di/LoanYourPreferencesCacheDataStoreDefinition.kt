/*
 * Koin definition building the your-preferences cache data store from the LoanYourPreferencesDao
 * resolved through the calling scope.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.database.LoanYourPreferencesDao
import com.renterio.app.features.switching.repository.LoanYourPreferencesCacheDataStore
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object LoanYourPreferencesCacheDataStoreDefinition : Function2<Scope, DefinitionParameters, LoanYourPreferencesCacheDataStore> {
    /**
     * Resolution fails if no LoanYourPreferencesDao is registered; the parameters argument is
     * never read.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoanYourPreferencesCacheDataStore =
        LoanYourPreferencesCacheDataStore(scope.get<LoanYourPreferencesDao>())
}
