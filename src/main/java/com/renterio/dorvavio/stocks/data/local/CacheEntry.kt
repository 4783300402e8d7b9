package com.renterio.dorvavio.stocks.data.local

import com.renterio.rest.repository.RefreshPolicy

/**
 * Refresh state handed out as a RefreshPolicy; max age defaults to 60,000 ms, and a timestamp of 0
 * means no refresh has been recorded.
 */
class CacheEntry(
    private val maxAgeMillis: Long = 60_000L, // in ms
    private var timestamp: Long = 0L,
    private var fetched: Boolean = false
) : RefreshPolicy {

    override fun setLastRefreshTime(lastRefreshTime: Long) {
        timestamp = lastRefreshTime
    }

    override fun getLastRefreshTime(): Long {
        return timestamp
    }

    override fun isForced(): Boolean {
        return fetched
    }

    override fun getMaxAge(): Long {
        return maxAgeMillis
    }

    // No refresh is tracked as in progress: refreshIfNeeded does not read this flag.
    override fun isRefreshing(): Boolean = false

    /**
     * Only clears the forced flag; the stored timestamp is kept.
     */
    override fun refresh() {
        fetched = false
    }
}
