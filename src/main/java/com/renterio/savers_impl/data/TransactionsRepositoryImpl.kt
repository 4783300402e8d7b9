package com.renterio.savers_impl.data

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.map
import com.renterio.savers_impl.domain.models.Transaction
import savers.remote.TransactionApi
import transactions.TransactionRepository

class TransactionsRepositoryImpl(
    private val transactionsApi: TransactionApi
) : TransactionRepository
{
    // Fetches one transaction by id from the API on every call, with no local caching.
    override suspend fun getTransactions(transactionId: String): Either<Failure, Transaction>
    {
        return transactionsApi
            .getTransaction(transactionId)
            .map { it.toDomainModel() }
    }
}
