/*
 * Koin definition building the previous-address cache data store from the DAO that the calling
 * scope resolves.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.database.LoanPreviousAddressDao
import com.renterio.app.features.switching.repository.LoanPreviousAddressCacheDataStore
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object LoanPreviousAddressCacheDataStoreDefinition : Function2<Scope, DefinitionParameters, LoanPreviousAddressCacheDataStore> {
    /**
     * Resolution fails if no LoanPreviousAddressDao is registered; the parameters argument is
     * never read.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoanPreviousAddressCacheDataStore =
        LoanPreviousAddressCacheDataStore(scope.get<LoanPreviousAddressDao>())
}
