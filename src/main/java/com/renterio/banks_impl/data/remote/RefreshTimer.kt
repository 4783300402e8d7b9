/*
 * Refresh policy whose max age defaults to one minute in milliseconds; isRefreshing hands the age
 * check to RefreshPolicyHelper, and refresh() clears the forced flag.
 */
package com.renterio.banks_impl.data.remote

import com.renterio.rest.repository.RefreshPolicy
import kotlin.time.Duration.Companion.minutes

internal class RefreshTimer(
    private val intervalMillis: Long = 1.minutes.inWholeMilliseconds,
    private var lastRefreshMillis: Long = 0,
    private var active: Boolean = false,
) : RefreshPolicy {
    override fun setLastRefreshTime(instant: Long) {
        lastRefreshMillis = instant
    }
    override fun getLastRefreshTime(): Long = lastRefreshMillis
    override fun isForced(): Boolean = active

    override fun isRefreshing(): Boolean = RefreshPolicy.RefreshPolicyHelper.refreshIfNeeded(this)
    override fun getMaxAge(): Long = intervalMillis

    /**
     * Only clears the forced flag; the last refresh time stays as set.
     */
    override fun refresh() {
        active = false
    }
}
