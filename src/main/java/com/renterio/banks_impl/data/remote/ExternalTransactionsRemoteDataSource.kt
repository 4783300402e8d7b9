package com.renterio.banks_impl.data.remote

import com.renterio.banks.domain.models.TransactionBase
import com.renterio.banks_impl.data.models.TransactionResponseRaw
import com.renterio.banks_impl.domain.models.TransactionHeader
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
        // A failure passes through unchanged; only a successful response is converted.
        return transactionsApi.getTransactions(
            limit,
            offset,
            externalAccountIds,
        ).map(::toTransactionList)
    }

    /**
     * Overwritten on every successful fetch, so it holds only the paging metadata of the most
     * recent response.
     */
    private var transactionHeader: TransactionHeader? = null

    private fun toTransactionList(raw: TransactionResponseRaw): List<TransactionBase> {
        transactionHeader = TransactionHeader(
            raw.next,
            raw.offset,
            raw.limit,
            raw.totalCount,
        )
        // A null transaction list becomes an empty list, not a failure.
        return raw.transactions?.map {
            it.toTransaction()
        }.orEmpty()
    }
}
