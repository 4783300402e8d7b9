/*
 * Serves transactions to the activity feed through the ActivityFeedDataSource contract. Saves and
 * deletes go through the local data source, which wraps database errors in Either, while reads go
 * straight to its DAO.
 */
package com.renterio.pockets.data

import activityfeed.ActivityFeedDataSource
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.pockets.data.local.TransactionLocalDataSource
import com.renterio.pockets.ui.details.activityFeed.timeline.Transaction
import kotlinx.coroutines.flow.Flow

internal class TransactionRepositoryImpl(private val localDataSource: TransactionLocalDataSource) :
    ActivityFeedDataSource {
    override suspend fun saveTransaction(transaction: Transaction): Either<Failure, String> {
        return localDataSource.saveTransaction(transaction)
    }

    override suspend fun deleteTransaction(): Either<Failure, Unit> {
        return localDataSource.deleteTransaction()
    }

    /**
     * This returns the DAO's Flow as it is, not wrapped in Either like the two write methods.
     */
    override fun getTransaction(id: String): Flow<Transaction> {
        return localDataSource.dao.observeById(id)
    }
}
