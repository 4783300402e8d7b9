/*
 * Wraps the features-statuses DAO so each insert, delete-all and count runs through
 * safeSuspendDatabaseCall and comes back as an Either of Failure or the result.
 */
package com.renterio.user_overview_impl.data.local.features_statuses

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.safeSuspendDatabaseCall
import com.renterio.user_overview.domain.models.FeaturesStatuses

class FeaturesStatusesLocalDataSource(val dao: FeaturesStatusesDao) {
    suspend fun insert(statuses: FeaturesStatuses): Either<Failure, Unit> =
        safeSuspendDatabaseCall { dao.insert(statuses) }

    suspend fun clear(): Either<Failure, Unit> =
        safeSuspendDatabaseCall { dao.deleteAll() }

    /**
     * Gives true once at least one row exists and false for an empty table.
     */
    suspend fun hasDataStored(): Either<Failure, Boolean> =
        safeSuspendDatabaseCall { dao.count() > 0 }

}
