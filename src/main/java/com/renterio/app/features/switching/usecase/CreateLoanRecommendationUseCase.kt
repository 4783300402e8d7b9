/*
 * Use case that asks the recommendation repository to create a loan recommendation from the given
 * model and returns its LoanResponseRecommendation. Its suspend run is invoked by the UseCase
 * base.
 */
package com.renterio.app.features.switching.usecase

import com.renterio.app.features.switching.models.LoanRecommendation
import com.renterio.app.features.switching.models.LoanResponseRecommendation
import com.renterio.app.features.switching.repository.RecommendationRepository
import com.renterio.rest.interactor.UseCase

class CreateLoanRecommendationUseCase(private val recommendationRepository: RecommendationRepository) :
    UseCase<LoanResponseRecommendation, CreateLoanRecommendationUseCase.Params>() {

    override suspend fun run(params: Params) =
        recommendationRepository.createLoanRecommendation(params.loanRecommendation)

    /**
     * Wraps the single input so it fits the base class's generic Params type.
     */
    data class Params(val loanRecommendation: LoanRecommendation)
}
