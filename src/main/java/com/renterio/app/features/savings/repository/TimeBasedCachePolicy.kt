/*
 * Holds cache state for CacheMechanism, and lastCachedTimestamp stays 0L until a caller sets it.
 */
package com.renterio.app.features.savings.repository

import com.renterio.rest.repository.CacheMechanism

class TimeBasedCachePolicy(
    override val cacheThresholdInMillis: Long = 60000L,
    override var lastCachedTimestamp: Long = 0L,
    override var shouldInvalidate: Boolean = false
) : CacheMechanism
