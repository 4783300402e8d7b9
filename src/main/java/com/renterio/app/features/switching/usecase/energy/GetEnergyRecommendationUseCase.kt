/*
 * Fetches one energy recommendation by its id from RecommendationRepository and returns the
 * repository's Either of Failure or EnergyRecommendationResponse as it is.
 */
package com.renterio.app.features.switching.usecase.energy

import com.renterio.app.features.switching.models.energy.EnergyRecommendationResponse
import com.renterio.app.features.switching.repository.RecommendationRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.core.Either
import com.renterio.core.Failure

class GetEnergyRecommendationUseCase(private val recommendationRepository: RecommendationRepository) : UseCase<EnergyRecommendationResponse, GetEnergyRecommendationUseCase.Params>() {
    data class Params(val id: String)

    override suspend fun run(params: Params): Either<Failure, EnergyRecommendationResponse> {
        /**
         * Only the named id argument is passed, while GetSingleRecommendationUseCase reaches
         * getRecommendation with recommendationId and quoteId instead.
         */
        return recommendationRepository.getRecommendation(id = params.id)
    }
}
