/*
 * Reports whether interest-free offers are on: true only when the fetched feature list holds both
 * INTEREST and INTEREST_FREE. It calls the repository on GetFeaturesUseCase directly rather than
 * invoking that use case.
 */
package com.renterio.subscription.domain.usecases

import com.renterio.config.models.Feature
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.core.Either
import com.renterio.core.Failure

class IsInterestFreeEnabledUseCase(private val getFeaturesUseCase: GetFeaturesUseCase) {

    suspend operator fun invoke(): Either<Failure, Boolean> {
        getFeaturesUseCase.repository.fetchFeatures().run {
            return when (this) {
                is Either.Left -> this
                is Either.Right -> {
                    Either.Right(
                        this.value.contains(Feature.INTEREST) &&
                            this.value.contains(Feature.INTEREST_FREE)
                    )
                }
            }
        }
    }
}
