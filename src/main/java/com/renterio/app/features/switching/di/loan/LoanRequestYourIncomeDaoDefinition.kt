/*
 * Supplies the LoanRequestYourIncomeDao by asking the scope for the LoanRequestDatabase and taking
 * the DAO from its accessor, rather than constructing the DAO directly.
 */
package com.renterio.app.features.switching.di.loan

import com.renterio.app.features.switching.database.loan.LoanRequestDatabase
import com.renterio.app.features.switching.database.loan.LoanRequestYourIncomeDao

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object LoanRequestYourIncomeDaoDefinition : Function2<Scope, DefinitionParameters, LoanRequestYourIncomeDao> {
    override fun invoke(factory: Scope, it: DefinitionParameters): LoanRequestYourIncomeDao =
        factory.get<LoanRequestDatabase>().loanRequestYourIncomeDao()
}
