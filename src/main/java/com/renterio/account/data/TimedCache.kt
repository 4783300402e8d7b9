package com.renterio.account.data

import com.renterio.rest.repository.RefreshPolicy

/**
 * The default time-to-live is 60,000 ms. A lastUpdated of 0 means no refresh has been recorded
 * yet.
 */
class TimedCache(
    val ttlMillis: Long = 1000 * 60,
    private var lastUpdated: Long = 0,
    private var valid: Boolean = false
): RefreshPolicy {

    override fun setLastRefreshTime(time: Long) {
        this.lastUpdated = time
    }

    override fun getLastRefreshTime(): Long {
        return lastUpdated
    }

    /**
     * True when the cached data is older than the time-to-live (or a refresh was forced).
     */
    override fun isRefreshing(): Boolean = RefreshPolicy.RefreshPolicyHelper.refreshIfNeeded(this)

    override fun isForced(): Boolean {
        return valid
    }

    override fun getMaxAge(): Long {
        return ttlMillis
    }

    /**
     * Only valid is cleared; lastUpdated is left unchanged.
     */
    override fun refresh() {
        this.valid = false
    }
}
