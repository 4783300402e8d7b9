/*
 * Exposes NewLoanDao to Koin by taking it from the shared LoanAcquisitionDatabase, the same
 * database that the income and existing-expenses DAO definitions read from.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.database.LoanAcquisitionDatabase
import com.renterio.app.features.switching.database.NewLoanDao

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition for [NewLoanDao] backed by [LoanAcquisitionDatabase].
 */
internal object NewLoanDaoDefinition : Function2<Scope, DefinitionParameters, NewLoanDao> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NewLoanDao {
        // Requires a LoanAcquisitionDatabase definition that is reachable from this scope.
        val database = scope.get<LoanAcquisitionDatabase>()
        return database.newLoanDao()
    }
}
