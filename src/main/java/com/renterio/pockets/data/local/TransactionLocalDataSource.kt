/*
 * Wraps TransactionDao writes in safeSuspendDatabaseCall so database errors come back as Either
 * failures. The dao stays public so the repository can read from it directly.
 */
package com.renterio.pockets.data.local

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.pockets.ui.details.activityFeed.timeline.Transaction
import com.renterio.rest.utils.safeSuspendDatabaseCall

internal class TransactionLocalDataSource(val dao: TransactionDao) {
    /**
     * After the insert, the saved transaction's id is returned as the success value.
     */
    suspend fun saveTransaction(transaction: Transaction): Either<Failure, String> {
        return safeSuspendDatabaseCall {
            dao.insert(transaction)
            transaction.id
        }
    }

    suspend fun deleteTransaction(): Either<Failure, Unit> {
        return safeSuspendDatabaseCall { dao.deleteAll() }
    }

}
