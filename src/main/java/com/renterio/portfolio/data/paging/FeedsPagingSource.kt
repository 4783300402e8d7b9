/*
 * Loads feed groups from the remote API page by page, forward only. It fetches for an account type
 * or, when an account id is given, for that one subscription. Each page's pagination params become
 * the next PageKey. A failed request and an empty page both end as a NoFeedsFoundException error.
 */
package com.renterio.portfolio.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.renterio.core.getOrElse
import com.renterio.portfolio.data.remote.raw.FeedsResponseRaw
import com.renterio.portfolio.domain.models.FeedsGroup as Feeds
import com.renterio.portfolio.domain.models.FeedsPagination
import com.renterio.portfolio.domain.models.FeedsResponse
import com.renterio.dorvavio.common.data.remote.raw.AccountTypeRaw
import com.renterio.dorvavio.common.domain.models.Account
import app.portfolio.remote.FeedsRequest

class FeedsPagingSource(
  private val remoteDataSource: FeedsRequest,
  private val accountType: Account.AccountType?,
  private val accountId: String?,
) : PagingSource<FeedsPagingSource.PageKey, Feeds>() {

  /**
   * Returning null makes every refresh start again from the first page.
   */
  override fun getRefreshKey(state: PagingState<PageKey, Feeds>): PageKey? {
    return null
  }

  override suspend fun load(params: LoadParams<PageKey>): LoadResult<PageKey, Feeds> {

    val pageKey = params.key
    // A null key marks the first load, which sends no paging params.
    val nextPageParam: Map<String, String> = pageKey?.nextParams ?: emptyMap()
    val response = getFeedResponse(nextPageParam)

    // getFeedResponse turns a failed request into an empty response, so here a failure and a truly
    // empty page look alike.
    return if (response.data.isEmpty()) {
      LoadResult.Error(NoFeedsFoundException())
    } else {
      // nextKey is null when the server sends no nextParams, which ends paging, and prevKey is
      // always null.
      LoadResult.Page(
        data = response.data,
        prevKey = null,
        nextKey = response.pagination.nextParams?.let { PageKey(nextParams = it) },
      )
    }
  }

  private suspend fun getFeedResponse(nextPageParam: Map<String, String>): FeedsResponse {

    return remoteDataSource.onNetworkRequest(
      when (accountId) {
        // accountId takes priority, and accountType is used only when no id is set; a null
        // accountType is sent as null.
        null ->
          remoteDataSource.feedsApi
            .fetchFeeds(
              accountType?.let { AccountTypeRaw.fromAccountType(it).accountTypeName },
              nextPageParam,
            )

        else ->
          remoteDataSource.feedsApi
            .fetchFeedsBySubscription(
              accountId,
              nextPageParam,
            )
      },
      { it.toDomain() },
      FeedsResponseRaw(),
    ).getOrElse(
      FeedsResponse(
        data = emptyList(),
        pagination = FeedsPagination(nextParams = null),
      ),
    )
  }

  data class PageKey(
    val nextParams: Map<String, String>,
  )
}
