package com.renterio.activity_feed_impl.data.local

import lw.l0_2

interface PreviewFeedDao {
    suspend fun insertFeedItems(items: List<PreviewFeedItem>)

    suspend fun upsertFeedItems(items: List<PreviewFeedItem>)

    suspend fun clearFeed()

    // Replaces everything stored with the given items.
    suspend fun storeNewFeed(items: List<PreviewFeedItem>) {
        // Clearing first means insertFeedItems never meets a stale row with the same id.
        clearFeed()
        insertFeedItems(items)
    }

    fun observeItems(): l0_2<List<PreviewFeedItem>>
}
