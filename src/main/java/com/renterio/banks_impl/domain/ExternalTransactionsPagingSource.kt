package com.renterio.banks_impl.domain

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.renterio.banks.domain.models.Transaction
import com.renterio.banks_impl.data.models.TransactionRaw
import com.renterio.banks_impl.data.remote.TransactionsApi
import com.renterio.core.getRightOrNull
import java.io.IOException
import retrofit2.HttpException

internal class ExternalTransactionsPagingSource(
    private val api: TransactionsApi,
) : PagingSource<Int, Transaction>() {

    /**
     * Restarts at the offset of the page nearest the anchor, which is its prevKey (0 for the first
     * page).
     */
    override fun getRefreshKey(state: PagingState<Int, Transaction>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        return state.closestPageToPosition(anchorPosition)?.let { it.prevKey ?: 0 }
    }

    /**
     * Read on each load, so a change affects only later loads.
     */
    var externalAccountIds: String? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Transaction> {
        // Keys are row offsets; the first load has no key and starts at 0. A prepend key is the
        // offset where the loaded rows must end.
        val key = params.key ?: 0
        val page = if (params is LoadParams.Prepend) maxOf(0, key - params.loadSize) else key
        val loadSize = if (params is LoadParams.Prepend) key - page else params.loadSize
        return try {
            val response = api.getTransactions(
                limit = loadSize,
                offset = page,
                externalAccountIds = externalAccountIds,
            )
            // A failed call or a missing transaction list becomes an IOException, so it surfaces
            // as LoadResult.Error.
            val transactions = response.getRightOrNull()?.transactions
                ?: throw IOException()
            // An empty page ends paging; otherwise the next offset advances by loadSize, e.g.
            // offset 20 with loadSize 20 gives 40.
            LoadResult.Page(
                data = transactions.map(TransactionRaw::toTransaction),
                prevKey = if (page != 0) page else null,
                nextKey = if (transactions.isEmpty()) {
                    null
                } else {
                    page + loadSize
                },
            )
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }
}
