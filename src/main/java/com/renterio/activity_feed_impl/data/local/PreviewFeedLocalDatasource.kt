/*
 * Wraps the preview feed DAO so that writes and clears return an Either instead of throwing, while
 * reads stream the stored rows as domain feed items through PreviewFeedMappedFlow.
 */
package com.renterio.activity_feed_impl.data.local

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.activity_feed.domain.models.ActivityFeedItem
import kotlinx.coroutines.flow.Flow
import com.renterio.rest.utils.safeSuspendDatabaseCall

class PreviewFeedLocalDatasource(
    private val previewActivityFeedDao: PreviewFeedDao
) {
    /**
     * The rows are handed to the DAO unchanged, and callers check the returned Either for a
     * Failure.
     */
    suspend fun storeFeed(feed: List<PreviewFeedItem>): Either<Failure, Unit> = safeSuspendDatabaseCall {
        previewActivityFeedDao.upsertFeedItems(feed)
    }

    suspend fun clear(): Either<Failure, Unit> = safeSuspendDatabaseCall {
        previewActivityFeedDao.clearFeed()
    }

    /** The stored preview items as the feed's own items, each time the table changes. */
    fun getFeed(): Flow<List<ActivityFeedItem>> = PreviewFeedMappedFlow(previewActivityFeedDao.observeItems())
}
