/*
 * Fetches one recommendation for a given quote and returns RecommendationRepository's Either
 * result unchanged.
 */
package com.renterio.app.features.switching.usecase.energy

import com.renterio.app.features.switching.models.energy.EnergyRecommendationResponse
import com.renterio.app.features.switching.repository.RecommendationRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.core.Either
import com.renterio.core.Failure

class GetSingleRecommendationUseCase(private val recommendationRepository: RecommendationRepository) :
    UseCase<EnergyRecommendationResponse, GetSingleRecommendationUseCase.Params>() {
    /**
     * Both ids are plain strings, so the named arguments in run are what keep them from being
     * swapped.
     */
    data class Params(val recommendationId: String, val quoteId: String)

    override suspend fun run(params: Params): Either<Failure, EnergyRecommendationResponse> {
        /**
         * The named arguments select the recommendationId and quoteId form of getRecommendation,
         * unlike GetEnergyRecommendationUseCase, which passes only id.
         */
        return recommendationRepository.getRecommendation(
            recommendationId = params.recommendationId,
            quoteId = params.quoteId
        )
    }
}
