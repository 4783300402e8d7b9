/*
 * Contract for feature statuses: observe streams them or a Failure, and refresh requests new ones,
 * returning Unit or Failure.
 */
package com.renterio.user_overview.domain

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.user_overview.domain.models.FeaturesStatuses
import kotlinx.coroutines.flow.Flow

interface UserOverviewStore {

    fun observe(): Flow<Either<Failure, FeaturesStatuses>>

    suspend fun refresh(): Either<Failure, Unit>

}
