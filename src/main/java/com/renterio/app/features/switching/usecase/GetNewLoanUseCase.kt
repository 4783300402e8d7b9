/*
 * Use case with no parameters that returns the new-loan questions exactly as NewLoanRepository
 * supplies them, unchanged.
 */
package com.renterio.app.features.switching.usecase

import com.renterio.app.features.switching.models.NewLoanQuestion
import com.renterio.app.features.switching.repository.NewLoanRepository
import com.renterio.rest.interactor.UseCaseWithoutParams

class GetNewLoanUseCase(private val newLoanRepository: NewLoanRepository) :
    UseCaseWithoutParams<List<NewLoanQuestion>>() {
    override suspend fun run() = newLoanRepository.getNewLoan()
}
