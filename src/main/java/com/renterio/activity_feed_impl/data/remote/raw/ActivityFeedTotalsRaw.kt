/*
 * Feed totals: nullable amount, title and subtitle strings, each defaulting to null.
 */
package com.renterio.activity_feed_impl.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivityFeedTotalsRaw(
  val amount: String? = null,
  val title: String? = null,
  val subtitle: String? = null,
)
