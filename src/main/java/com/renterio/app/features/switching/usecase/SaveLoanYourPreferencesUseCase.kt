/*
 * Saves a LoanYourPreferences by passing it from Params to
 * LoanYourPreferencesRepository.saveLoanYourPreferences and returning that Either, with Unit on
 * success.
 */
package com.renterio.app.features.switching.usecase

import com.renterio.app.features.switching.models.LoanYourPreferences
import com.renterio.app.features.switching.repository.LoanYourPreferencesRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.core.Either
import com.renterio.core.Failure

class SaveLoanYourPreferencesUseCase(
    private val loanYourPreferencesRepository: LoanYourPreferencesRepository
): UseCase<Unit, SaveLoanYourPreferencesUseCase.Params>() {

    class Params(val loanYourPreferences: LoanYourPreferences)

    /**
     * No validation happens here; whatever LoanYourPreferences holds reaches the repository
     * unchanged.
     */
    override suspend fun run(params: Params): Either<Failure, Unit> =
        loanYourPreferencesRepository.saveLoanYourPreferences(params.loanYourPreferences)

}
