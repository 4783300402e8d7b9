/*
 * Exposes the income DAO to Koin by taking it from the shared LoanAcquisitionDatabase, which gives
 * the income cache data store its source.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.database.LoanAcquisitionDatabase
import com.renterio.app.features.switching.database.LoanYourIncomeDao

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition for [LoanYourIncomeDao] backed by [LoanAcquisitionDatabase].
 */
internal object LoanYourIncomeDaoDefinition : Function2<Scope, DefinitionParameters, LoanYourIncomeDao> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoanYourIncomeDao {
        // The database must itself be registered, because this definition only asks it for the
        // DAO.
        val database = scope.get<LoanAcquisitionDatabase>()
        return database.loanYourIncomeDao()
    }
}
