/*
 * Produces a flow of splash details that have not yet been shown. Repository results that are not
 * Either.Right are dropped and successes are unwrapped. Any detail whose type is already in the
 * stored set of displayed splashes is then skipped.
 */
package com.renterio.featureSplash.domain.usecase

import repository.FeatureSplashRepository
import com.renterio.core.Either
import com.renterio.featureSplash.domain.model.FeatureSplashDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

class GetFeatureSplashDetailsUseCase(
    val repository: FeatureSplashRepository,
    val shouldDisplayFeatureSplashUseCase: ShouldDisplayFeatureSplashUseCase,
) {
    suspend operator fun invoke(): Flow<FeatureSplashDetails> =
        repository.getFeatureSplashDetails().filter { it is Either.Right }
            .map {
                (it as Either.Right<FeatureSplashDetails>).value
            }.filter {
                // Skip splashes that have already been displayed
                !shouldDisplayFeatureSplashUseCase.sharedPrefsRepository.getDisplayedFeatureSplashes().contains(it.type)
            }
}
