/*
 * Fetches a single transaction by id from the transaction API and converts a successful response
 * to the domain Transaction, with no local caching; failures are returned unchanged.
 */
package com.renterio.savers_impl.data

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.map
import com.renterio.savers_impl.domain.models.Transaction
import savers.remote.TransactionApi
import transactions.TransactionsRepository

class TransactionsRepositoryImpl(
    private val transactionsApi: TransactionApi
) : TransactionsRepository
{
    override suspend fun getTransaction(transactionId: String): Either<Failure, Transaction>
    {
        return transactionsApi
            .getTransaction(transactionId)
            .map { it.toDomainModel() }
    }
}
