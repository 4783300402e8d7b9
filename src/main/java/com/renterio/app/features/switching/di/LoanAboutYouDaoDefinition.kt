/*
 * Koin definition that takes the LoanAboutYouDao from the scope's LoanAcquisitionDatabase, so the
 * database must be resolvable there.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.database.LoanAboutYouDao
import com.renterio.app.features.switching.database.LoanAcquisitionDatabase

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object LoanAboutYouDaoDefinition : (Scope, DefinitionParameters) -> LoanAboutYouDao {
    /**
     * Each call asks the database for its DAO and ignores the parameters.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoanAboutYouDao =
        scope.get<LoanAcquisitionDatabase>().loanAboutYouDao()
}
