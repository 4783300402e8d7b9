package com.renterio.user_overview.domain

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.user_overview.domain.models.LinkingOverview
import kotlinx.coroutines.flow.Flow

/**
 * The overview of the user's linked bank accounts (link status and bank logos): the cached value,
 * then the server's when a refresh is due. Implemented by LinkingOverviewRepositoryImpl.
 */
interface LinkingOverviewRepository {
    suspend fun clear(): Either<Failure, Unit>

    fun getOverview(forceUpdate: Boolean): Flow<Either<Failure, LinkingOverview>>
}
