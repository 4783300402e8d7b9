/*
 * Sends an updated recommendation to RecommendationRepository and returns the resulting
 * EnergyRecommendation or Failure unchanged.
 */
package com.renterio.app.features.switching.usecase.energy

import com.renterio.app.features.switching.models.energy.EnergyRecommendation
import com.renterio.app.features.switching.models.energy.UpdateSingleRecommendation
import com.renterio.app.features.switching.repository.RecommendationRepository
import com.renterio.rest.interactor.UseCase
import com.renterio.core.Either
import com.renterio.core.Failure

/**
 * Unlike the other use cases here, the UpdateSingleRecommendation model itself is the parameter
 * type, so callers build no nested Params class.
 */
class UpdateSingleRecommendationUseCase(private val recommendationRepository: RecommendationRepository) :
    UseCase<EnergyRecommendation, UpdateSingleRecommendation>() {

    override suspend fun run(params: UpdateSingleRecommendation): Either<Failure, EnergyRecommendation> {
        return recommendationRepository.updateRecommendation(params)
    }
}
