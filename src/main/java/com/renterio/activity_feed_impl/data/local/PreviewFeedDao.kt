/*
 * Declares the feed's storage operations; storeNewFeed chains clearFeed and then insertFeedItems,
 * and observeItems exposes the stored items as a Flow for collectors.
 */
package com.renterio.activity_feed_impl.data.local

import kotlinx.coroutines.flow.Flow

interface PreviewFeedDao {
    suspend fun insertFeedItems(items: List<PreviewFeedItem>)

    suspend fun upsertFeedItems(items: List<PreviewFeedItem>)

    suspend fun clearFeed()

    // Replaces everything stored with the given items.
    suspend fun storeNewFeed(items: List<PreviewFeedItem>) {
        clearFeed()
        insertFeedItems(items)
    }

    fun observeItems(): Flow<List<PreviewFeedItem>>
}
