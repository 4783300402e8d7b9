package com.renterio.dorvavio.common.data

import com.renterio.rest.repository.RefreshPolicy

/**
 * The default ttl is 1000 * 60 * 3 = 180,000 ms, which is three minutes.
 */
class CachePolicy(
    val ttlMillis: Long = 1000L * 60 * 3,
    @JvmField var lastRefreshTime: Long = 0,
    private var valid: Boolean = false
) : RefreshPolicy {
    override fun setLastRefreshTime(value: Long) {
        lastRefreshTime = value
    }

    override fun getLastRefreshTime(): Long = lastRefreshTime
    override fun isForced(): Boolean = valid
    override fun getMaxAge(): Long = ttlMillis
    override fun refresh() {
        valid = false
    }
}
