/*
 * Holds two required strings, text and color, which PrimaryCtaRawJsonAdapter reads from JSON and
 * writes back.
 */
package com.renterio.subscription_impl.data.remote.entities.confirmation

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PrimaryCtaRaw(
  public val text: String,
  public val color: String,
)
