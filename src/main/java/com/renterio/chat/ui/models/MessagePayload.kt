/*
 * A Moshi model with one optional amount field.
 */
package com.renterio.chat.ui.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessagePayload(
  val amount: Double?
)
