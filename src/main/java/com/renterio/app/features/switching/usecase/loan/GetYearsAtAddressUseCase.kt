/*
 * Reads the stored years-at-address value from the loan request repository, with no parameters,
 * and returns its Either of Failure or YearsAtAddress as is, with no default when it fails.
 */
package com.renterio.app.features.switching.usecase.loan

import com.renterio.app.features.switching.models.loan.YearsAtAddress
import com.renterio.app.features.switching.repository.loan.LoanRequestRepository
import com.renterio.rest.interactor.UseCaseWithoutParams
import com.renterio.core.Either
import com.renterio.core.Failure

class GetYearsAtAddressUseCase(
    private val loanRequestRepository: LoanRequestRepository
    ) : UseCaseWithoutParams<YearsAtAddress>() {

    override suspend fun run(): Either<Failure, YearsAtAddress> {
        return loanRequestRepository.getYearsAtAddress()
    }
}
