/*
 * Keeps the local preview feed in step with the remote API by building on RemoteDataSynchronizer.
 * That base class receives the timestamp store, and this class supplies the sync key, the remote
 * fetch and the local write. fetchRemote turns a successful response into domain items, and
 * processResult stores them as rows.
 */
package com.renterio.activity_feed_impl.data.local

import com.renterio.activity_feed.domain.models.ActivityFeedItem
import com.renterio.activity_feed_impl.data.remote.ActivityFeedApi
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.map
import com.renterio.rest.repository.cache.RemoteDataSynchronizer
import app.cache.WatchlistLocalStore

class PreviewFeedSynchronizer(
    syncTimestampStorage: WatchlistLocalStore,
    private val remoteDataSource: ActivityFeedApi,
    private val localDataSource: PreviewFeedLocalDatasource
) : RemoteDataSynchronizer<List<ActivityFeedItem>>(syncTimestampStorage) {

    /**
     * Built from the class name only, so every instance returns the same key.
     */
    private val cacheKey: String = PreviewFeedSynchronizer::class.java.simpleName + "-preview-activity-feed"

    override fun getSyncKey(): String = cacheKey

    override suspend fun processResult(result: List<ActivityFeedItem>): Either<Failure, Unit> {
        // The reverse of PreviewFeedMappedCollector: each TransactionAmount is split into separate
        // amount and direction fields.
        val items = result.map { item ->
            PreviewFeedItem(
                id = item.id,
                createdAt = item.createdAt,
                title = item.title,
                subtitle = item.subtitle,
                detail = item.detail,
                activityType = item.activityType,
                triggeredBy = item.triggeredBy,
                deeplink = item.deeplink,
                transactionAmount = item.transactionAmount.amount,
                transactionDirection = item.transactionAmount.direction,
                status = item.status
            )
        }
        // The storage result is returned as it is, so a database Failure becomes the result of
        // processResult.
        return localDataSource.storeFeed(items)
    }

    override suspend fun fetchRemote(): Either<Failure, List<ActivityFeedItem>> {
        return remoteDataSource.fetchActivityFeed(3, 0, null, true).map { response ->
            response.toDomain().feedItems
        }
    }
}
