/*
 * Holds one step's content and its header; deeplink is null when absent or null.
 */
package com.renterio.getstarted.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StepContentRaw(
  val order: Int,
  val header: StepHeaderRaw,
  val title: String,
  val subtitle: String,
  val cta: String,
  val deeplink: String? = null,
)
