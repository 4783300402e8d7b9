/*
 * Holds one step entry; redirect_url is null when it is absent or null.
 */
package com.renterio.getstarted.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NextStepRaw(
  val order: Int,
  val name: String,
  val title: String,
  val subtitle: String,
  val completed: Boolean,
  val redirect_url: String? = null,
)
