package com.renterio.activity_feed_impl.data

import androidx.paging.Pager
import androidx.paging.PagingData
import com.renterio.activity_feed.domain.models.ActivityFeed
import com.renterio.activity_feed.domain.models.ActivityFeedFilter
import com.renterio.activity_feed.domain.models.ActivityFeedItem
import com.renterio.activity_feed_impl.data.local.PreviewFeedLocalDatasource
import com.renterio.activity_feed_impl.data.local.PreviewFeedSynchronizer
import com.renterio.activity_feed_impl.data.remote.ActivityFeedApi
import com.renterio.activity_feed_impl.data.remote.ActivityFeedPagingSource
import com.renterio.activity_feed_impl.data.remote.raw.ActivityFeedFilterRaw
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.map
import com.renterio.rest.repository.cache.strategy.cacheWithThreshold
import feed.ActivityFeedRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.distinctUntilChanged

class ActivityFeedRepositoryImplementation(
    private val api: ActivityFeedApi,
    private val localDatasource: PreviewFeedLocalDatasource,
    private val synchronizer: PreviewFeedSynchronizer,
) : ActivityFeedRepository {
    override suspend fun clearActivity(): Either<Failure, Unit> {
        // Only the local preview store is cleared; the API is not called.
        return localDatasource.clear()
    }

    /**
     * Returns the flow of locally stored preview feed items, kept in sync through the synchronizer.
     *
     * @return a Flow of a list of activity items wrapped in an [Either] object or a [Failure]
     */
    override fun fetchItems(): Flow<Either<Failure, List<ActivityFeedItem>>> {
        // Reads from the local store; the synchronizer, applied through withThreshold, keeps it in
        // sync.
        return localDatasource
            .getFeed()
            .cacheWithThreshold(synchronizer)
            .distinctUntilChanged()
    }

    /**
     * Fetches the activity feed given the provided filter and emits the paged
     * results into the returned Flow.
     *
     * @param activityFeedFilter a [ActivityFeedFilter] object to filter the activity feed
     * @return Flow of the paged activity items
     */
    override fun fetchFeed(activityFeedFilter: ActivityFeedFilter): Flow<PagingData<ActivityFeed>> {


        // The factory builds a new source on every invalidation, because a PagingSource cannot be
        // reused; each one gets the same filter.
        val remotePager = Pager(
            config = ActivityFeedPagingSource.pagingConfig,
            pagingSourceFactory = {
                ActivityFeedPagingSource(
                    api = api,
                    filter = ActivityFeedFilterRaw.fromDomain(activityFeedFilter),
                )
            },
        )

        return remotePager.flow
    }

    override fun observeFilter(
        activityFeedFilter: ActivityFeedFilter,
    ): Flow<Either<Failure, List<ActivityFeedItem>>> {
        // Cold flow: the request runs again on each collection and emits exactly once.
        return flow {
            // 1. send the filter over the wire
            val filterRaw = ActivityFeedFilterRaw.fromDomain(activityFeedFilter)

            // Requests only the first page, of three items, for the preview.
            val response = api.fetchActivityFeed(
                limit = 3,
                offset = 0,
                activityType = filterRaw?.value,
                countPending = true
            )

            // 2. parse any items
            val items = response.map { data ->
                data.toDomain().feedItems
            }

            // 3. emit the items
            emit(items)
        }
    }
}
