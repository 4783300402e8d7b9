/*
 * Wraps AutomationSummaryDao so that each delete, insert and emptiness check runs inside
 * safeSuspendDatabaseCall and comes back as an Either of Failure or the result.
 */
package com.renterio.savers_impl.data.local

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.safeSuspendDatabaseCall
import com.renterio.savers.domain.models.AutomationSummary

class AutomationSummaryLocalDataSource(
    val dao: AutomationSummaryDao
) {

    suspend fun delete(): Either<Failure, Unit> {
        return safeSuspendDatabaseCall {
            dao.deleteAll()
        }
    }

    suspend fun insert(savingSummary: AutomationSummary): Either<Failure, Unit> {
        return safeSuspendDatabaseCall {
            dao.insert(savingSummary)
        }
    }

    /**
     * Counts the rows instead of loading them; an empty table gives false.
     */
    suspend fun hasDataStored(): Either<Failure, Boolean> {
        return safeSuspendDatabaseCall {
            dao.count() > 0
        }
    }
}
