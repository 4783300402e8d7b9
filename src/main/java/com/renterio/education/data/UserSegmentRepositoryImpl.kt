package com.renterio.education.data

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.map
import com.renterio.education.data.entity.UserSegmentRaw
import com.renterio.education.domain.EducationRepository
import com.renterio.education.domain.UserSegments
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import education.segments.MediaSegmentApi

/**
 * The API call runs as soon as fetchItems is invoked, not when the flow is collected, so
 * every collector gets that single result.
 */
class UserSegmentRepositoryImpl(
    private val userSegmentApi: MediaSegmentApi
) : EducationRepository {
    /**
     * Fetches the user segments, maps them to a UserSegments object and emits the result as a single-item flow
     * @return Flow<Either<Failure, UserSegments>>
     */
    override suspend fun fetchItems(): Flow<Either<Failure, UserSegments>> =
        flowOf(
            userSegmentApi.fetchMediaSegment()
                .map(SegmentsMapper)
        )

    /**
     * It takes a UserSegmentRaw object and returns a UserSegments object
     */
    private object SegmentsMapper : (UserSegmentRaw) -> UserSegments {
        // Only the segment names are kept. A missing data object or segments list arrives here as
        // an empty list through the entity defaults.
        override fun invoke(input: UserSegmentRaw) =
            UserSegments(input.data.segments)
    }
}
