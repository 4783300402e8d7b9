/*
 * Koin definition constructing the previous-address data store factory from one dependency whose
 * type Koin infers from the factory's constructor parameter.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.repository.LoanPreviousAddressDataStoreFactory
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object LoanPreviousAddressDataStoreFactoryDefinition :
    Function2<Scope, DefinitionParameters, LoanPreviousAddressDataStoreFactory> {
    /**
     * The parameters argument is not used.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoanPreviousAddressDataStoreFactory =
        LoanPreviousAddressDataStoreFactory(
            scope.get(),
        )
}
