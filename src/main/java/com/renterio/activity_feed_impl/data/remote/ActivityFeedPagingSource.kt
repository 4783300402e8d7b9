package com.renterio.activity_feed_impl.data.remote

import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.renterio.activity_feed.domain.models.ActivityFeed
import com.renterio.activity_feed_impl.data.remote.raw.ActivityFeedFilterRaw
import com.renterio.core.getRightOrNull
import java.io.IOException

class ActivityFeedPagingSource(
    private val api: ActivityFeedApi,
    private val filter: ActivityFeedFilterRaw?,
) : PagingSource<Int, ActivityFeed>() {

    companion object {
        private const val PAGE_SIZE = 20

        /**
         * Paging starts its next load one page-size before the end, and placeholders are off
         * because the total count is not known.
         */
        val pagingConfig = PagingConfig(
            pageSize = PAGE_SIZE,
            prefetchDistance = PAGE_SIZE,
            enablePlaceholders = false,
        )
    }

    /**
     * Returning null makes every refresh start again from the first page.
     */
    override fun getRefreshKey(state: PagingState<Int, ActivityFeed>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ActivityFeed> {
        // A null key means the first load, so page 2 asks for offset 40 and page 0 asks for offset
        // 0.
        val pageNumber = params.key ?: 0
        val offset = pageNumber * PAGE_SIZE

        val response = api.fetchActivityFeed(
            limit = PAGE_SIZE,
            offset = offset,
            activityType = filter?.value,
            countPending = false,
        ).getRightOrNull()

        // Any failed call is reported as a bare IOException, so the failure's details are not
        // passed on.
        return if (response == null) {
            LoadResult.Error(IOException())
        } else {
            val feed = response.toDomain()
            // prevKey is null, so Paging never loads backwards.
            LoadResult.Page(
                data = listOf(feed),
                prevKey = null,
                nextKey = if (feed.feedItems.isEmpty()) null else pageNumber + 1,
            )
        }
    }
}
