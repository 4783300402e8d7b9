/*
 * Use case with no parameters that returns the about-you loan questions exactly as
 * LoanAboutYouRepository supplies them, with no filtering or mapping.
 */
package com.renterio.app.features.switching.usecase

import com.renterio.app.features.switching.models.LoanAboutYouQuestion
import com.renterio.app.features.switching.repository.LoanAboutYouRepository
import com.renterio.rest.interactor.UseCaseWithoutParams

class GetLoanAboutYouUseCase(private val loanAboutYouRepository: LoanAboutYouRepository) :
    UseCaseWithoutParams<List<LoanAboutYouQuestion>>() {
    override suspend fun run() = loanAboutYouRepository.getLoanAboutYou()
}
