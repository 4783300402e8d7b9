package com.renterio.app.features.switching.usecase.loan

import com.renterio.app.features.switching.repository.loan.LoanRequestRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.rest.models.Either
import com.renterio.rest.models.Failure
import com.renterio.utilities.Amount

class SaveYourIncomeAmountUseCase(
    private val loanRequestRepository: LoanRequestRepository,
) : UseCase<Unit, Amount>() {
    override suspend fun run(params: Amount): Either<Failure, Unit> =
        loanRequestRepository.saveIncomeAmount(params)
}
