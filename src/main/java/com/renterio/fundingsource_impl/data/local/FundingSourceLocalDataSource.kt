/*
 * Passes the DAO's delete-all and insert operations through safeSuspendDatabaseCall, so callers
 * receive an Either holding a Failure or Unit.
 */
package com.renterio.fundingsource_impl.data.local

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.fundingsource.domain.models.FundingSource
import com.renterio.rest.utils.safeSuspendDatabaseCall

class FundingSourceLocalDataSource(
    val dao: FundingSourceDao
) {
    suspend fun deleteFundingSource(): Either<Failure, Unit> {
        return safeSuspendDatabaseCall {
            dao.deleteAll()
        }
    }

    /**
     * How an insert treats a row whose id already exists depends on the DAO's insert.
     */
    suspend fun saveFundingSource(fundingSource: FundingSource): Either<Failure, Unit> {
        return safeSuspendDatabaseCall {
            dao.insert(fundingSource)
        }
    }
}
