/*
 * Returns the user's segments only when the fetched feature list includes the educational video
 * feature; otherwise it returns NoAccess without querying the repository.
 */
package com.renterio.education.domain

import com.renterio.config.models.Feature
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.rightOrNull
import kotlinx.coroutines.flow.first

class GetUserSegmentsUseCase(
    private val getFeaturesUseCase: GetFeaturesUseCase,
    private val userSegmentRepository: EducationRepository
) {

    suspend operator fun invoke(): Either<Failure, UserSegments> {
        // A Left from the features call becomes null here, so a failed lookup counts as having no
        // access.
        val features = getFeaturesUseCase.run()
            .rightOrNull

        val hasEducationalContentAccess =
            features?.contains(Feature.EDUCATIONAL_VIDEO) == true

        if (!hasEducationalContentAccess) {
            return Either.Left(Failure.NoAccess)
        }

        // The repository exposes a flow; only its first result is returned
        return userSegmentRepository.fetchItems().first()
    }

}
