/*
 * Binds the LoanRequestRepository interface to LoanRequestRepositoryImpl, giving it a
 * LoanRequestLocalDataStore and a LoanRecommendationService resolved from the scope.
 */
package com.renterio.app.features.switching.di.loan

import com.renterio.app.features.switching.repository.loan.LoanRequestLocalDataStore
import com.renterio.app.features.switching.repository.loan.LoanRequestRepository
import com.renterio.app.features.switching.repository.loan.LoanRequestRepositoryImpl
import com.renterio.app.features.switching.service.loan.LoanRecommendationService

import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object LoanRequestRepositoryDefinition : Function2<Scope, DefinitionParameters, LoanRequestRepository> {
    /**
     * Because the declared return type is the interface, callers that ask for
     * LoanRequestRepository, as GetLoanRequestDetailsUseCaseDefinition does, receive this
     * implementation.
     */
    override fun invoke(factory: Scope, it: DefinitionParameters): LoanRequestRepository =
        LoanRequestRepositoryImpl(
            factory.get<LoanRequestLocalDataStore>(),
            factory.get<LoanRecommendationService>()
        )
}
