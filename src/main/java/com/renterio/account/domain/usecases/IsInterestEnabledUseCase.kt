/*
 * Reports whether interest is enabled. The feature list must contain INTEREST and at least one of
 * the HIGHEST, PRO or FREE interest features; a fetch failure is passed through unchanged.
 */
package com.renterio.account.domain.usecases

import com.renterio.config.models.Feature
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.map

class IsInterestEnabledUseCase(val featuresUseCase: GetFeaturesUseCase) {
    suspend fun invoke(): Either<Failure, Boolean> {
        val r = featuresUseCase.repository.fetchFeatures()
        return r.map { it.contains(Feature.INTEREST) && hasInterestFeature(it) }
    }

    companion object {
    /**
     * True if any entry matches one of the three interest features; null entries never match.
     */
    fun hasInterestFeature(features: List<Feature?>): Boolean {
        return features.any {
            it === Feature.INTEREST_HIGHEST || it === Feature.INTEREST_PRO || it === Feature.INTEREST_FREE
        }

    }
    }

}
