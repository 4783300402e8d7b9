/*
 * Koin definition building NewLoanCacheDataStore from one dependency whose type Koin infers from
 * the constructor parameter; the parameters argument is unused.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.repository.NewLoanCacheDataStore
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object NewLoanCacheDataStoreDefinition : Function2<Scope, DefinitionParameters, NewLoanCacheDataStore> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NewLoanCacheDataStore =
        NewLoanCacheDataStore(scope.get())
}
