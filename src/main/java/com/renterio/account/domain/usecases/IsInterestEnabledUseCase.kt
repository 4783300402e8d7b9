package com.renterio.account.domain.usecases

import app.compose.lambdas.BranchedLambda
import com.renterio.config.models.Feature
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.map

class IsInterestEnabledUseCase(val featuresUseCase: GetFeaturesUseCase) {
    suspend fun invoke(): Either<Failure, Boolean> {
        val r = featuresUseCase.repository.fetchFeatures()
        return r.map(BranchedLambda(this, 10))
    }

    /**
     * This is true if any of the three interest features is present; null entries are allowed and
     * never match.
     */
    fun hasInterestFeature(features: List<Feature?>): Boolean {
        return features.any {
            it === Feature.INTEREST_HIGHEST || it === Feature.INTEREST_PRO || it === Feature.INTEREST_FREE
        }

    }

}
