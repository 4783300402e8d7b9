/*
 * Use case with no parameters that returns the previous-address questions from
 * LoanPreviousAddressRepository unchanged, with no filtering or mapping of its own.
 */
package com.renterio.app.features.switching.usecase

import com.renterio.app.features.switching.models.PreviousAddressQuestion
import com.renterio.app.features.switching.repository.LoanPreviousAddressRepository
import com.renterio.rest.interactor.UseCaseWithoutParams

class GetLoanPreviousAddressUseCase(private val loanPreviousAddressRepository: LoanPreviousAddressRepository) :
    UseCaseWithoutParams<List<PreviousAddressQuestion>>() {
    override suspend fun run() = loanPreviousAddressRepository.getLoanPreviousAddress()
}
