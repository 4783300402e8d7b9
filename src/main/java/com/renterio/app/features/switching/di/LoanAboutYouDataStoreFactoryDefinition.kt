/*
 * Creates a LoanAboutYouDataStoreFactory whose only input is the LoanAboutYouCacheDataStore from
 * the scope. Unlike the recommendation factory, it takes no remote store.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.repository.LoanAboutYouCacheDataStore
import com.renterio.app.features.switching.repository.LoanAboutYouDataStoreFactory

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object LoanAboutYouDataStoreFactoryDefinition : Function2<Scope, DefinitionParameters, LoanAboutYouDataStoreFactory>{
    override fun invoke(scope: Scope, params: DefinitionParameters): LoanAboutYouDataStoreFactory {
        // The cache store must be resolvable from the same scope, and the repository definition in
        // turn depends on this factory.
        val loanAboutYouCacheDataStore = scope.get<LoanAboutYouCacheDataStore>()
        return LoanAboutYouDataStoreFactory(loanAboutYouCacheDataStore)
    }
}
