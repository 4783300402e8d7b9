/*
 * Supplies LoanAboutYouRepository by constructing its nested LoanAboutYouRepositoryImplementation
 * around the data store factory fetched from the scope.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.repository.LoanAboutYouDataStoreFactory
import com.renterio.app.features.switching.repository.LoanAboutYouRepository

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object LoanAboutYouRepositoryDefinition : Function2<Scope, DefinitionParameters, LoanAboutYouRepository> {
    override fun invoke(scope: Scope, params: DefinitionParameters): LoanAboutYouRepository {
        val loanAboutYouDataStoreFactory = scope.get<LoanAboutYouDataStoreFactory>()
        // Resolving the repository first resolves the factory and, through the factory, the cache
        // data store.
        return LoanAboutYouRepository.LoanAboutYouRepositoryImplementation(loanAboutYouDataStoreFactory)
    }
}
