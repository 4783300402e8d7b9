/*
 * Wraps a ResponseDataRaw under "data", defaulting to a freshly constructed ResponseDataRaw().
 */
package com.renterio.investments.order_impl.fund.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
  data class ConfirmOrderResponseRaw(
    val data: ResponseDataRaw = ResponseDataRaw()
)
