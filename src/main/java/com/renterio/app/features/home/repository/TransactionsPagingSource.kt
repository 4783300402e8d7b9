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
            // Offset one page before the anchor page's nextKey: nextKey 60, pageSize 20 gives 40.
            closestPageToPosition?.nextKey?.minus(state.config.pageSize) ?: return null
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return try {
            // Keys are item offsets; the first load starts at 0.
            val offset = params.key ?: 0
            val response =
                transactionsRepository.fetchTransactions(params.loadSize, offset, accountId)
            // A Left ends paging with an empty page, not an Error.
            when (response) {
                is Either.Left -> LoadResult.Page(emptyList(), null, null)
                is Either.Right -> {
                    if (response.value.isEmpty()) {
                        LoadResult.Page(emptyList(), null, null)
                    } else {
                        // Paging only moves forward; the next key is offset + loadSize, e.g. 0 +
                        // 30 = 30.
                        LoadResult.Page(
                            response.value,
                            null,
                            (offset + params.loadSize)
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
