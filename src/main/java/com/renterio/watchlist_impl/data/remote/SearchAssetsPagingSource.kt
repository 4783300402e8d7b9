/*
 * Loads asset search results page by page for the Paging library, keyed by a zero-based page
 * index. Each load turns the index into an offset and calls searchAvailableAssets with no
 * watchlist id. It then maps each record into an InvestmentAsset whose icon pairs the company logo
 * with its tier.
 */
package com.renterio.watchlist_impl.data.remote

import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.renterio.core.getRightOrNull
import com.renterio.investments_api.models.InvestmentAsset
import com.renterio.investments_api.models.InvestmentAssetIcon
import tiers.toAssetTier

import java.io.IOException

class SearchAssetsPagingSource(
    private val watchlistApi: WatchlistApi,
    private val query: String
) : PagingSource<Int, InvestmentAsset>() {

    /**
     * Returning null makes every refresh restart from the first page.
     */
    override fun getRefreshKey(state: PagingState<Int, InvestmentAsset>) = null

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, InvestmentAsset> {
        val pageOffset = params.key ?: 0
        // No key means the first load, so offset is 0; key 3 gives offset 60 and nextKey 4.
        val offset = if (params.key != null) {
            pageOffset * PAGE_SIZE
        } else {
            0
        }

        // The limit is always PAGE_SIZE, even when Paging asks for the larger initialLoadSize.
        val response = watchlistApi.searchAvailableAssets(
            offset = offset,
            limit = PAGE_SIZE,
            searchQuery = query,
            watchlistId = null
        ).getRightOrNull()

        // A failed call becomes LoadResult.Error with an empty IOException.
        if (response == null) {
            return LoadResult.Error(
                throwable = IOException()
            )
        }

        val assets = response.data
            ?.map { record ->
                InvestmentAsset(
                    icon = InvestmentAssetIcon(
                        url = record.company.logo,
                        tier = record.tier.toAssetTier()
                    ),
                    name = record.company.name,
                    symbol = record.symbol,
                    null,
                    null
                )
            }
            ?: emptyList()

        // An empty page, including null data, has no nextKey and ends paging; prevKey is null, so
        // loading only moves forward.
        return LoadResult.Page(
            data = assets,
            prevKey = null,
            nextKey = if (assets.isEmpty()) null else pageOffset + 1
        )
    }

    companion object {
        private const val PAGE_SIZE = 20

        val DEFAULT_CONFIG = PagingConfig(
            pageSize = PAGE_SIZE,
            prefetchDistance = PAGE_SIZE * 2, // pagesize * 2 prefetch
            enablePlaceholders = false,
            initialLoadSize = PAGE_SIZE * 2 // pagesize * 2 initial
        )
    }
}
