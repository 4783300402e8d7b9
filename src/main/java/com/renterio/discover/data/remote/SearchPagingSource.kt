/*
 * Feeds search results to Paging 3 one page at a time, keyed by a zero-based page index. Each load
 * calls DiscoverApi.searchProducts with the query, the lowercased filter name and an item offset.
 * It maps every raw result into a SearchResult, filling gaps with empty strings and zeros. Paging
 * only moves forward and stops at the first empty page. The companion's pagingConfig pairs the
 * 20-item page size with a 40-item initial load and prefetch distance.
 */
package com.renterio.discover.data.remote

import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.renterio.core.getRightOrNull
import com.renterio.discover.domain.models.SearchResult
import com.renterio.investments_api.domain.models.ProductFilter
import com.renterio.utilities.Amount
import com.renterio.utilities.AmountRaw
import java.io.IOException
import app.tiers.AssetTierMapper

@Suppress("UnusedPrivateMember")
internal class SearchPagingSource(
    private val discoverApi: DiscoverApi,
    private val query: String,
    private val productFilter: ProductFilter
) : PagingSource<Int, SearchResult>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SearchResult> {
        val page = params.key ?: 0
        // A null key marks the first load, so offset is 0, and key 2 gives 2 * 20 = 40. The
        // request always asks for LIMIT_SEARCH items, so params.loadSize is not used, even when
        // initialLoadSize asks for 40.
        val offset = if (params.key != null) page * LIMIT_SEARCH else DEFAULT_OFFSET

        // Any null along this chain, whether the right value, data or searchResults, falls through
        // to LoadResult.Error(IOException()) with no cause attached. Otherwise prevKey is null and
        // nextKey is page + 1 unless the mapped list is empty.
        return discoverApi.searchProducts(query, productFilter.name.lowercase(), offset, LIMIT_SEARCH).getRightOrNull()
            ?.data?.searchResults?.map {
                // Null text fields become empty strings. A missing price object gives Amount(0.0)
                // and percentage 0.0, and tier goes through AssetTierMapper.
                SearchResult(
                    headerTitle = it.text ?: "",
                    itemType = it.type.toResultType(),
                    logoUrl = it.image ?: "",
                    title = it.title ?: "",
                    subtitle = it.subtitle ?: "",
                    deeplink = it.deeplink ?: "",
                    price = it.price?.let { priceRaw ->
                        AmountRaw(priceRaw.amount, priceRaw.currency).toAmount()
                    } ?: Amount(0.0),
                    percentage = it.price?.percentage?.toDouble() ?: 0.0,
                    tier = AssetTierMapper.toAssetTier(it.tier)
                )
            }?.let { data ->
                LoadResult.Page(
                    data = data,
                    prevKey = null,
                    nextKey = if (data.isEmpty()) null else page + 1
                )
            } ?: LoadResult.Error(IOException())
    }

    /**
     * Returning null makes a refresh load with a null key, so it starts again at offset 0 rather
     * than near the current scroll position.
     */
    override fun getRefreshKey(state: PagingState<Int, SearchResult>): Int? = null

    companion object {
        private const val LIMIT_SEARCH = 20
        private const val INITIAL_LOAD_SIZE = 40
        private const val PREFETCH_DISTANCE = 40
        private const val DEFAULT_OFFSET = 0

        /**
         * pageSize equals LIMIT_SEARCH, so each appended page lines up with the page * 20 offset
         * arithmetic in load.
         */
        val pagingConfig = PagingConfig(
            pageSize = LIMIT_SEARCH,
            prefetchDistance = PREFETCH_DISTANCE,
            enablePlaceholders = false,
            initialLoadSize = INITIAL_LOAD_SIZE
        )
    }
}
