/*
 * Fetches recommendation quotes for a resource string from RecommendationRepository, giving either
 * an EnergyRecommendationResponse or a Failure.
 */
package com.renterio.app.features.switching.usecase.energy

import com.renterio.app.features.switching.models.energy.EnergyRecommendationResponse
import com.renterio.app.features.switching.repository.RecommendationRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.utilities.removeFirstSlash

class GetRecommendationQuoteUseCase(private val recommendationRepository: RecommendationRepository) :
    UseCase<EnergyRecommendationResponse, GetRecommendationQuoteUseCase.Params>() {
    data class Params(val resource: String)

    override suspend fun run(params: Params): Either<Failure, EnergyRecommendationResponse> {
        /**
         * The resource is passed through removeFirstSlash here, so callers hand over the raw value
         * and only this class applies that step before getRecommendationQuotes.
         */
        return recommendationRepository.getRecommendationQuotes(params.resource.removeFirstSlash())
    }
}
