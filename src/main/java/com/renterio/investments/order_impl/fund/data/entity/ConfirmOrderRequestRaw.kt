/*
 * Wraps one required RequestDataRaw under the JSON key "data".
 */
package com.renterio.investments.order_impl.fund.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
  data class ConfirmOrderRequestRaw(
    val data: RequestDataRaw
)
