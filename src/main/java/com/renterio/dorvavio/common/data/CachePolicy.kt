package com.renterio.dorvavio.common.data

import com.renterio.rest.repository.RefreshPolicy

/**
 * The default ttl is 1000 * 60 * 3 = 180,000 ms, which is three minutes.
 */
class CachePolicy(
    val ttlMillis: Long = 1000L * 60 * 3,
    @JvmField var lastRefreshTime: Long = 0,
    var forceRefresh: Boolean = false
) : RefreshPolicy {
    override fun setLastRefreshTime(value: Long) {
        lastRefreshTime = value
    }

    override fun getLastRefreshTime(): Long = lastRefreshTime
    override fun isForced(): Boolean = forceRefresh
    override fun getMaxAge(): Long = ttlMillis
    override fun refresh() {
        forceRefresh = false
    }

    // Due when the last refresh is ttl old or a refresh is forced (RefreshPolicyHelper's rule,
    // without its side effect).
    override fun isRefreshing(): Boolean =
        System.currentTimeMillis() - lastRefreshTime >= ttlMillis || forceRefresh

    /**
     * True (and the forced flag cleared) when a refresh is due.
     */
    fun refreshIfNeeded(): Boolean = RefreshPolicy.RefreshPolicyHelper.refreshIfNeeded(this)
}
