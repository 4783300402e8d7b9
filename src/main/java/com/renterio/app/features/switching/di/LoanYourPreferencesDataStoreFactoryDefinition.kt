/*
 * Koin definition wrapping the your-preferences cache data store in its data store factory, which
 * the repository definition then resolves.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.repository.LoanYourPreferencesCacheDataStore
import com.renterio.app.features.switching.repository.LoanYourPreferencesDataStoreFactory
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object LoanYourPreferencesDataStoreFactoryDefinition : Function2<Scope, DefinitionParameters, LoanYourPreferencesDataStoreFactory> {
    /**
     * Fails unless a LoanYourPreferencesCacheDataStore definition is registered; the parameters
     * argument is ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoanYourPreferencesDataStoreFactory =
        LoanYourPreferencesDataStoreFactory(
            scope.get<LoanYourPreferencesCacheDataStore>()
        )
}
