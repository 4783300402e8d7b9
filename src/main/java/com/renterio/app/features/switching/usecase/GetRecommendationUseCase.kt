/*
 * Use case on the ObservableUseCase base that fetches the recommendation list from
 * RecommendationRepository's getRecommendations, taking a Params that holds a switch type string.
 */
package com.renterio.app.features.switching.usecase

import com.renterio.app.features.switching.models.Recommendation
import com.renterio.app.features.switching.repository.RecommendationRepository
import com.renterio.rest.interactor.ObservableUseCase

class GetRecommendationUseCase(private val recommendationRepository: RecommendationRepository) :
    ObservableUseCase<List<Recommendation>, GetRecommendationUseCase.Params>() {

    override suspend fun run(params: Params) =
        recommendationRepository.getRecommendations()

    data class Params(val switchType: String)
}
