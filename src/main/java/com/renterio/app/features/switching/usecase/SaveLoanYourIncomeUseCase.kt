/*
 * Saves a LoanYourIncome by passing it from Params to LoanYourIncomeRepository.saveLoanYourIncome
 * and returning that Either, with Unit on success.
 */
package com.renterio.app.features.switching.usecase

import com.renterio.app.features.switching.models.LoanYourIncome
import com.renterio.app.features.switching.repository.LoanYourIncomeRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.core.Either
import com.renterio.core.Failure

class SaveLoanYourIncomeUseCase(
    private val loanYourIncomeRepository: LoanYourIncomeRepository
): UseCase<Unit, SaveLoanYourIncomeUseCase.Params>() {

    /**
     * Params only wraps one LoanYourIncome so it fits the single parameter type that UseCase
     * takes.
     */
    class Params(val loanYourIncome: LoanYourIncome)

    override suspend fun run(params: Params): Either<Failure, Unit> =
        loanYourIncomeRepository.saveLoanYourIncome(params.loanYourIncome)
}
