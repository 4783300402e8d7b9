/*
 * Stores and reads regular expenses through RegularsDao as a local cache. Reads return the dao's
 * values directly, while every write (insert, insertAll, delete, deleteAll) runs inside
 * onSuspendDatabaseCall from IDatabaseRequest and reports its outcome as Either<Failure, Unit>.
 */
package com.renterio.app.features.regulars.repository

import com.renterio.app.features.regulars.database.RegularsDao
import com.renterio.app.features.regulars.model.RegularExpense
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.IDatabaseRequest

class RegularsCacheDataStore(private val dao: RegularsDao) : IDatabaseRequest {

    /**
     * Only a row count above zero counts as stored data, so an empty table yields false.
     */
    suspend fun hasDataStored(): Boolean {
        return dao.count() > 0
    }

    suspend fun getAll(): List<RegularExpense> {
        return this.dao.getAll()
    }

    /**
     * Unlike the writes, this is not wrapped in onSuspendDatabaseCall, so any dao error is not
     * caught here and reaches the caller.
     */
    suspend fun get(id: String): RegularExpense {
        return this.dao.get(id)
    }

    suspend fun insertAll(regularExpenses: List<RegularExpense>): Either<Failure, Unit> {
        return onSuspendDatabaseCall {
            this.dao.insert(regularExpenses)
        }
    }

    suspend fun insert(regularExpense: RegularExpense): Either<Failure, Unit> {
        return onSuspendDatabaseCall {
            this.dao.insert(regularExpense)
        }
    }

    suspend fun delete(id: String): Either<Failure, Unit> {
        return onSuspendDatabaseCall {
            this.dao.delete(id)
        }
    }

    suspend fun deleteAll(): Either<Failure, Unit> {
        return onSuspendDatabaseCall {
            this.dao.deleteAll()
        }
    }
}
