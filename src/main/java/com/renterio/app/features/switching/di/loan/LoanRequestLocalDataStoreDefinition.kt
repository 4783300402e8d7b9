/*
 * Assembles a LoanRequestLocalDataStore from four DAOs resolved from the scope: loan request
 * details, about you, previous address and your income. Each DAO needs its own binding, or the
 * matching get call throws when the store is built.
 */
package com.renterio.app.features.switching.di.loan

import com.renterio.app.features.switching.database.loan.LoanRequestAboutYouDao
import com.renterio.app.features.switching.database.loan.LoanRequestDetailsDao
import com.renterio.app.features.switching.database.loan.LoanRequestPreviousAddressDao
import com.renterio.app.features.switching.database.loan.LoanRequestYourIncomeDao
import com.renterio.app.features.switching.repository.loan.LoanRequestLocalDataStore

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object LoanRequestLocalDataStoreDefinition : Function2<Scope, DefinitionParameters, LoanRequestLocalDataStore> {
    /**
     * The DAOs are passed by position, so this order must follow the LoanRequestLocalDataStore
     * constructor's parameter order.
     */
    override fun invoke(factory: Scope, it: DefinitionParameters): LoanRequestLocalDataStore = LoanRequestLocalDataStore(
        factory.get<LoanRequestDetailsDao>(),
        factory.get<LoanRequestAboutYouDao>(),
        factory.get<LoanRequestPreviousAddressDao>(),
        factory.get<LoanRequestYourIncomeDao>()
    )
}
