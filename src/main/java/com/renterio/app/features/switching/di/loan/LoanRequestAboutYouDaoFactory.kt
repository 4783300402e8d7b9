/*
 * Supplies the about-you DAO to Koin definitions, taking it from the LoanRequestDatabase resolved
 * in the calling scope instead of building one itself.
 */
package com.renterio.app.features.switching.di.loan

import com.renterio.app.features.switching.database.loan.LoanRequestAboutYouDao
import com.renterio.app.features.switching.database.loan.LoanRequestDatabase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Provides the corresponding dao for database access
 */
internal object LoanRequestAboutYouDaoFactory : (Scope, DefinitionParameters) -> LoanRequestAboutYouDao {
    /**
     * Parameters are ignored, and resolving fails if no LoanRequestDatabase is registered in the
     * scope.
     */
    override operator fun invoke(factory: Scope, parameters: DefinitionParameters): LoanRequestAboutYouDao =
        factory.get<LoanRequestDatabase>().loanRequestAboutYouDao()
}
