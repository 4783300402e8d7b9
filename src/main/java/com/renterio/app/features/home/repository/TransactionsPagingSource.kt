/*
 * Pages an account's transactions by numeric offset for the Paging library and fetches each page
 * from TransactionDataSource. load turns the page key into an offset and a size. getRefreshKey
 * restarts a refresh at the offset of the page nearest the anchor. A failed fetch (Either.Left) or
 * an empty result ends paging with an empty page that has no keys. IOException and HttpException
 * become LoadResult.Error.
 */
package com.renterio.app.features.home.repository

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.renterio.core.Either
import retrofit2.HttpException
import app.banking.repository.TransactionDataSource
import java.io.IOException

class TransactionsPagingSource(
    val accountId: String?,
    private val transactionsRepository: TransactionDataSource
) : PagingSource<Int, Any>() {
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val closestPageToPosition = state.closestPageToPosition(anchorPosition)
            // Restart at the anchor page's own offset, which is its prevKey (0 for the first page).
            closestPageToPosition?.let { it.prevKey ?: 0 } ?: return null
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return try {
            // A null key means the initial load, which starts at offset 0.
            val key = params.key ?: 0
            // A prepend key is the offset where the loaded items must end.
            val offset = if (params is LoadParams.Prepend) maxOf(0, key - params.loadSize) else key
            // For a prepend at key 20 with loadSize 30, the offset becomes 0 and only 20 items are
            // requested, so pages do not overlap.
            val loadSize = if (params is LoadParams.Prepend) key - offset else params.loadSize
            val response =
                transactionsRepository.fetchTransactions(loadSize, offset, accountId)
            // A Left result is not reported as an error; the key-less page tells Paging there is
            // nothing more to load.
            when (response) {
                is Either.Left -> LoadResult.Page(emptyList(), null, null)
                is Either.Right -> {
                    if (response.value.isEmpty()) {
                        LoadResult.Page(emptyList(), null, null)
                    } else {
                        // The previous key is this page's offset; the next key is offset + loadSize,
                        // e.g. 0 + 30 = 30.
                        LoadResult.Page(
                            response.value,
                            if (offset > 0) offset else null,
                            (offset + loadSize)
                        )
                    }
                }
            }
        } catch (err: IOException) {
            LoadResult.Error(err)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }
}
