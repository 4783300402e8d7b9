/*
 * Fetches the loan recommendation from the loan request repository, with no parameters, and
 * returns getRecommendation's result directly as the LoanResponseRecommendation outcome, with
 * nothing added or mapped.
 */
package com.renterio.app.features.switching.usecase.loan

import com.renterio.app.features.switching.models.LoanResponseRecommendation
import com.renterio.app.features.switching.repository.loan.LoanRequestRepository
import com.renterio.rest.interactor.UseCaseWithoutParams

class GetLoanRecommendationUseCase (
    private val loanRequestRepository: LoanRequestRepository
) : UseCaseWithoutParams<LoanResponseRecommendation>() {

    override suspend fun run() = loanRequestRepository.getRecommendation()
}
