/*
 * Exposes the existing-expenses DAO to Koin by asking the shared LoanAcquisitionDatabase for it,
 * making it the bottom of the expenses chain that the cache data store builds on.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.database.LoanAcquisitionDatabase
import com.renterio.app.features.switching.database.LoanExistingExpensesDao

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition for [LoanExistingExpensesDao] backed by [LoanAcquisitionDatabase].
 */
internal object LoanExistingExpensesDaoDefinition : Function2<Scope, DefinitionParameters, LoanExistingExpensesDao> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoanExistingExpensesDao {
        // The DAO is obtained from whichever database instance Koin resolves, rather than being
        // constructed directly.
        val database = scope.get<LoanAcquisitionDatabase>()
        return database.loanExistingExpensesDao()
    }
}
