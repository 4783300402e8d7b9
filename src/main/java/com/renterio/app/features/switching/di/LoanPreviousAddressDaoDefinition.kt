/*
 * Koin definition that supplies the previous-address DAO by calling the accessor on the resolved
 * LoanAcquisitionDatabase, so that database must be resolvable from the scope.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.database.LoanAcquisitionDatabase
import com.renterio.app.features.switching.database.LoanPreviousAddressDao
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object LoanPreviousAddressDaoDefinition : Function2<Scope, DefinitionParameters, LoanPreviousAddressDao> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoanPreviousAddressDao =
        scope.get<LoanAcquisitionDatabase>().loanPreviousAddressDao()
}
