/*
 * Loads a stock's feed groups page by page for the Paging library, forward only. Each load sends
 * the prior page's next params, which are empty on the first load, with the symbol to the feeds
 * API. A failed call is swapped for an empty response, so it ends as the same
 * NoFeedsFoundException error as a feed with no groups. getRefreshKey returns null, so a refresh
 * restarts from the first page.
 */
package com.renterio.investments.stocks.instrument.data.remote.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.renterio.core.getOrElse
import com.renterio.core.map
import com.renterio.investments_api.stocks.instrument.domain.model.FeedsGroup
import com.renterio.investments_api.stocks.instrument.domain.model.FeedsPagination
import com.renterio.investments_api.stocks.instrument.domain.model.FeedsResponse
import app.feeds.FeedsApi

class FeedsPagingSource(
    private val stockInstrumentFeedsApi: FeedsApi,
    private val symbol: String
) : PagingSource<FeedsPagingSource.PageKey, FeedsGroup>() {

    /**
     * Holds the query params the server gave for the next page; they are sent back unchanged on
     * the following load.
     */
    data class PageKey(
        val nextParams: Map<String, String>
    )
    override suspend fun load(params: LoadParams<PageKey>): LoadResult<PageKey, FeedsGroup> {
        val pageKey = params.key
        val currentParams = pageKey?.nextParams ?: emptyMap()
        val response = getFeedResponse(currentParams)

        // Handle empty data
        return if (response.data.isEmpty()) {
            LoadResult.Error(NoFeedsFoundException())
        } else {
            val data = response.data
            val pagination = response.pagination
            val nextParams = pagination.nextParams
            // A next key is only built when the response has next params
            val nextPageKey = if (nextParams != null) {
                PageKey(nextParams)
            } else {
                // No next params marks the last page, so paging stops appending.
                null
            }
            LoadResult.Page(
                data = data,
                prevKey = null,
                nextKey = nextPageKey
            )
        }
    }
    override fun getRefreshKey(state: PagingState<PageKey, FeedsGroup>): PageKey? {
        return null
    }

    private suspend fun getFeedResponse(params: Map<String, String>): FeedsResponse {


        val response = stockInstrumentFeedsApi.fetchFeed(symbol,params)

        return  response
            .map { it.toFeedsResponse() }
            .getOrElse(
                FeedsResponse(emptyList(), FeedsPagination(null))
            )

    }
}
