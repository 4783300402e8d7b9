/*
 * Loads a card account's transactions page by page from the remote service, starting at page 0 and
 * mapping each remote item with toTransaction. A missing response or transaction list becomes an
 * IOException. That error and HTTP errors are both returned as LoadResult.Error rather than
 * thrown.
 */
package com.renterio.card.domain

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.renterio.core.getRightOrNull
import java.io.IOException
import card.remote.CardRemoteDataSource
import com.renterio.cardApi.domain.models.Transaction
import retrofit2.HttpException

class TransactionsPagingSource(
    private val cardRemoteDataSource: CardRemoteDataSource,
    private val cardAccountId: String,
) :
    PagingSource<Int, Transaction>() {

    private var pageToken: String = ""

    override fun getRefreshKey(state: PagingState<Int, Transaction>): Int? {
        // Recovers the nearest page's own number from its neighbours; for example, prevKey 2 gives
        // 3, and without a prevKey, nextKey 4 gives 3.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Transaction> {
        // A null key means the first load, which starts at page 0.
        val nextPageNumber = params.key ?: 0

        return try {
            val result = cardRemoteDataSource.service.fetchCardTransactions(
                cardAccountId,
                page = nextPageNumber,
                perPage = params.loadSize
            )
                .getRightOrNull()

            // When the list is null, the message lambda throws IOException itself, so the catch
            // below handles it instead of an IllegalStateException.
            val set = checkNotNull(result?.transactions) { throw IOException() }.map { it.toTransaction() }

            // nextKey counts pages of 20: a first load of 60 items covers pages 0 to 2 and yields
            // nextKey 3. An empty page ends paging.
            return LoadResult.Page(
                data = set,
                prevKey = if (nextPageNumber != 0) nextPageNumber - 1 else null,
                nextKey = if (set.isEmpty()) null else params.loadSize / 20 + nextPageNumber
            )
        } catch (exception: IOException) {
            return LoadResult.Error(exception)
        } catch (exception: HttpException) {
            return LoadResult.Error(exception)
        }
    }
}
