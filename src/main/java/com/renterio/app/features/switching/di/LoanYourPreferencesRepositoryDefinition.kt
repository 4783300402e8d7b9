/*
 * Koin definition exposing the nested implementation under the LoanYourPreferencesRepository type,
 * completing the chain of database, DAO, cache store, factory and repository.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.repository.LoanYourPreferencesDataStoreFactory
import com.renterio.app.features.switching.repository.LoanYourPreferencesRepository
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object LoanYourPreferencesRepositoryDefinition : Function2<Scope, DefinitionParameters, LoanYourPreferencesRepository> {
    /**
     * Fails to resolve unless the factory definition is registered.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoanYourPreferencesRepository =
        LoanYourPreferencesRepository.LoanYourPreferencesRepositoryImplementation(
            scope.get<LoanYourPreferencesDataStoreFactory>()
        )
}
