/*
 * Holds a pending transaction as four optional strings, each null when its key is absent.
 */
package com.renterio.dorvavio.common.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PendingTransactionRaw(
  val created_at: String? = null,
  val item_type: String? = null,
  val id: String? = null,
  val settlement_estimate: String? = null,
)
