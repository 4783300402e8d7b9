/*
 * Supplies Koin with a GetLoanRequestDetailsUseCase built around whichever LoanRequestRepository
 * the given scope resolves.
 */
package com.renterio.app.features.switching.di.loan

import com.renterio.app.features.switching.repository.loan.LoanRequestRepository
import com.renterio.app.features.switching.usecase.loan.GetLoanRequestDetailsUseCase

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object GetLoanRequestDetailsUseCaseDefinition : Function2<Scope, DefinitionParameters, GetLoanRequestDetailsUseCase> {
    /**
     * The parameters holder is ignored, and a missing repository binding makes the get call throw
     * when this runs.
     */
    override fun invoke(factory: Scope, it: DefinitionParameters) =
        GetLoanRequestDetailsUseCase(factory.get<LoanRequestRepository>())
}
