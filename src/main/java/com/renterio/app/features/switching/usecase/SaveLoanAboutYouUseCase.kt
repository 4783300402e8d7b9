/*
 * Saves a LoanAboutYou by passing it from Params to LoanAboutYouRepository.saveLoanAboutYou and
 * returning that Either, with Unit on success.
 */
package com.renterio.app.features.switching.usecase

import com.renterio.app.features.switching.models.LoanAboutYou
import com.renterio.app.features.switching.repository.LoanAboutYouRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.core.Either
import com.renterio.core.Failure

class SaveLoanAboutYouUseCase(
    private val loanAboutYouRepository: LoanAboutYouRepository
): UseCase<Unit, SaveLoanAboutYouUseCase.Params>() {

    class Params(val loanAboutYou: LoanAboutYou)

    /**
     * Adds no checks or mapping of its own, so any Failure comes from the repository.
     */
    override suspend fun run(params: Params): Either<Failure, Unit> =
        loanAboutYouRepository.saveLoanAboutYou(params.loanAboutYou)
}
