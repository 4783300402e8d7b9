/*
 * Fetches one page of external transactions through TransactionsApi and turns the raw response
 * into domain TransactionBase values, passing any Failure through as the left side of the Either.
 */
package com.renterio.banks_impl.data.remote

import com.renterio.banks.domain.models.TransactionBase
import com.renterio.banks_impl.data.models.TransactionResponseRaw
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.map

class ExternalTransactionsRemoteDataSource(
    private val transactionsApi: TransactionsApi,
) {
    suspend fun getTransactions(
        limit: Int,
        offset: Int,
        externalAccountIds: String?,
    ): Either<Failure, List<TransactionBase>> {
        return transactionsApi.getTransactions(
            limit,
            offset,
            externalAccountIds,
        ).map(::toTransactionList)
    }

    /**
     * A null transactions list becomes an empty list, not a failure.
     */
    private fun toTransactionList(raw: TransactionResponseRaw): List<TransactionBase> {
        return raw.transactions?.map {
            it.toTransaction()
        }.orEmpty()
    }
}
