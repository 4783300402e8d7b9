/*
 * Stores an income amount through the repository; unlike the sibling use cases, it takes the
 * Amount itself as its params.
 */
package com.renterio.app.features.switching.usecase.loan

import com.renterio.app.features.switching.repository.loan.LoanRequestRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.utilities.Amount

class SaveYourIncomeAmountUseCase(
    private val loanRequestRepository: LoanRequestRepository,
) : UseCase<Unit, Amount>() {
    /**
     * Returns the Either from saveIncomeAmount unchanged.
     */
    override suspend fun run(params: Amount): Either<Failure, Unit> =
        loanRequestRepository.saveIncomeAmount(params)
}
