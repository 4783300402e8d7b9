/*
 * Loads the saved loan purpose from the loan request repository, with no parameters, and returns
 * its Either of Failure or LoanPurpose unchanged; SaveLoanPurposeUseCase writes through
 * savePurpose on the same repository type.
 */
package com.renterio.app.features.switching.usecase.loan

import com.renterio.app.features.switching.repository.loan.LoanRequestRepository
import com.renterio.app.features.switching.view.models.LoanPurpose
import com.renterio.rest.interactor.UseCaseWithoutParams
import com.renterio.core.Either
import com.renterio.core.Failure

class GetLoanPurposeUseCase(private val loanRequestRepository: LoanRequestRepository) : UseCaseWithoutParams<LoanPurpose>() {

    override suspend fun run(): Either<Failure, LoanPurpose> {
        return loanRequestRepository.getPurpose()
    }
}
