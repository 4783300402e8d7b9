/*
 * Loads crypto orders page by page for Jetpack Paging, optionally filtered by a coin symbol. Each
 * load fetches one page through the remote data source and turns the Either result into a page or
 * an error.
 */
package com.renterio.crypto_impl.data.remote

import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.renterio.core.Either
import com.renterio.crypto.domain.models.CryptoOrder
import com.renterio.crypto_impl.data.remote.raw.order.activity.CryptoOrdersRaw

internal class CryptoOrdersPagingSource(
    private val symbol: String? = null,
    private val remoteDataSource: CryptoRemoteDataSource
) : PagingSource<Int, CryptoOrder>() {

    /**
     * Returning null means a refresh always restarts from page 0 instead of near the last visible
     * item.
     */
    override fun getRefreshKey(state: PagingState<Int, CryptoOrder>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CryptoOrder> {
        // Keys are page indexes starting at 0, and the offset is key times 20, so key 2 asks for
        // orders 40 to 59.
        val currentKey = params.key ?: 0
        val result = remoteDataSource.onNetworkRequest(
            remoteDataSource.api.getOrders(20, currentKey * 20, symbol)
            , { it.toDomain() }, CryptoOrdersRaw()
        )
        return when (result) {
            is Either.Right -> {
                LoadResult.Page(
                    data = result.value,
                    prevKey = null,
                    nextKey = if (result.value.isEmpty()) null else currentKey + 1
                )
            }
            is Either.Left -> {
                LoadResult.Error(Exception(result.value.failureMessage))
            }
        }
    }

    companion object {
        val DATA_SOURCE_PAGING_CONFIG = PagingConfig(pageSize = 20, prefetchDistance = 20, enablePlaceholders = false)
    }

}
