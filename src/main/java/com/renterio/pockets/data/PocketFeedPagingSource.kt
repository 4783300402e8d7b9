/*
 * Loads an account's activity feed from the feed API one page at a time for the paging library,
 * mapping each returned item to a Feed. Keys are page numbers starting at 0. load turns API
 * failures and IO or HTTP exceptions into error results. getRefreshKey chooses which page to
 * reload near the user's position after invalidation.
 */
package com.renterio.pockets.data

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import pockets.feed.PocketFeedApi
import com.renterio.core.Either
import com.renterio.core.getRightOrNull
import com.renterio.pockets.domain.models.Feed
import retrofit2.HttpException
import java.io.IOException

class PocketFeedPagingSource(
    val accountID: String,
    val feedApi: PocketFeedApi,
) : PagingSource<Int, Feed>() {

    /**
     * The key comes from the page closest to the anchor: prevKey + 1 gives that page's own number,
     * for example prevKey 2 gives page 3. For the first page, where prevKey is null, it uses
     * nextKey - 1 instead. With no anchor it returns null, so load starts again at 0.
     */
    override fun getRefreshKey(state: PagingState<Int, Feed>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Feed> {
        // A null key means a first load or a refresh with no anchor.
        val pageNumber = params.key ?: 0

        return try {
            val response = feedApi.getFeed(accountID, pageNumber, params.loadSize)
            // An API failure becomes a load error so it can be retried. An empty result becomes
            // an empty page with both keys null, so paging stops in both directions.
            when (response) {
                is Either.Left -> {
                    LoadResult.Error(IOException("Feed request failed"))
                }

                is Either.Right -> {
                    // A missing body or a null feed_items list gives null here, which the next
                    // check treats as an empty result.
                    val feeds = response.getRightOrNull()?.feed_items?.map { item -> item.toFeed() }

                    // nextKey moves ahead by loadSize / 20 pages. For example, page 2 with
                    // loadSize 20 gives next key 3, and with loadSize 60 it gives 5.
                    if (feeds.isNullOrEmpty())
                        LoadResult.Page(
                            data = emptyList(),
                            prevKey = null,
                            nextKey = null
                        ) else LoadResult.Page(
                        data = feeds,
                        prevKey = if (pageNumber == 0) null else pageNumber - 1,
                        nextKey = pageNumber + params.loadSize / 20
                    )
                }
            }
        } catch (exception: IOException) {
            return LoadResult.Error(exception)
        } catch (exception: HttpException) {
            // A retrofit HttpException also becomes an error result, so the pager can retry
            // instead of crashing.
            return LoadResult.Error(exception)
        }
    }
}
