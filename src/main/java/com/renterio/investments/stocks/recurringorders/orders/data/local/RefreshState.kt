package com.renterio.investments.stocks.recurringorders.orders.data.local

import com.renterio.rest.repository.RefreshPolicy

/**
 * The defaults give a 60_000 ms (one minute) interval. A lastRefreshMillis of 0 means no refresh
 * has been recorded yet.
 */
class RefreshState(
  private val intervalMillis: Long = 60_000,
  private var lastRefreshMillis: Long = 0L,
  private var pending: Boolean = false
) : RefreshPolicy {

  /** Returns the time of the last refresh in milliseconds, or 0 if none was recorded. */
  override fun getLastRefreshTime(): Long = lastRefreshMillis

  /** Indicates whether a refresh is being forced. */
  override fun isForced(): Boolean = pending

  /** Returns the interval between allowed refreshes, in milliseconds. */
  override fun getMaxAge(): Long = intervalMillis

  /** A forced refresh is pending: set when the symbol's orders changed. */
  var isDirty: Boolean
    get() = pending
    set(value) { pending = value }

  /** No load is tracked as in flight here. */
  override fun isRefreshing(): Boolean = false

  /** Clears the forced refresh flag. */
  override fun refresh() {
    pending = false
  }

  /** Sets the time of the last refresh, in millis.  */
  override fun setLastRefreshTime(newTime: Long) {
    lastRefreshMillis = newTime
  }
}
