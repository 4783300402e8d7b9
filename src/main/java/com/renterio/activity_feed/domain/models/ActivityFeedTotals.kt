/*
 * Holds the three display strings of a feed summary: amount, title and subtitle.
 */
package com.renterio.activity_feed.domain.models

data class ActivityFeedTotals(val amount: String, val title: String, val subtitle: String)
