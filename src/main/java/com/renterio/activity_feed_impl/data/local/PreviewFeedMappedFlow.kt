/*
 * Maps a flow of stored preview rows to domain items lazily: nothing runs until collect is called.
 */
package com.renterio.activity_feed_impl.data.local

import com.renterio.activity_feed.domain.models.ActivityFeedItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PreviewFeedMappedFlow(
    private val upstream: Flow<List<PreviewFeedItem>>
) : Flow<List<ActivityFeedItem>> {
    /**
     * Errors and cancellation from upstream pass straight through to the caller.
     */
    override suspend fun collect(collector: FlowCollector<List<ActivityFeedItem>>) {
        upstream.collect(PreviewFeedMappedCollector(collector))
    }
}
