/*
 * Provides the previous-address DAO by taking it from the loan request database instance
 * registered in Koin, instead of constructing it here.
 */
package com.renterio.app.features.switching.di.loan

import com.renterio.app.features.switching.database.loan.LoanRequestDatabase
import com.renterio.app.features.switching.database.loan.LoanRequestPreviousAddressDao
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory for LoanRequestPreviousAddressDao.
 */
internal object LoanRequestPreviousAddressDaoFactory : (Scope, DefinitionParameters) -> LoanRequestPreviousAddressDao {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoanRequestPreviousAddressDao {
        // The database must already be resolvable in this scope, or get() throws.
        return scope.get<LoanRequestDatabase>().loanRequestPreviousAddressDao()
    }
}
