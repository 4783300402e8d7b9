/*
 * Fetches the education items as a flow whose each emission is either a failure or user segments.
 */
package com.renterio.education.domain

import com.renterio.core.Either
import com.renterio.core.Failure
import kotlinx.coroutines.flow.Flow

interface EducationRepository {
    suspend fun fetchItems(): Flow<Either<Failure, UserSegments>>
}
