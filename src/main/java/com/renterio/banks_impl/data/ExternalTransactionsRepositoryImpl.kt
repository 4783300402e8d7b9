/*
 * Serves bank transactions from a remote source in two ways. The first is a paged Flow from a
 * Pager, whose factory builds a fresh ExternalTransactionsPagingSource over the API for each load
 * generation, with the account filter set on it. The second is a one-shot suspend fetch by limit
 * and offset, handed to the remote data source, which returns the page or a Failure as an Either.
 */
package com.renterio.banks_impl.data

import app.banking.repository.TransactionDataSource
import com.renterio.banks.domain.models.Transaction
import com.renterio.banks.domain.models.TransactionBase
import com.renterio.banks_impl.data.remote.ExternalTransactionsRemoteDataSource
import com.renterio.banks_impl.data.remote.TransactionsApi
import com.renterio.banks_impl.domain.ExternalTransactionsPagingSource
import com.renterio.core.Either
import com.renterio.core.Failure
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

class ExternalTransactionsRepositoryImpl internal constructor(
    private val remoteDataSource: ExternalTransactionsRemoteDataSource,
    private val api: TransactionsApi
) : TransactionDataSource {

    override fun observeTransactions(
        externalAccounts: String?
    ): Flow<PagingData<Transaction>> {
        // With pageSize 20 and prefetchDistance 20, the next page is requested once the user is
        // within 20 items, one full page, of the loaded end. Placeholders are off, so the list
        // length counts only loaded items.
        return Pager(
            config = PagingConfig(
                pageSize = 20,
                prefetchDistance = 20,
                enablePlaceholders = false
            ),
            pagingSourceFactory = {
                ExternalTransactionsPagingSource(api).apply { externalAccountIds = externalAccounts }
            }
        ).flow
    }

    /**
     * Offset-based and unpaged, so the caller picks each window, for example limit 20 and offset
     * 40 for the third page of 20.
     */
    override suspend fun fetchTransactions(
        limit: Int,
        offset: Int,
        externalAccounts: String?
    ): Either<Failure, List<TransactionBase>> {
        // A null externalAccounts is passed through unchanged as the account ids.
        return remoteDataSource.getTransactions(
            limit = limit,
            offset = offset,
            externalAccountIds = externalAccounts
        )
    }
}
