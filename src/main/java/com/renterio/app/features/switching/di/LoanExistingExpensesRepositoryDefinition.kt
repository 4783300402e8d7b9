/*
 * Provides LoanExistingExpensesRepository to Koin as the nested
 * LoanExistingExpensesRepositoryImplementation built over the data store factory, so callers
 * asking for the repository type, such as the get use case definition, receive this
 * implementation.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.repository.LoanExistingExpensesDataStoreFactory
import com.renterio.app.features.switching.repository.LoanExistingExpensesRepository

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition for the Loan existing expenses repository.
 */
internal object LoanExistingExpensesRepositoryDefinition :
    Function2<Scope, DefinitionParameters, LoanExistingExpensesRepository> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): LoanExistingExpensesRepository {
        // The factory depends on the cache data store and DAO, so those definitions must resolve
        // as well.
        val dataStoreFactory = scope.get<LoanExistingExpensesDataStoreFactory>()
        return LoanExistingExpensesRepository.LoanExistingExpensesRepositoryImplementation(dataStoreFactory)
    }
}
