package com.renterio.rest.repository

import com.renterio.rest.utils.currentTimemillis

interface CacheMechanism {
    /**
     * Cache threshold should mean [Long] as a time in milliseconds under which the cache is considered as valid.
     * */
    val cacheThresholdInMillis: Long

    /**
     * Timestamp should be the time as [Long] in millis when last cache refresh occurred.
     * */
    var lastCachedTimestamp: Long

    /**
     * This flag is being used to get information if cache should be invalidated.
     * */
    var shouldInvalidate: Boolean

    /**
     * This function informs if cache data is no longer valid.
     * */
    fun isCacheInvalid(): Boolean {
        val timestampDiff: Long = currentTimemillis - lastCachedTimestamp
        // Cache is invalid once its age reaches the threshold or invalidation was requested.
        return if (timestampDiff >= cacheThresholdInMillis || shouldInvalidate) {

            // Cleared on every invalid result, so a forced invalidation is consumed by one check.
            shouldInvalidate = false
            true
        } else {
            false
        }
    }
}
