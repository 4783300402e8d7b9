/*
 * Saves a LoanPreviousAddress by passing it from Params to
 * LoanPreviousAddressRepository.saveLoanPreviousAddress and returning that Either, with Unit on
 * success.
 */
package com.renterio.app.features.switching.usecase

import com.renterio.app.features.switching.models.LoanPreviousAddress
import com.renterio.app.features.switching.repository.LoanPreviousAddressRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.core.Either
import com.renterio.core.Failure

class SaveLoanPreviousAddressUseCase(
    private val loanPreviousAddressRepository: LoanPreviousAddressRepository
): UseCase<Unit, SaveLoanPreviousAddressUseCase.Params>() {

    class Params(val loanPreviousAddress: LoanPreviousAddress)

    /**
     * The repository's result is returned as is, so both success and any Failure come from it.
     */
    override suspend fun run(params: Params): Either<Failure, Unit> =
        loanPreviousAddressRepository.saveLoanPreviousAddress(params.loanPreviousAddress)

}
