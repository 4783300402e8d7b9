/*
 * Wraps a regular-expense DAO so that each write runs inside safeSuspendDatabaseCall and returns
 * an Either of Failure or Unit, not a raw result.
 */
package com.renterio.regulars_impl.data.local

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.regulars.domain.models.RegularExpense
import com.renterio.rest.utils.safeSuspendDatabaseCall
import regulars.data.RegularExpenseDao

class RegularsLocalDataSource(
    val dao: RegularExpenseDao
) {
    suspend fun deleteAll(): Either<Failure, Unit> {
        return safeSuspendDatabaseCall {
            dao.deleteAll()
        }
    }

    suspend fun insert(regularExpense: RegularExpense): Either<Failure, Unit> {
        return safeSuspendDatabaseCall {
            dao.insert(regularExpense)
        }
    }

    suspend fun insertAll(regularExpenses: List<RegularExpense>): Either<Failure, Unit> {
        return safeSuspendDatabaseCall {
            dao.insertAll(regularExpenses)
        }
    }

    suspend fun delete(id: String): Either<Failure, Unit> {
        return safeSuspendDatabaseCall {
            dao.deleteById(id)
        }
    }

    /**
     * Not wrapped, so an error from count reaches the caller rather than becoming a Failure.
     */
    suspend fun hasDataStored(): Boolean {
        return dao.count() > 0
    }
}
