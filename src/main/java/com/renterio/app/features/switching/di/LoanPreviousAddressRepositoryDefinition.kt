/*
 * Koin definition that builds the nested implementation class of LoanPreviousAddressRepository and
 * hands it out under the LoanPreviousAddressRepository type.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.repository.LoanPreviousAddressRepository
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object LoanPreviousAddressRepositoryDefinition :
    Function2<Scope, DefinitionParameters, LoanPreviousAddressRepository> {
    /**
     * The type of its single dependency is inferred from the implementation constructor.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoanPreviousAddressRepository =
        LoanPreviousAddressRepository.LoanPreviousAddressRepositoryImplementation(
            scope.get(),
        )
}
