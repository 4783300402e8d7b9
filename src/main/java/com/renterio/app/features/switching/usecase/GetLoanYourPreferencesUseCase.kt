/*
 * Use case with no parameters that returns the preferences questions from
 * LoanYourPreferencesRepository unchanged, with no filtering or mapping of its own.
 */
package com.renterio.app.features.switching.usecase

import com.renterio.app.features.switching.models.YourPreferencesQuestion
import com.renterio.app.features.switching.repository.LoanYourPreferencesRepository
import com.renterio.rest.interactor.UseCaseWithoutParams

class GetLoanYourPreferencesUseCase(private val loanYourPreferencesRepository: LoanYourPreferencesRepository) :
    UseCaseWithoutParams<List<YourPreferencesQuestion>>() {
    override suspend fun run() = loanYourPreferencesRepository.getLoanYourPreferences()
}
