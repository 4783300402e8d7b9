/*
 * Nullable money and direction strings; each defaults to null when omitted.
 */
package com.renterio.activity_feed_impl.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionAmountRaw(
  val money: String? = null,
  val direction: String? = null,
)
