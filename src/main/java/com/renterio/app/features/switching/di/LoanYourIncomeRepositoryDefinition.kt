/*
 * Provides LoanYourIncomeRepository to Koin as the nested LoanYourIncomeRepositoryImplementation
 * over the income data store factory, and both the get and save income use case definitions
 * resolve this repository type.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.repository.LoanYourIncomeDataStoreFactory
import com.renterio.app.features.switching.repository.LoanYourIncomeRepository

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition for the Loan your income repository.
 */
internal object LoanYourIncomeRepositoryDefinition :
    Function2<Scope, DefinitionParameters, LoanYourIncomeRepository> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): LoanYourIncomeRepository {
        // Resolving the factory pulls in the cache data store, DAO and database definitions
        // beneath it.
        val dataStoreFactory = scope.get<LoanYourIncomeDataStoreFactory>()
        return LoanYourIncomeRepository.LoanYourIncomeRepositoryImplementation(dataStoreFactory)
    }
}
