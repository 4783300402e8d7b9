/*
 * Use case with no parameters that has the recommendation repository delete the recommendations
 * and returns Unit.
 */
package com.renterio.app.features.switching.usecase

import com.renterio.app.features.switching.repository.RecommendationRepository
import com.renterio.rest.interactor.UseCaseWithoutParams

class DeleteRecommendationUseCase(private val recommendationRepository: RecommendationRepository) :
    UseCaseWithoutParams<Unit>() {

    override suspend fun run() =
        recommendationRepository.deleteRecommendations()

}
