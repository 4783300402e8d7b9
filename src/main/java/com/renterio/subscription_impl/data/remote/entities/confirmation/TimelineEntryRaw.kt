/*
 * Holds a done flag, title, subtitle and integer order, all of which TimelineEntryRawJsonAdapter
 * requires when parsing.
 */
package com.renterio.subscription_impl.data.remote.entities.confirmation

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class TimelineEntryRaw(
  public val is_done: Boolean,
  public val title: String,
  public val subtitle: String,
  public val order: Int,
)
