/*
 * Passes the repository's feature list fetch through unchanged as a use case that takes no
 * parameters.
 */
package com.renterio.config.usecase

import com.renterio.config.models.Feature
import com.renterio.config.repository.ConfigRepository
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.interactor.UseCaseWithoutParams

class GetFeaturesUseCase(val repository: ConfigRepository) : UseCaseWithoutParams<List<Feature>>() {
    override suspend fun run(): Either<Failure, List<Feature>> {
        return repository.fetchFeatures()
    }
}
