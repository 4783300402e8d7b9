/*
 * Stores the about-you section of a loan request by handing it to the repository as one use case.
 */
package com.renterio.app.features.switching.usecase.loan

import com.renterio.app.features.switching.models.loan.LoanRequestAboutYou
import com.renterio.app.features.switching.repository.loan.LoanRequestRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.core.Either
import com.renterio.core.Failure

class SaveLoanRequestAboutYouUseCase(
    private val loanRequestRepository: LoanRequestRepository,
) : UseCase<Unit, SaveLoanRequestAboutYouUseCase.Params>() {
    /**
     * Returns the repository's Either unaltered, so a Failure reaches the caller as is.
     */
    override suspend fun run(params: Params): Either<Failure, Unit> =
        loanRequestRepository.saveAboutYou(params.aboutYou)

    data class Params(val aboutYou: LoanRequestAboutYou)
}
